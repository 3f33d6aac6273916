/*
 * Holds a space-separated list of URIs as an AnyURI array, built either from an array or by
 * parsing text. It writes the list back out joined by single spaces. equals and hashCode both work
 * on that joined text, so two values with the same text are equal.
 */
package com.novell.wsi.scm.soap;

import com.syrorio.jbroker.web.xsd.AnyURI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class EncodingStyle implements Serializable {
   private AnyURI[] _value;

   public EncodingStyle(AnyURI[] initValue) {
      this.setValue(initValue);
   }

   public EncodingStyle(String stringValue) {
      this.setValue(parse(stringValue));
   }

   /**
    * Gets the value property.
    *
    * @return AnyURI[]
    */
   public AnyURI[] getValue() {
      return _value;
   }

	/**
   * Sets the value property.
   *
   * @param value The new value property.
	*/
   public void setValue(AnyURI[] value) {
   	// Null is refused, and both constructors pass through here, so toString and getContent can
   	// always iterate the array.
   	if (value == null)
      	throw new IllegalArgumentException("Can not set null value for simple content!");
      _value = value;
   }
   /**
    * Example: "  a  b " is trimmed to "a  b" and split on spaces into a and b, giving a
    * two-element array; an empty string gives an empty array. A null string, or anything thrown by
    * AnyURI, is rethrown as IllegalArgumentException.
    */
   private AnyURI[] parse(String str) {
      try {
         str = str.trim();
         StringTokenizer st = new StringTokenizer(str, " ");
         List list = new ArrayList();
         while (st.hasMoreTokens())
         list.add(st.nextToken());
         AnyURI[] arr = new AnyURI[list.size()];
         for (int i=0; i < arr.length; i++)
         arr[i] = new AnyURI((String) list.get(i));
         return arr;
      }
      catch (Throwable t) {
         throw new IllegalArgumentException(t.getMessage());
      }
   }
   public String toString() {
      return getContent(_value);
   }
	protected static String getContent(AnyURI[] value) {
	   StringBuffer buf = new StringBuffer();
	   // A space goes only between items, so [a, b] gives "a b" and an empty array gives an empty
	   // string.
	   for (int i=0; i < value.length; i++) {
	       buf.append(String.valueOf(value[i]));
	       if (i == value.length-1) break;
	       buf.append(' ');
	   }
	   return new String(buf);
	}
   public boolean equals(Object other) {
      if (other == null)
         return false;
      return toString().equals(other.toString());
   }
   public int hashCode() {
      return toString().hashCode();
   }

   public String getContent() {
      return toString();
   }

   public void setContent(String strValue) {
      setValue(parse(strValue));
   }
}
