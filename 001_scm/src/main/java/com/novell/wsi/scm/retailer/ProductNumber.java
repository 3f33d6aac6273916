/*
 * Holds a product number as a BigInteger kept within 1 to 999999 inclusive. Both constructors and
 * setContent go through setValue, and _value is assigned only after validate passes, so a stored
 * value is never null or out of range. toString and getContent give the decimal text, which
 * hashCode also uses.
 */
package com.novell.wsi.scm.retailer;

public class ProductNumber implements java.io.Serializable {

	       private java.math.BigInteger _value;
	       /**
	        * Inclusive bounds checked by validate.
	        */
	       private static final java.math.BigInteger _minInclusiveVal = new java.math.BigInteger("1");
	       private static final java.math.BigInteger _maxInclusiveVal = new java.math.BigInteger("999999");;

	       public ProductNumber(String value) {
		       if (value == null)
			       throw new IllegalArgumentException("Can not instantiate simple type with null value!");
		       // parse throws NumberFormatException for text that is not a decimal integer, such
		       // as "12a", before any range check runs.
		       setValue(parse(value));
	       }

	       public ProductNumber(java.math.BigInteger value) {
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
	        * BigInteger.compareTo returns -1, 0 or 1. For example, 0 fails the minimum, 1000000
	        * fails the maximum, and both 1 and 999999 pass.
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
		       // Any ProductNumber or subclass instance counts; ProductNumber1 does not, even when
		       // it holds the same number. new ProductNumber("007") equals new ProductNumber("7")
		       // because both parse to 7.
		       if (!(productNumberClass == null ? (productNumberClass = class$("com.novell.wsi.scm.retailer.ProductNumber")) : productNumberClass).isAssignableFrom(obj.getClass())) return false;
		       return ((ProductNumber)obj)._value.equals(_value);
	       }

	       public int hashCode() {
		       // Equal values print the same decimal text ("007" is stored as 7 and prints "7"),
		       // so hashCode agrees with equals.
		       return toString().hashCode();
	       }

               public String getContent() {
                  return toString();
               }

               public void setContent(String content) {
                  // The temporary instance parses and range-checks the text. If that throws,
                  // setValue never runs and the current value is kept.
                  setValue(new ProductNumber(content).getValue());
               }


               static Class productNumberClass;
               /**
                * Looks up a class by name and rethrows a missing class as NoClassDefFoundError.
                */
               static Class class$(String name)  {
                       try {
                               return Class.forName(name);
                       } catch (ClassNotFoundException e) {
                               throw (new NoClassDefFoundError(e.getMessage()));
                       }
               }

}
