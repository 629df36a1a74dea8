/*
 * A separate map type returned for hero banner requests: the basic headers plus a subscription
 * key.
 */
package dk.evnelia.symero.commons.networking

class HeroBannerHeaders : ApiMainHeaders()
