/*
 * Formats prices and percentages as text using the default locale.
 */
package dk.evnelia.symero.commons

import kotlin.math.sign

fun formatAsPrice(price: Float): String {
    return run {
        val fraction = price % 1
        // Kotlin's % keeps the sign of the dividend, so -2.5 % 1 gives -0.5; adding one turns it
        // into 0.5.
        val roundFraction = (fraction != 0f) && (sign(fraction) != sign(1f))

        // Fraction normalized to be non-negative
        val positiveFraction = if (roundFraction) {
            fraction + 1f
        } else {
            fraction
        }

        // Whole prices print as 3.0 -> "3,-", others with two decimals, so 3.5 -> "3.50".
        if (positiveFraction == 0f) {
            "${String.format("%.0f", price)},-"
        } else {
            String.format("%.2f", price)
        }
    }
}

fun formatAsPercent(percent: Float): String {
    // 12.0 prints as "12%", while 12.5 prints as "12.5%".
    return if (percent % 1 == 0f) {
        String.format("%d", percent.toInt()) + "%"
    } else {
        String.format("%.1f", percent) + "%"
    }
}

@JvmName("formatFloatAsPrice")
fun Float.formatAsPrice(): String = formatAsPrice(this)
