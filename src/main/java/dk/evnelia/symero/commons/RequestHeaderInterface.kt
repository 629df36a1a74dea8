package dk.evnelia.symero.commons

/**
 * Implemented by RequestHeader, which reads package and device data per call.
 */
interface RequestHeaderInterface
{
    /**
     Build the customer user agent part.
     Format:

    "FKDApp/<version> (<package>; <model>; Android <release>; <screen size>)"
     */
    fun buildCustomerUserAgentPart() : String
}
