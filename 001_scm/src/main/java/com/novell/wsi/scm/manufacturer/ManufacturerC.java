package com.novell.wsi.scm.manufacturer;

import java.util.HashMap;

/**
 * Manufacturer that stocks products 605003, 605006 and 605009. Orders for any other product fail
 * validation.
 */
public class ManufacturerC
        extends ManufacturerImpl
{

/**
* returns our service identifier
*/
    protected String getServiceID() {
        return "ManufacturerC";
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
     * from any of them. Example: id6 has 20 in stock and a minimum of 5. Ordering 15 leaves 5 and
     * ships from inventory; ordering 16 leaves 4 and triggers production.
     */
    static
    {

        // Build up data structures to track inventory for this manufacturer.

        _in_stock.put(id3, new Integer(15));
        _minimum.put(id3, new Integer(10));
        _maximum.put(id3, new Integer(50));

        _in_stock.put(id6, new Integer(20));
        _minimum.put(id6, new Integer(5));
        _maximum.put(id6, new Integer(20));

        _in_stock.put(id9, new Integer(40));
        _minimum.put(id9, new Integer(20));
        _maximum.put(id9, new Integer(50));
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
