/*
 * Holds a text node's string value and whether it is a comment, both fixed at construction.
 */
package com.syrorio.jbroker.saaj.soap;

import javax.xml.soap.Text;

public class TextImpl
    extends NodeImpl
    implements Text
{
    //
    // Constructor
    //
    public TextImpl(String value, boolean isComment)
    {
        _value = value;
        _comment = isComment;
    }

    /**
     * A null flag is rejected with IllegalArgumentException instead of being treated as false.
     */
    public TextImpl(String value, Boolean isComment)
        throws IllegalArgumentException
    {
        if (isComment == null)
            throw new IllegalArgumentException("Must specify if Text is a comment or not");
        _value = value;
        _comment = isComment.booleanValue();
    }

    //
    // Public methods
    //
    public String getValue()
    {
        return _value;
    }

    public boolean isComment()
    {
        return _comment;
    }

    //
    // Member variables
    //
    private String _value;
    private boolean _comment = false;
}
