package dk.evnelia.symero.domain.models

/** Title and explanation of one consent choice of the onboarding. */
data class ConsentText(
    val header: String,
    val text: String
)
