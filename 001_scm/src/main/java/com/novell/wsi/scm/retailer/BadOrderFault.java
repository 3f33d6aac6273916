package com.novell.wsi.scm.retailer;

/**
 * Fault of submitOrder for an order with no lines. Its reason travels as the BadOrderReason fault
 * detail and is also the exception message.
 */
public class BadOrderFault extends Exception {

	private String _reason;

	/**
	 * A null reason is kept as is. toString then shows reason=null and getMessage returns null.
	 */
	public BadOrderFault(String reason) {
		super(reason);
		_reason = reason;
	}

	public String getReason() {
		return(_reason);
	}

	public String toString() {

    StringBuffer sb = new StringBuffer();
    sb.append("com.novell.wsi.scm.retailer.BadOrderFault={");
    sb.append("reason=");
    sb.append(_reason);
    sb.append("}");

    return(sb.toString());
  }

}
