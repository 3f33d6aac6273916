package com.novell.wsi.scm.manufacturer;

import java.util.HashMap;

/**
 * Manufacturer that stocks products 605001, 605004 and 605007. Orders for any other product fail
 * validation.
 */
public class ManufacturerA
        extends ManufacturerImpl
{

/**
* returns our service identifier
*/
    protected String getServiceID() {
        return "ManufacturerA";
    }

    /**
     * "quantity" items that we have in stock
     */
    protected static HashMap _in_stock = new HashMap();

    /**
     * "minimum" is the inventory level that, if fallen below, will trigger
     * production
     */
    protected static HashMap _minimum = new HashMap();

    /**
     * "maximum" inventory level per product
     */
    protected static HashMap _maximum = new HashMap();

    /**
     * All three maps must hold the same keys, because validateOrder faults on a product missing
     * from any of them. Example: ordering 6 of id1 gives 10 - 6 = 4, below the minimum 5, so
     * production is triggered.
     */
    static
    {

        // Build up data structures to track inventory for this manufacturer.

        _in_stock.put(id1, new Integer(10));
        _in_stock.put(id4, new Integer(70));
        _in_stock.put(id7, new Integer(10));

        _minimum.put(id1, new Integer(5));
        _minimum.put(id4, new Integer(5));
        _minimum.put(id7, new Integer(30));


        _maximum.put(id1, new Integer(25));
        _maximum.put(id4, new Integer(100));
        _maximum.put(id7, new Integer(100));
    }

    /**
     * returns a hashmap that hold the number of items in stock
     */
    protected  HashMap getInStock(){
        return _in_stock;
    }

    /**
     * returns a hashmap that hold the minimum inventory level of each item
     */
    protected  HashMap getMin(){
        return _minimum;
    }

    /**
     * returns a hashmap that hold the maximum inventory level of each item
     */
    protected  HashMap getMax(){
        return _maximum;
    }

}
