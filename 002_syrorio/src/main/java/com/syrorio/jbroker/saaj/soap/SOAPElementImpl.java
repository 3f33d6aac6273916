package com.syrorio.jbroker.saaj.soap;

import com.syrorio.jbroker.saaj.NameImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.soap.Name;
import javax.xml.soap.Node;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.Text;

/**
 * This class implements SOAPElement, and provides all the basic properties that a 
 * {@link javax.xml.soap.SOAPElement} will need to function.
 */
public class SOAPElementImpl extends NodeImpl implements SOAPElement {
	/** The XML element name. */
	private Name _name = null;
	/** Contains the attributes. */
	private final HashMap _attributes = new HashMap();
	/** Contains the namespace declarations. */
	private final HashMap _namespaces = new HashMap();
	/** The encoding style attribute, if any. */
	private NameImpl _encodingStyleAtt;

	/**
	 * Constructor. Initializes the element.
	 * 
	 * @param elementName String
	 * @throws SOAPException
	 */
	public SOAPElementImpl(String elementName) throws SOAPException {
		// The cast selects the Name constructor directly. That constructor holds all of the
		// initialization.
		this((Name)new NameImpl(elementName));
	}
	/**
	 * Constructor. Initializes the element.
	 * 
	 * @param elementName Name
	 * @throws SOAPException
	 */
	public SOAPElementImpl(Name elementName) throws SOAPException {
		super();
		if (elementName == null) {
			throw new SOAPException("Element name cannot be null");
		}
		_name = elementName;
		// A name with both a prefix and a URI declares its own namespace on this element. An empty
		// prefix or an empty URI skips the declaration. A null prefix or URI throws
		// NullPointerException here.
		if ((_name.getPrefix().length() > 0) && (_name.getURI().length() > 0)) {
			addNamespaceDeclaration(_name.getPrefix(), _name.getURI());
		}
		// getEncodingStyle and setEncodingStyle store and read the attribute under this one Name
		// object. A lookup finds it only through Name equality.
		_encodingStyleAtt = new NameImpl("SOAP-ENV:encodingStyle");	// $JL-SRCLITERAL-SUB$
	}
	/**
	 * Constructor. Initializes the element.
	 * 
	 * @param elementName NameImpl
	 * @throws SOAPException
	 */
	public SOAPElementImpl(NameImpl elementName) throws SOAPException {
		// Without the cast, this call would resolve to this same constructor. Java rejects a
		// recursive constructor invocation.
		this((Name)elementName);
	}

	/**
	 * Change the value of the specified attribute. A new attribute will be created if one
	 * with the specified name does not exist.
	 * 
	 * @param name Name
	 * @param value String
	 * @return this
	 * @throws SOAPException if the name or the value is null.
	 */
	public SOAPElement addAttribute(Name name, String value) throws SOAPException {
		if (name == null) {
			throw new SOAPException("Attribute name must be specified");
		}
		if (value == null) {
			throw new SOAPException("Attribute value must be specified");
		}
		// An equal Name replaces the earlier value. Attributes are written in HashMap order, not
		// in the order they were added.
		_attributes.put(name, value);
		// The namespace is declared only when the prefix is not yet bound on this element. An
		// existing binding for that prefix is kept as it is.
		if ((name.getPrefix().length() > 0) && (name.getURI().length() > 0) && (getNamespaceURI(name.getPrefix()) == null)) {
			addNamespaceDeclaration(name.getPrefix(), name.getURI());
		}
		return this;
	}

