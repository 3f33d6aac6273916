/*
 * Stand-in for the SAAJ 1.1 API (javax.xml.soap), which no registry serves.
 * Only the members that this project implements or calls, or that jaxrpc-api 1.1 links to.
 */
package javax.xml.soap;

import java.util.Iterator;
import java.util.Vector;

/**
 * An ordered list of MIME headers; header names compare without regard to case.
 */
public class MimeHeaders {
    private Vector headers = new Vector();

    public MimeHeaders() {
    }

    /**
     * All values of the named header in order, or null when there is none.
     */
    public String[] getHeader(String name) {
        Vector values = new Vector();
        for (int i = 0; i < headers.size(); i++) {
            MimeHeader mh = (MimeHeader) headers.elementAt(i);
            if (mh.getName().equalsIgnoreCase(name))
                values.addElement(mh.getValue());
        }
        if (values.size() == 0)
            return null;
        String[] r = new String[values.size()];
        values.copyInto(r);
        return r;
    }

    /**
     * Replaces the first header of that name and drops the others, or adds it when there is none.
     */
    public void setHeader(String name, String value) {
        // No check on the name here: a null or empty one is stored, where SAAJ throws
        // IllegalArgumentException.
        boolean found = false;
        for (int i = 0; i < headers.size(); i++) {
            MimeHeader mh = (MimeHeader) headers.elementAt(i);
            if (mh.getName().equalsIgnoreCase(name)) {
                if (!found) {
                    headers.setElementAt(new MimeHeader(mh.getName(), value), i);
                    found = true;
                } else {
                    headers.removeElementAt(i--);
                }
            }
        }
        if (!found)
            addHeader(name, value);
    }

    /**
     * SAAJ throws IllegalArgumentException for a null or empty name; this stub adds the header
     * anyway.
     */
    public void addHeader(String name, String value) {
        headers.addElement(new MimeHeader(name, value));
    }

    public void removeHeader(String name) {
        for (int i = 0; i < headers.size(); i++) {
            MimeHeader mh = (MimeHeader) headers.elementAt(i);
            if (mh.getName().equalsIgnoreCase(name))
                headers.removeElementAt(i--);
        }
    }

    public void removeAllHeaders() {
        headers.removeAllElements();
    }

    public Iterator getAllHeaders() {
        return headers.iterator();
    }

    public Iterator getMatchingHeaders(String[] names) {
        return select(names, true);
    }

    public Iterator getNonMatchingHeaders(String[] names) {
        return select(names, false);
    }

    private Iterator select(String[] names, boolean match) {
        Vector r = new Vector();
        for (int i = 0; i < headers.size(); i++) {
            MimeHeader mh = (MimeHeader) headers.elementAt(i);
            boolean in = false;
            for (int j = 0; names != null && j < names.length; j++)
                if (mh.getName().equalsIgnoreCase(names[j]))
                    in = true;
            if (in == match)
                r.addElement(mh);
        }
        return r.iterator();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < headers.size(); i++) {
            MimeHeader mh = (MimeHeader) headers.elementAt(i);
            sb.append(mh.getName()).append(": ").append(mh.getValue()).append("\n");
        }
        return sb.toString();
    }
}
