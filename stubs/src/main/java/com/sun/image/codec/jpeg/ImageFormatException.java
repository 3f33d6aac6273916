/*
 * Stand-in for the old JDK JPEG codec (com.sun.image.codec.jpeg), gone from the JDK and served by
 * no registry. Only the members this project calls; the work is handed on to javax.imageio.
 */
package com.sun.image.codec.jpeg;

public class ImageFormatException extends RuntimeException {
}
