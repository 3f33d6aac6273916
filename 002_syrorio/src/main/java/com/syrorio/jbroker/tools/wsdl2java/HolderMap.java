/*
 * Keeps one static table from Java type names to the class names of their built-in holder classes.
 * The table is filled when the class loads, `putAll` can add to it, and `getBuiltinHolder` looks
 * names up in it.
 */
package com.syrorio.jbroker.tools.wsdl2java;

import com.syrorio.jbroker.util.CodeGenUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a Map from Java type names to the names of their built-in Holder
 * classes.
 */

public class HolderMap
{
  /**
   * Keys and values are class-name strings, and all callers share this one table for as long as
   * the class stays loaded.
   */
  private static final HashMap _holderMap = new HashMap();

  static {
    _holderMap.put(java.math.BigDecimal.class.getName(), javax.xml.rpc.holders.BigDecimalHolder.class.getName());
    _holderMap.put(java.math.BigInteger.class.getName(), javax.xml.rpc.holders.BigIntegerHolder.class.getName());
    // A primitive and its wrapper have different names ("boolean" versus "java.lang.Boolean"), so
    // each gets its own holder.
    _holderMap.put(boolean.class.getName(), javax.xml.rpc.holders.BooleanHolder.class.getName());
    _holderMap.put(java.lang.Boolean.class.getName(), javax.xml.rpc.holders.BooleanWrapperHolder.class.getName());
    // `Class.getName` would give "[B" here, so the key uses the `CodeGenUtil` form, and callers
    // must pass that same form to match it.
    _holderMap.put(CodeGenUtil.getClassName(byte[].class), javax.xml.rpc.holders.ByteArrayHolder.class.getName());
    _holderMap.put(byte.class.getName(), javax.xml.rpc.holders.ByteHolder.class.getName());
    _holderMap.put(java.lang.Byte.class.getName(), javax.xml.rpc.holders.ByteWrapperHolder.class.getName());
    _holderMap.put(double.class.getName(), javax.xml.rpc.holders.DoubleHolder.class.getName());
    _holderMap.put(java.lang.Double.class.getName(), javax.xml.rpc.holders.DoubleWrapperHolder.class.getName());
    _holderMap.put(float.class.getName(), javax.xml.rpc.holders.FloatHolder.class.getName());
    _holderMap.put(java.lang.Float.class.getName(), javax.xml.rpc.holders.FloatWrapperHolder.class.getName());
    _holderMap.put(int.class.getName(), javax.xml.rpc.holders.IntHolder.class.getName());
    _holderMap.put(java.lang.Integer.class.getName(), javax.xml.rpc.holders.IntegerWrapperHolder.class.getName());
    _holderMap.put(long.class.getName(), javax.xml.rpc.holders.LongHolder.class.getName());
    _holderMap.put(java.lang.Long.class.getName(), javax.xml.rpc.holders.LongWrapperHolder.class.getName());
    _holderMap.put(short.class.getName(), javax.xml.rpc.holders.ShortHolder.class.getName());
    _holderMap.put(java.lang.Short.class.getName(), javax.xml.rpc.holders.ShortWrapperHolder.class.getName());

    _holderMap.put(javax.xml.namespace.QName.class.getName(), javax.xml.rpc.holders.QNameHolder.class.getName());
    _holderMap.put(java.lang.Object.class.getName(), javax.xml.rpc.holders.ObjectHolder.class.getName());
    _holderMap.put(java.lang.String.class.getName(), javax.xml.rpc.holders.StringHolder.class.getName());
    _holderMap.put(java.util.Calendar.class.getName(), javax.xml.rpc.holders.CalendarHolder.class.getName());

    _holderMap.put(org.w3c.dom.Element.class.getName(), com.syrorio.jbroker.web.holders.ElementHolder.class.getName());
  }

  /**
   * Return the Holder Class's Name for the given type, or null if there is none.
   */
  public static String getBuiltinHolder(String typeName) {
    // Returns null for any type name that has no mapping, and throws ClassCastException if
    // `putAll` stored a value that is not a String.
    return (String)_holderMap.get(typeName);
  }

  /**
   * Adds further type-to-holder mappings.
   */
  public static void putAll(Map holderMap) {
    // Existing keys are overwritten, so an added mapping replaces the built-in holder for that
    // type in every later lookup.
    _holderMap.putAll(holderMap);
  }
}
