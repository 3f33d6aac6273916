package com.novell.wsi.scm.manufacturer;

import java.util.HashMap;

/**
 * Manufacturer that stocks products 605002, 605005 and 605008. Orders for any other product fail
 * validation.
 */
public class ManufacturerB
        extends ManufacturerImpl
{

/**
* returns our service identifier
*/
    protected String getServiceID() {
        return "ManufacturerB";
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
     * from any of them. Example: id2 has 5 in stock and a minimum of 5, so ordering even 1 unit
     * gives 4 and triggers production.
     */
    static
    {

        // Build up data structures to track inventory for this manufacturer.

        _in_stock.put(id2, new Integer(5));
        _minimum.put(id2, new Integer(5));
        _maximum.put(id2, new Integer(10));

        _in_stock.put(id5, new Integer(10));
        _minimum.put(id5, new Integer(5));
        _maximum.put(id5, new Integer(10));

        _in_stock.put(id8, new Integer(35));
        _minimum.put(id8, new Integer(10));
        _maximum.put(id8, new Integer(50));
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
