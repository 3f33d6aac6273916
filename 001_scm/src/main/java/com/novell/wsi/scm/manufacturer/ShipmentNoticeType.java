/*
 * Holds a shipment notice as a serializable bean: two strings, a customer reference, an item list
 * and a float total. Every object-field setter rejects null, and the full constructor goes through
 * those setters, so an instance built with it never holds a null field. The no-argument
 * constructor leaves those fields null until they are set. equals compares field by field and
 * allows for nulls, and hashCode is derived from the toString text, which lists every field.
 */
package com.novell.wsi.scm.manufacturer;

import java.io.Serializable;

public class ShipmentNoticeType implements Serializable {
    private String _shipNum;
    private String _orderNum;
    private com.novell.wsi.scm.manufacturer.CustomerReferenceType1 _customerRef;
    private com.novell.wsi.scm.manufacturer.ItemList1 _items;
    private float _total;

    /**
     * Cached Class for ShipmentNoticeType; loadClass fills it the first time equals runs and later
     * calls reuse it.
     */
    static Class shipmentNoticeTypeClass;

    public ShipmentNoticeType() {
    }

    /**
     * Calls the setters instead of assigning fields directly. A null shipNum, orderNum,
     * customerRef or items therefore throws IllegalArgumentException and the constructor does not
     * complete.
     */
    public ShipmentNoticeType( String shipNum,
                               String orderNum,
                               com.novell.wsi.scm.manufacturer.CustomerReferenceType1 customerRef,
                               com.novell.wsi.scm.manufacturer.ItemList1 items,
                               float total ) {
        setShipNum(shipNum);
        setOrderNum(orderNum);
        setCustomerRef(customerRef);
        setItems(items);
        setTotal(total);
    }

    public String getShipNum() {
        return _shipNum;
    }

    public void setShipNum(String shipNum) {
        if (shipNum == null)
            throw new IllegalArgumentException( "value can not be null for shipNum" );

        _shipNum = shipNum;
    }

    public String getOrderNum() {
        return _orderNum;
    }

    public void setOrderNum(String orderNum) {
        if (orderNum == null)
            throw new IllegalArgumentException( "value can not be null for orderNum" );

        _orderNum = orderNum;
    }

    public com.novell.wsi.scm.manufacturer.CustomerReferenceType1 getCustomerRef() {
        return _customerRef;
    }

    public void setCustomerRef(com.novell.wsi.scm.manufacturer.CustomerReferenceType1 customerRef) {
        if (customerRef == null)
            throw new IllegalArgumentException( "value can not be null for customerRef" );

        _customerRef = customerRef;
    }

    public com.novell.wsi.scm.manufacturer.ItemList1 getItems() {
        return _items;
    }

    public void setItems(com.novell.wsi.scm.manufacturer.ItemList1 items) {
        if (items == null)
            throw new IllegalArgumentException( "value can not be null for items" );

        _items = items;
    }

    public float getTotal() {
        return _total;
    }

    /**
     * No check is made: any float is stored, including negative values and NaN.
     */
    public void setTotal(float total) {
        _total =  total;
    }

    /**
     * For example, shipNum S1, orderNum O1 and total 2.5 produce the class name, then
     * {_shipNum=S1,_orderNum=O1, the nested objects' own toString output, and finally _total=2.5}.
     * Fields never set print as null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append( "com.novell.wsi.scm.manufacturer.ShipmentNoticeType={" );
        sb.append( "_shipNum=" + this._shipNum );
        sb.append( "," );
        sb.append( "_orderNum=" + this._orderNum );
        sb.append( "," );
        sb.append( "_customerRef=" + this._customerRef );
        sb.append( "," );
        sb.append( "_items=" + this._items );
        sb.append( "," );
        sb.append( "_total=" + this._total );
        sb.append( "}" );
        return sb.toString();
    }

    /**
     * Accepts obj when its class is ShipmentNoticeType or a subclass. The object fields match when
     * both are null or when equals called on this side's value returns true. total is compared
     * with !=, so a NaN total makes even an object compared with itself unequal.
     */
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (!((shipmentNoticeTypeClass == null) ? (shipmentNoticeTypeClass = loadClass("com.novell.wsi.scm.manufacturer.ShipmentNoticeType")) : shipmentNoticeTypeClass).isAssignableFrom( obj.getClass() ))
            return false;

        ShipmentNoticeType other = (ShipmentNoticeType) obj;

        if (this._shipNum == null) {
            if (other._shipNum != null)
                return false;
        }
        else {
            if (!this._shipNum.equals(other._shipNum))
                return false;
        }
        if (this._orderNum == null) {
            if (other._orderNum != null)
                return false;
        }
        else {
            if (!this._orderNum.equals(other._orderNum))
                return false;
        }
        if (this._customerRef == null) {
            if (other._customerRef != null)
                return false;
        }
        else {
            if (!this._customerRef.equals(other._customerRef))
                return false;
        }
        if (this._items == null) {
            if (other._items != null)
                return false;
        }
        else {
            if (!this._items.equals(other._items))
                return false;
        }
        if (this._total != other._total) {
                return false;
        }

        return true;
    }

    /**
     * Hashes the toString text, so objects whose fields print alike, nested objects included, get
     * the same code.
     */
    public int hashCode() {
        return this.toString().hashCode();
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so equals can load its
     * class inline without declaring an exception.
     */
    static Class loadClass( String name ) {
        try {
            return Class.forName( name );
        }
        catch( ClassNotFoundException ex ) {
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }

}
