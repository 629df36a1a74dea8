/*
 * Holds a version number and display texts for each of three agreements: terms and conditions,
 * data agreement and marketing, which has three texts.
 */
package dk.evnelia.symero.data.models.create_profile

import kotlinx.serialization.Serializable

/**
 * Serialized field names match the property names, so renaming a property changes the expected
 * keys.
 */
@Serializable
data class Gdpr(
    val termsAndConditionsVersion: Int,
    val termsAndConditionsCheckboxText: String,
    val termsAndConditionsDescriptionText: String,
    val dataAgreementVersion: Int,
    val dataAgreementDescriptionText: String,
    val dataAgreementCheckboxText: String,
    val marketingAgreementVersion: Int,
    val marketingAgreementText1: String,
    val marketingAgreementText2: String,
    val marketingAgreementText3: String
)
