/*
 * Holds one offer's text, price, validity, image, customer branding and video fields as a
 * kotlinx-serializable record; every property has a default, so decoding input that lacks a field
 * leaves that default.
 */
package dk.evnelia.symero.app.pages.offeragent.model

import kotlinx.serialization.Serializable

@Serializable
class OfferAgentsOffer {
	var id = ""
	var title = ""
	var description = ""
	var price_title = ""
	var price = 0f
	var price_volume = 0f
	var pricepercentage = 0f
	var pricepercentage_title = ""
	var price_description = ""
	var isminimumprice = false
	var validtext = ""
	var validtextshort = ""
	var imageurl = ""
	var thumbnailurl = ""
	val customerlogo = ""
	val validcolor = ""
	val customername = ""
	val customerprimarycolor = ""
	/**
	 * Code outside this class can read this flag but cannot assign it.
	 */
	var isbestdeal = false
		private set
	val videoid: String = ""
	val videotype: String = ""
	val videocoverimage: String = ""
}
