/*
 * Montserrat text styles for the app. Each call builds a new TextStyle with a fixed weight, size
 * and colour from TextColors, and only the two titles and the body set a line height. The two
 * top-level properties read MinetilbudTypgraphy again on every access. Their JvmName annotations
 * give Java callers titleH1Style() and bodyStyle().
 */
package dk.evnelia.symero.commons.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * The text styles of MinetilbudTypgraphy, all in Montserrat.
 */
internal fun getTitleH1() = TextStyle(
    fontFamily = montserratFontFamily,
    fontWeight = FontWeight.Bold,
    fontSize = 24.sp,
    lineHeight = 30.sp,
    color = TextColors.headLineColor
)

/**
 * The second title keeps H1's bold weight and colour at a smaller scale: an 18sp font on a 24sp
 * line.
 */
internal fun getTitleH2() = TextStyle(
    fontFamily = montserratFontFamily,
    fontWeight = FontWeight.Bold,
    fontSize = 18.sp,
    lineHeight = 24.sp,
    color = TextColors.headLineColor
)

internal fun getBody() = TextStyle(
    fontFamily = montserratFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 20.sp,
    color = TextColors.bodyColor
)

/**
 * This style and getButtonHyperLinkText differ only in colour. Both are 14sp, medium weight and
 * underlined.
 */
internal fun getHyperLink() = TextStyle(
    fontFamily = montserratFontFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    color = TextColors.hyperlinkColor,
    textDecoration = TextDecoration.Underline
)

/**
 * No line height is set here, so the font's own line spacing applies.
 */
internal fun getButtonText() = TextStyle(
    fontFamily = montserratFontFamily,
    fontWeight = FontWeight.Bold,
    fontSize = 16.sp,
    color = TextColors.headLineColor
)

internal fun getButtonHyperLinkText() = TextStyle(
    fontFamily = montserratFontFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    color = TextColors.headLineColor,
    textDecoration = TextDecoration.Underline
)

/**
 * This style and getFavoriteItemNameText are both 12sp medium. Only their colours differ.
 */
internal fun getCategoryBatchText() = TextStyle(
    fontFamily = montserratFontFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 12.sp,
    color = TextColors.headLineColor
)

internal fun getFavoriteItemNameText() = TextStyle(
    fontFamily = montserratFontFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 12.sp,
    color = TextColors.favoriteName
)

/**
 * At 10sp this is the smallest size in the set, and it is the only one drawn in white.
 */
internal fun getFavoriteItemBadgeText() = TextStyle(
    fontFamily = montserratFontFamily,
    fontWeight = FontWeight.Bold,
    fontSize = 10.sp,
    color = TextColors.white
)

/**
 * Weight, size and colour are the same as getButtonText: bold, 16sp, headline colour.
 */
internal fun getFavoritesHeadlineText() = TextStyle(
    fontFamily = montserratFontFamily,
    fontWeight = FontWeight.Bold,
    fontSize = 16.sp,
    color = TextColors.headLineColor
)

internal fun getFavoritesCategoryNameText() = TextStyle(
    fontFamily = montserratFontFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    color = TextColors.headLineColor
)

internal fun getLastPageCatalogValidity() = TextStyle(
    fontFamily = montserratFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 12.sp,
    color = TextColors.bodyColor
)

/**
 * Top-level names for the two styles the plain screens use.
 */
@get:JvmName("titleH1Style")
val titleH1: TextStyle get() = MinetilbudTypgraphy.titleH1

@get:JvmName("bodyStyle")
val body: TextStyle get() = MinetilbudTypgraphy.body
