package com.syrorio.jbroker.web.portable.annotation;

/**
 * Per-method settings of a port interface (SOAPAction, parameter names and modes).
 */
public class ClassInfo implements java.io.Serializable
{
}
