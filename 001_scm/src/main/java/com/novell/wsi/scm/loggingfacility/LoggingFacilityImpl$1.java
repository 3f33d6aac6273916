/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.novell.wsi.scm.loggingfacility;

class LoggingFacilityImpl$1
{
}
