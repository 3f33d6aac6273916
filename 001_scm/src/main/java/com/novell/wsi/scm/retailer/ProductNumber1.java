/*
 * Wraps a BigInteger product number that must lie between 1 and 999999 inclusive. It works the
 * same way as ProductNumber but is a separate type. Every path that sets _value, whether a
 * constructor, setValue or setContent, checks for null and checks the range first. Text form,
 * equality and hashing all come from the decimal value.
 */
package com.novell.wsi.scm.retailer;

public class ProductNumber1 implements java.io.Serializable {

	       private java.math.BigInteger _value;
	       /**
	        * Bounds used by validate, both inclusive.
	        */
	       private static final java.math.BigInteger _minInclusiveVal = new java.math.BigInteger("1");
	       private static final java.math.BigInteger _maxInclusiveVal = new java.math.BigInteger("999999");;

	       public ProductNumber1(String value) {
		       if (value == null)
			       throw new IllegalArgumentException("Can not instantiate simple type with null value!");
		       // Non-numeric text makes the BigInteger constructor throw NumberFormatException
		       // before the range check.
		       setValue(parse(value));
	       }

	       public ProductNumber1(java.math.BigInteger value) {
		       if (value == null)
			       throw new IllegalArgumentException("Can not instantiate simple type with null value!");
		       setValue(value);
	       }

	       public java.math.BigInteger getValue() {
		       return _value;
	       }

	       public void setValue(java.math.BigInteger value) {
		       if (value == null) throw new IllegalArgumentException("Can not set null value for simple content!");
		       validate(value);
		       _value = value;
	       }

	       private void validate(String value) {
		       // there are no enumeration constraints
	       }

	       /**
	        * compareTo gives -1 below the minimum and 1 above the maximum. So 0 and 1000000 throw,
	        * while 500 passes.
	        */
	       private void validate(java.math.BigInteger value) {
		       if (value.compareTo(_minInclusiveVal) == -1)
			       throw new IllegalArgumentException("Invalid content as per minInclusive constraint:" + value);
		       if (value.compareTo(_maxInclusiveVal) == 1)
			       throw new IllegalArgumentException("Invalid content as per maxInclusive constraint:" + value);
	       }

	       private java.math.BigInteger parse(String value) {
		       return new java.math.BigInteger(value);
	       }

	       public String toString() {
		       return getContent(_value);
	       }

	       protected static String getContent(java.math.BigInteger value) {
		       return String.valueOf(value);
	       }

	       public boolean equals(Object obj) {
		       if (obj == null) return false;
		       // Only ProductNumber1 or its subclasses can be equal. A ProductNumber with the same
		       // number is not equal, because the class check fails.
		       if (!(productNumber1Class == null ? (productNumber1Class = class$("com.novell.wsi.scm.retailer.ProductNumber1")) : productNumber1Class).isAssignableFrom(obj.getClass())) return false;
		       return ((ProductNumber1)obj)._value.equals(_value);
	       }

	       public int hashCode() {
		       // Based on the decimal string, so "0042" and "42" both hash as "42", in step with
		       // equals.
		       return toString().hashCode();
	       }

               public String getContent() {
                  return toString();
               }

               public void setContent(String content) {
                  // Parsing and validating happen in a throwaway instance first, so invalid
                  // content leaves this object unchanged.
                  setValue(new ProductNumber1(content).getValue());
               }


               static Class productNumber1Class;
               static Class class$(String name)  {
                       try {
                               return Class.forName(name);
                       } catch (ClassNotFoundException e) {
                               throw (new NoClassDefFoundError(e.getMessage()));
                       }
               }

}
