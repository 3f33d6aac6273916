package com.syrorio.jbroker.web.mapping;

/**
 * The older way of mapping Java types to XML types; kept as a type.
 */
public interface TypeMapper
{
}
