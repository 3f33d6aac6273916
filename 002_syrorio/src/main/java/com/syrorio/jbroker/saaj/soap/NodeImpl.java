/*
 * Keeps a node's parent link and an ordered child list that subclasses fill. detachNode asks the
 * parent, which must be a SOAPElementImpl, to remove this node and then clears the link;
 * recycleNode does the same. getValue returns the value of the first TextImpl child, or null when
 * there is none.
 */
package com.syrorio.jbroker.saaj.soap;

import java.util.ArrayList;

import javax.xml.soap.Node;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
  * Implementation of the Node interface.
  */
public class NodeImpl implements Node {
	private SOAPElement _parent;
	protected final ArrayList _children = new ArrayList();

	public NodeImpl() {}

	public NodeImpl( SOAPElement parent ) throws SOAPException {
		_parent = parent;
	}

	public void detachNode() {
		if (_parent != null) ((SOAPElementImpl)_parent).remove(this);
		_parent = null;
	}

	public SOAPElement getParentElement() { return _parent; }

	public String getValue() {
		int size = _children.size();
		Node node;
		for (int i=0; i < size; i++){
			node = (Node) _children.get(i);
			if (node instanceof TextImpl) {
				return ((TextImpl)node).getValue();
			}
		}
		return null;
	}

	public void recycleNode() { detachNode(); }

	public void setParentElement( SOAPElement parent ) throws SOAPException {
		if (parent == null) {
			throw new IllegalArgumentException("Parent cannot be null");
		}
		_parent = parent;
	}
}