	/**
	 * Adds a child element with the specified name. Returns the added element.
	 * 
	 * @param name NameImpl
	 * @return the added element
	 * @throws SOAPException if an error occurs while attempting to create
	 * the new element.
	 */
	public SOAPElement addChildElement(NameImpl name) throws SOAPException {
		return addChildElement(new SOAPElementImpl(name));
	}
	/**
	 * Adds a child element with the specified name. Returns the added element.
	 * 
	 * @param name Name
	 * @return the added element
	 * @throws SOAPException if an error occurs while attempting to create
	 * the new element.
	 */
	public SOAPElement addChildElement(Name name) throws SOAPException {
		return addChildElement(new SOAPElementImpl(name));
	}
	/**
	 * Adds the given {@link SOAPElement} as a child. A {@link SOAPHeaderElement} added to
	 * an element that is not a {@link SOAPHeader} is copied into a plain element, and a plain
	 * element added to a {@link SOAPHeader} is copied into a header element; in these cases
	 * the copy is returned. Otherwise the element itself is attached and returned.
	 * 
	 * @param element {@link SOAPElement} node to be attached.
	 * @return the added element
	 * @throws SOAPException if an error occurs while attempting to create
	 * the new element.
	 */
	public SOAPElement addChildElement(SOAPElement element) throws SOAPException {
		// A header element accepts only a SOAPHeader as parent. Its setParentElement throws
		// otherwise, so it is copied into a plain element here. A SOAPHeader writes only
		// header-element children, so a plain element added to it is copied into a header element
		// instead.
		if ((!(this instanceof SOAPHeader)) && (element instanceof SOAPHeaderElement)) {
			// copy the child
			// This means that we create a new 'basic' element, and copy the contents from the header element over
			SOAPElement elem = addChildElement(element.getElementName());
			// Copy all the attributes
			Iterator itr = element.getAllAttributes();
			while (itr.hasNext()) {
				Name attrname = (Name)itr.next();
				elem.addAttribute(attrname, element.getAttributeValue(attrname));
			}
			// Copy all children
			itr = element.getChildElements();
			while (itr.hasNext()) {
				Object o = itr.next();
				if (o instanceof SOAPElement) {
					// Plain children are not copied. The same object is attached to the copy and
					// gets the copy as its parent. Nested header elements are copied again.
					// Children that are neither elements nor Text are dropped.
					elem.addChildElement((SOAPElement)o);
				} else if (o instanceof Text) {
					// addTextNode detects comment markers again, so a copied comment stays a
					// comment.
					elem.addTextNode(((Text)o).getValue());
				}
			}
			return elem;
		} else if ((this instanceof SOAPHeader) && (!(element instanceof SOAPHeaderElement))) {
			// copy, but as header element this time
			SOAPHeaderElement elem = ((SOAPHeader)this).addHeaderElement(element.getElementName());
			// Copy all the attributes
			// all attributes except mustUnderstand and actor
			// these have (soapenv) 'mustunderstand' and 'actor' as localname
			Iterator itr = element.getAllAttributes();
			while (itr.hasNext()) {
				Name attrname = (Name)itr.next();
				String attrvalue = element.getAttributeValue(attrname);
				String localname = attrname.getLocalName();
				// mustUnderstand and actor are matched by local name only, ignoring case and
				// prefix. They are routed through the setters so they are stored under the
				// SOAP-ENV names. "1" or "true" in any case gives true, which is stored as "1".
				// Any other value gives false, stored as "0".
				if (localname.equalsIgnoreCase("mustUnderstand")) {	// $JL-SRCLITERAL-SUB$
					elem.setMustUnderstand((attrvalue != null) && (attrvalue.equals("1") || attrvalue.equalsIgnoreCase("true")));	// $JL-SRCLITERAL-SUB$
				} else if (localname.equalsIgnoreCase("actor")) {	// $JL-SRCLITERAL-SUB$
					elem.setActor(attrvalue);
				} else {
					elem.addAttribute(attrname, attrvalue);
				}
			}
			// Copy all childrens
			itr = element.getChildElements();
			while (itr.hasNext()) {
				Object o = itr.next();
				if (o instanceof SOAPElement) {
					elem.addChildElement((SOAPElement)o);
				} else if (o instanceof Text) {
					elem.addTextNode(((Text)o).getValue());
				}
			}
			return elem;
		}
		// default
		element.setParentElement(this);
		_children.add(element);
		return element;
	}
	/**
	 * Creates a new {@link Name} object with the specified local name, and adds
     * a new {@link SOAPElement} object with that
     * {@link Name} object as a child to this {@link SOAPElement}
     * object.
	 * 
	 * @param name String
	 * @return the added element
	 * @throws SOAPException if an error occurs while attempting to create
	 * the new element.
	 */
	public SOAPElement addChildElement(String name) throws SOAPException {
		return addChildElement(new SOAPElementImpl(new NameImpl(name)));
	}
	/**
	 * Creates a new {@link Name} object with the specified local name and prefix and adds
     * a new {@link SOAPElement} object with that
     * {@link Name} object as a child to this {@link SOAPElement}
     * object.
     *
     * <P>The namespace associated with the specified prefix must have already
     * been declared on this element. </P>
	 * 
	 * @param name String
	 * @param prefix String
	 * @return the added element
	 * @throws SOAPException if an error occurs while attempting to create
	 * the new element or if there is no namespace URI defined for the prefix.
	 */
	public SOAPElement addChildElement(String name, String prefix) throws SOAPException {
		// Only this element's own declarations are searched, not those of its ancestors.
		String uri = getNamespaceURI(prefix);
		if (uri == null) {
			throw new SOAPException("No namespace defined for prefix: " + prefix);
		}
		return addChildElement(new SOAPElementImpl(new NameImpl(name, prefix, uri)));
	}
	/**
	 * Creates a new {@link Name} object with the specified local name, prefix and uri, and adds
     * a new {@link SOAPElement} object with that
     * {@link Name} object as a child to this {@link SOAPElement}
     * object.
	 * 
	 * @param name String
	 * @param prefix String
	 * @param uri String
	 * @return the added element
	 * @throws SOAPException if an error occurs while attempting to create
	 * the new element.
	 */
	public SOAPElement addChildElement(String name, String prefix, String uri) throws SOAPException {
		return addChildElement(new SOAPElementImpl(new NameImpl(name, prefix, uri)));
	}
	/**
	 * Adds a namespace declaration with the specified prefix and URI to this
     * {@link SOAPElement} object.
     *
	 * @param prefix String The namespace prefix.
	 * @param uri String The namespace URI.
	 * @return this
	 * @throws SOAPException
	 */
	public SOAPElement addNamespaceDeclaration(String prefix, String uri) throws SOAPException {
		// Declaring a prefix again replaces its URI.
		_namespaces.put(prefix, uri);
		return this;
	}
	/**
	 * Adds the given {@link String} to this object as a <code>Text</code> node.
	 * Text enclosed in comment markers is stored as a comment.
	 * @param text String Text to be added
	 * @return this
	 * @throws SOAPException
	 */
	public SOAPElement addTextNode(String text) throws SOAPException {
		boolean comment = false;
		// Text counts as a comment only when it both starts with "<!--" and ends with "-->".
		if ((text != null) && text.startsWith(COMMENT_BEGIN) && text.endsWith(COMMENT_END)) {
			comment = true;
		}
		TextImpl node = new TextImpl(text, comment);
		node.setParentElement(this);
		_children.add(node);
		return this;
	}
	/**
	 * Gets all the attribute names declared on this <code>SOAPElement</code>
     * object.
     * <P>The iterator's <code>next</code> method returns exactly the same
     * {@link Name} objects that were passed to the {@link #addAttribute addAttribute}
     * method when the attributes were added. The order is not defined.
     * </P>
	 * 
	 * @return Iterator of Name instances.
	 */
	public Iterator getAllAttributes() {
		// HashMap order applies, so attribute order in the output is unspecified.
		return _attributes.keySet().iterator();
	}
	/**
	 * Returns the value of the specified attributes.
	 * 
	 * @param name
	 * @return Value of attribute. May be null.
	 */
	public String getAttributeValue(Name name) {
		return (String)_attributes.get(name);
	}

