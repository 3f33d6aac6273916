/*
 * Stand-in for the old JDK JPEG codec (com.sun.image.codec.jpeg), gone from the JDK and served by
 * no registry. Only the members this project calls; the work is handed on to javax.imageio.
 */
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam {
    float quality = 0.75f;

    JPEGEncodeParam() {
    }

    /**
     * quality runs from 0.0 to 1.0; ImageIO has no baseline switch, so forceBaseline is not used.
     */
    public void setQuality(float quality, boolean forceBaseline) {
        this.quality = quality;
    }
}
