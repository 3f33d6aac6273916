/*
 * Maps object keys, compared by identity, to int values using open addressing with linear probing
 * over two parallel arrays. The arrays are created lazily by growCache on the first put. After
 * that, put calls growCache again once the entry count passes the threshold; it rebuilds at double
 * plus one capacity and reinserts every live entry through put. There is no removal, so an empty
 * slot always ends a probe chain. get returns -1 for a missing key, which makes a stored -1 look
 * absent to contains.
 */
package com.syrorio.jbroker.util;

public class IntHashtable {
    private int _count = 0;
    /**
     * Entry count above which the next put grows the table; it is set only by growCache, as
     * capacity times load factor truncated.
     */
    private int _threshold;
    private float _loadFactor;
    private int _initialCapacity;
    private Object[] _keys;
    private int[] _values;
    private static final boolean _debug = false;
    
    public IntHashtable() {
        this(99, 0.75f);
    }

    public IntHashtable(int initialCapacity) {
        this(initialCapacity, 0.75f);
    }

    public IntHashtable(int initialCapacity,
            float loadFactor) {
        super();
        _loadFactor = loadFactor;
        _initialCapacity = initialCapacity;
    }

    public void put(Object key, int value) {
        if(key == null) {
            throw new IllegalArgumentException("null key");
        }
        // With the default 99 and 0.75 the threshold is 74, so the check fires when a put starts
        // with 75 entries and grows the table to 199 slots.
        if(_keys == null || _count > _threshold) {
            growCache();
        }
        // Masking the sign bit keeps the modulo non-negative, so the index is valid for any
        // identity hash.
        int index = (System.identityHashCode(key)&0x7FFFFFFF)%_keys.length;
        // put does not look for an existing entry, so putting the same key twice fills two slots,
        // and get returns whichever one its probe reaches first.
        if(_keys[index] != null) {
            // linear probing: search forward, then wrap around
            boolean added = false;
            for(int i = index+1; i<_keys.length; i++) {
                if(_keys[i] == null) {
                    _keys[i] = key;
                    _values[i] = value;
                    added = true;
                    break;
                }
            }
            if(!added) {
                for(int i=0; i<index; i++) {
                    if(_keys[i] == null) {
                        _keys[i] = key;
                        _values[i] = value;
                        break;
                    }
                }
            }
        }
        else {
            _keys[index] = key;
            _values[index] = value;
        }
        _count++;
    }

    public int size() {
        return _count;
    }

    public boolean contains(Object key) {
        // Relies on -1 meaning absent, so a key stored with value -1 reports false.
        return get(key)!=-1;
    }

    public int get(Object key) {
        if(_keys != null) {
            int index = (System.identityHashCode(key)&0x7FFFFFFF)%_keys.length;
            Object o = _keys[index];
            // An empty home slot proves absence, because slots are never cleared and put would
            // have used it.
            if(o == null) {
                return -1;
            }
            else if(o == key) {
                return _values[index];
            }
            else {
                for(int i = index+1; i<_keys.length; i++) {
                    o = _keys[i];
                    if(o == null) {
                        return -1;
                    }
                    else if(o == key) {
                        return _values[i];
                    }
                }
                for(int i=0; i<index; i++) {
                    o = _keys[i];
                    if(o == null) {
                        return -1;
                    }
                    else if(o == key) {
                        return _values[i];
                    }
                }
            }
            return -1;
        }
        else {
            return -1;
        }
    }

    public void growCache() {
        if(_keys != null) {
            int length = _keys.length;
            int newCapacity = (length*2)+1;
            int[] oldValues = _values;
            Object[] oldKeys = _keys;
            _values = new int[newCapacity];
            _keys = new Object[newCapacity];
            // The count is reset because each put during reinsertion increments it again.
            _count = 0;
            for(int i = 0; i<length; i++) {
                if(oldKeys[i] != null) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
        }
        else {
            _keys = new Object[_initialCapacity];
            _values = new int[_initialCapacity];
        }
        _threshold = (int)(_keys.length*_loadFactor);
    }
}