	/**
	 * Returns an iterator over all the immediate content of this element. This includes
     * {@link Text} objects as well as {@link SOAPElement}
     * objects.
     *
	 * @return Iterator The iterator over the child elements.
	 */
	public Iterator getChildElements() {
		return _children.iterator();
	}
	/**
	 * Returns an iterator over the immediate child elements of this element
     * having the given {@link Name} object as their name.
     *
	 * @param name {@link Name} object for the child node
	 * @return Iterator over zero or more child elements or an empty iterator
	 * if this element has no matching children.
	 */
	public Iterator getChildElements(Name name) {
		ArrayList al = new ArrayList();
		// get all the elements
		Iterator itr = _children.iterator();
		while (itr.hasNext()) {
			Node node = (Node)itr.next();
			// Only element children are compared, using Name.equals. Text nodes never match.
			if (node instanceof SOAPElementImpl) {
				SOAPElementImpl elem = (SOAPElementImpl)node;
				if (elem.getElementName().equals(name)) {
					al.add(elem);
				}
			}
		}
		return al.iterator();
	}
	/**
	 * Returns the name of the element represented by this SOAPElement object
	 * @return the element name
	 */
	public Name getElementName() {
		return _name;
	}
	/**
	 * Returns the value of the encoding style for this element. If an encodingStyle attribute has not been specified,
     * this method returns null.
     *
	 * @return Encoding style or null.
	 */
	public String getEncodingStyle() {
		return getAttributeValue(_encodingStyleAtt);
	}
	/**
	 * Returns an iterator over the namespace prefixes declared in this <code>SOAPElement</code>
     * object. The prefixes returned by this iterator can be passed to the method
     * {@link #getNamespaceURI getNamespaceURI} to return the URI of each namespace.
	 * 
	 * @return Iterator of prefixes
	 */
	public Iterator getNamespacePrefixes() {
		return _namespaces.keySet().iterator();
	}
	/**
		 * Returns the URI of the namespace that has the given prefix.
		 * 
		 * @param prefix String
		 * @return The namespace URI
		 */
	public String getNamespaceURI(String prefix) {
		return (String)_namespaces.get(prefix);
	}

