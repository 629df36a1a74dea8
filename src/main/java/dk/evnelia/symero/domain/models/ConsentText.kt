package dk.evnelia.symero.domain.models

/** Title and explanation of one consent choice of the onboarding (built as header/text, shown as title/description). */
data class ConsentText(
    val header: String,
    val text: String
) {
    val title get() = header
    val description get() = text
}
