/*
 * Derives Java package names from namespace URIs and namespace URIs from class names, and prints
 * DOM elements. getPackageForURI first tries the xml package's Namespace helper. Only when that
 * throws MalformedURLException does it build the name itself: host labels reversed, then path
 * segments, each passed through JavaUtil.toVariableName. getPackageNS does roughly the reverse,
 * turning a package into a web-style URI.
 */
package com.syrorio.jbroker.util;

import java.io.PrintStream;
import java.net.MalformedURLException;
import java.util.StringTokenizer;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class XMLUtil {

    /**
     * From a URI, will return the package that the java interface
     * will be wrapped in.
     */
    public static String getPackageForURI(String uri) {
    	try {
    		return com.syrorio.jbroker.util.xml.Namespace.getPackageForURI(uri);
    	}
    	catch (MalformedURLException e) {
	        StringBuffer sb = new StringBuffer();
	        // Scheme separators are stripped in turn, longest first, so the text after the last
	        // one handled becomes host plus path.
	        int start = uri.indexOf("://");
	        if (start >= 0) {
	            uri = uri.substring(start + 3);
	        }
	        start = uri.indexOf(":/");
	        if (start >= 0) {
	            uri = uri.substring(start + 2);
	        }
	        start = uri.indexOf(":");
	        if (start >= 0) {
	            uri = uri.substring(start + 1);
	        }
	        int slash = uri.indexOf("/");
	        String temp;
	        if (slash < 0) {
	            temp = uri;
	            uri = "";
	        }
	        else {
	            temp = uri.substring(0, slash);
	            uri = uri.substring(slash+1);
	        }

	        // first create the package qualifications
	        StringTokenizer st = new StringTokenizer(temp, ".");
	        while (st.hasMoreElements()) {
	            String next = JavaUtil.toVariableName(st.nextToken());
	            sb.insert(0, next);
	            sb.insert(0, ".");
	        }

	        st = new StringTokenizer(uri, "/");
	        while (st.hasMoreElements()) {
	            String next = JavaUtil.toVariableName(st.nextToken());
	            sb.append(".");
	            sb.append(next);
	        }

	        // Strips every leading dot left by the front insertion, stopping if the buffer
	        // empties.
	        if (sb.length() > 0) {
	            do {
	                char ch = sb.charAt(0);
	                if (ch != '.') {
	                    break;
	                }
	                else {
	                    sb.deleteCharAt(0);
	                }
	            }
	            while (sb.length() != 0);
	        }

	      return new String(sb);
    	}
    }
    public static String getPackageNS(Class cls) {
        return getPackageNS(cls.getName());
    }

    public static String getPackageNS(String className) {
        // A class with no package gets an empty namespace.
        if (className.indexOf(".") == -1) {
            return "";
        }

        className = className.substring(0, className.lastIndexOf("."));
        String namespaceURI = "http://www.";

        // The first two package labels are swapped to form the host, and the remaining labels
        // become path segments. For a.b.c.Foo this gives the fixed prefix followed by b.a/c; a
        // one-label package such as pkg.Foo just appends pkg.
        int start = className.indexOf(".");
        if (start >= 0) {
            int start2 = className.indexOf(".", start+1);
            if (start2 < 0) start2 = className.length();

            namespaceURI += className.substring(start+1, start2);

            namespaceURI += "." + className.substring(0,start);

            if (start2 >= 0 && start2 != className.length()) {
                namespaceURI += "/" + className.substring(start2+1,
                                            className.length()).replace('.', '/');
            }
        }
        else {
            namespaceURI += className;
        }

        return namespaceURI;
    }

    /**
     * Returns the text after the last dot, so a nested class keeps its dollar-separated outer
     * name.
     */
    public static String getClassName(Class cls) {
        int lastDot = cls.getName().lastIndexOf(".");
        if (lastDot == -1) {
            return cls.getName();
        }
        else {
            lastDot++;
            return cls.getName().substring(lastDot);
        }
    }

    public static void printElement(Element elem, PrintStream writer) {
        writer.print(elem.getNodeName());
        writer.print(" ");

        NamedNodeMap map = elem.getAttributes();
        int len = map.getLength();
        // The attribute count goes to standard output, not to the given writer, while each
        // attribute is printed on its own line to the writer.
        System.out.println("att-length="+len);
        for (int i=0; i<len; i++) {
            Node node = map.item(i);
            String name = node.getNodeName();
            String value = node.getNodeValue();
            writer.print(name);
            writer.print("=");
            writer.print(value);
            writer.println(" ");
        }
    }
}