	/**
	 * Remove the specified attribute. Naturally, the specified Name must be equal to one added
     * previously to the current {@link SOAPElement}.
     *
	 * @param name Name
	 * @return True upon success, false if the attribute was not set.
	 */
	public boolean removeAttribute(Name name) {
		return (_attributes.remove(name) != null);
	}
	/**
	 * Remove the specified namespace declaration.
	 * 
	 * @param prefix String
	 * @return True upon success, false if the prefix was not declared.
	 */
	public boolean removeNamespaceDeclaration(String prefix) {
		return (_namespaces.remove(prefix) != null);
	}
	/**
	 * Sets the encoding style for this element.
	 * 
	 * @param encodingStyle
	 * @throws IllegalArgumentException if the encoding style is not valid, null or whitespace. Valid styles are:<br/>
	 * <ul>
	 * <li>http://www.w3.org/2002/06/soap-encoding</li>
	 * <li>http://schemas.xmlsoap.org/soap/encoding/</li>
	 * </ul>
	 * @throws SOAPException if a SOAP related error occurs.
	 */
	public void setEncodingStyle(String encodingStyle) throws SOAPException {
		// Only the two listed encoding URIs are accepted, compared ignoring case. The value is
		// stored exactly as passed.
		if (encodingStyle == null) {
			throw new IllegalArgumentException("Encoding style cannot be null");
		} else if (encodingStyle.equalsIgnoreCase("http://schemas.xmlsoap.org/soap/encoding/") ||
				encodingStyle.equalsIgnoreCase("http://www.w3.org/2002/06/soap-encoding")) {
			removeAttribute(_encodingStyleAtt);
			addAttribute(_encodingStyleAtt, encodingStyle);
		} else {
			throw new IllegalArgumentException(encodingStyle + " is not a valid Encoding style");
		}
	}
	/**
	 * Returns a <code>String</code> representation of this SOAPElement object.
	 *
	 * @return the complete, declaired and defaulted, content of the SOAPElement
	 * as a {@link String}.
	 */
	public String toString() {
		// If writing fails, the IOException is swallowed and null is returned.
		String result = null;
		// Dump out to byte array
		try {
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			writeTo(bout);
			bout.flush();
			result = bout.toString();
			bout.close();
		} catch (IOException e) {
			// empty!
		}
		return result;
	}
	/**
	 * Writes the output for this element to the given OutputStream. All children are passed along and handled.
	 * 
	 * @param os OutputStream
	 * @throws IOException if an error writing to the save buffer fails.
	 */
	public void writeTo(OutputStream os) throws IOException {
		// Write the open element
		// <elemname attr="value" ... --->
		Iterator itr = getChildElements();
		// An element without children becomes a single "/>" tag with no end tag. Otherwise the tag
		// ends with ">" and a closing tag follows the children.
		writeElementStart(os, itr.hasNext());
		if (itr.hasNext()) {
			while (itr.hasNext()) {
				Object node = itr.next();
				// all children are either SOAPElementImpl or TextImpl
				if (node instanceof TextImpl) {
					String value = ((TextImpl)node).getValue();
					// Text is written raw only when it is exactly one comment: the first "-->"
					// after the opening marker must be the final one. For example, "<!-- a
					// --><b/><!-- c -->" has an earlier "-->", so the whole string is escaped.
					if ((value != null) && !(value.startsWith(COMMENT_BEGIN) && value.endsWith(COMMENT_END)
							&& (value.indexOf(COMMENT_END, COMMENT_BEGIN.length()) == value.length() - COMMENT_END.length()))) {
						value = escapeXml(value);
					}
					// Every piece is encoded as UTF-8, matching the declaration the envelope
					// writes.
					os.write(value.getBytes("utf-8"));
				} else {
					((SOAPElementImpl)node).writeTo(os);
				}
			}
			// Write the close element
			// </elemname>
			writeElementEnd(os);
		} //... else we are 'already done'
	}
	/**
	 * Writes the open tag and its attributes.
	 * 
	 * @param os OutputStream
	 * @param children Boolean
	 * @throws IOException if an error writing to the save buffer fails.
	 */
	protected void writeElementStart(OutputStream os, boolean children) throws IOException {
		os.write(("<" + _name.getQualifiedName()).getBytes("utf-8"));
		writeNamespacesAndAttributes(os);
		if (children) {
			os.write(_close_1);
		} else {
			os.write(_close_2);
		}
	}
	/**
	 * Write out the namespaces and attributes associated with this element.
	 * 
	 * @param os OutputStream
	 * @throws IOException if an error writing to the save buffer fails.
	 */
	protected void writeNamespacesAndAttributes(OutputStream os) throws IOException {
		// Write the namespace definitions for the open element
		Iterator itr = getNamespacePrefixes();
		while (itr.hasNext()) {
			String prefix = (String)itr.next();
			String uri = getNamespaceURI(prefix);
			// Namespace declarations are written before attributes, both in HashMap order. URIs
			// and values are escaped because they go inside double quotes.
			os.write((" xmlns:" + prefix + "=\"" + escapeXml(uri) + "\"").getBytes("utf-8"));
		}
		// Write the attributes for the open element
		itr = getAllAttributes();
		while (itr.hasNext()) {
			Name name = (Name)itr.next();
			String value = getAttributeValue(name);
			os.write((" " + name.getQualifiedName() + "=\"" + escapeXml(value) + "\"").getBytes("utf-8"));
		}
	}
	/**
	 * Replaces the XML markup characters in the given value by their entity references.
	 * 
	 * @param value String
	 * @return the escaped value, or null if value is null.
	 */
	private static String escapeXml(String value) {
		// Single quotes are not replaced, because every value here is written inside double
		// quotes. Example: a<b&"c" becomes a&lt;b&amp;&quot;c&quot;.
		if (value == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;	// $JL-SRCLITERAL-SUB$
				case '<': sb.append("&lt;"); break;	// $JL-SRCLITERAL-SUB$
				case '>': sb.append("&gt;"); break;	// $JL-SRCLITERAL-SUB$
				case '"': sb.append("&quot;"); break;	// $JL-SRCLITERAL-SUB$
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	/**
	 * Writes the closing tag for this element.
	 * 
	 * @param os OutputStream
	 * @throws IOException if an error writing to the save buffer fails.
	 */
	protected void writeElementEnd(OutputStream os) throws IOException {
		os.write(("</" + _name.getQualifiedName() + ">").getBytes("utf-8"));
	}
	/**
	 * Remove a single node.
	 * 
	 * @param node NodeImpl
	 */
	protected void remove(NodeImpl node) {
		// Subclasses override this to clear their cached child references before the node leaves
		// the list.
		_children.remove(node);
	}

	private static final byte[] _close_1 = ">".getBytes();	// $JL-SRCLITERAL-SUB$
	private static final byte[] _close_2 = "/>".getBytes();	// $JL-SRCLITERAL-SUB$
	private static final String COMMENT_BEGIN = "<!--";		// $JL-SRCLITERAL-SUB$
	private static final String COMMENT_END = "-->";		// $JL-SRCLITERAL-SUB$
}
