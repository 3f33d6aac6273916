package com.syrorio.jbroker.tools.rmi2soap.generic;

/**
 * Shared by the generic generators.
 */
public interface Constants
{
}
