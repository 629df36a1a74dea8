/*
 * Renders search results as a stack of tappable cards, one per advert, with shared pill-shaped
 * buttons at the end. Each card is a ConstraintLayout. The advert's isAdsensePartner and
 * isAdsensePlaceholder flags decide which extra widget is composed, a "Sponsoreret" label or a
 * "Køb varen her" button, and how the headline and logo are anchored. Clicks leave through the
 * caller's callbacks: the card body calls onItemClick, the partner button calls onBuyHereClick and
 * the green catalog button calls onCatalogClick. Offer-agent offers get their own card built on
 * the same flag rules, and every button's text uses the white Montserrat style declared first.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import dk.evnelia.symero.app.pages.offeragent.model.OfferAgentsOffer
import dk.evnelia.symero.app.pages.searchresults.SearchResultContainer
import dk.evnelia.symero.commons.models.AdvertBaseModel
import dk.evnelia.symero.commons.models.Catalog
import dk.evnelia.symero.commons.models.Offer
import dk.evnelia.symero.commons.ui.AutoSizeText
import dk.evnelia.symero.commons.ui.bounceClick
import dk.evnelia.symero.commons.ui.theme.DEBackgroundPink
import dk.evnelia.symero.commons.ui.theme.GriffelAsc500_20
import dk.evnelia.symero.commons.ui.theme.GriffelAsc700_20
import dk.evnelia.symero.commons.ui.theme.GriffelRegular_20
import dk.evnelia.symero.commons.ui.theme.Neutral600
import dk.evnelia.symero.commons.ui.theme.Very_light_grey
import dk.evnelia.symero.commons.ui.theme.MontserratFontFamily

/**
 * Shared by the AutoSizeText inside every button below, so a change here restyles all button
 * labels at once.
 */
private val buttonTextStyle = TextStyle.Default.copy(
    color = Color.White,
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = MontserratFontFamily
)


@Composable
fun SearchResults(
    searchResult: List<AdvertBaseModel>,
    onItemClick: (advert: AdvertBaseModel) -> Unit,
    onBuyHereClick: (advert: AdvertBaseModel) -> Unit,
    onCatalogClick: (advert: AdvertBaseModel) -> Unit,
) {
    // No container of its own is emitted here, so the cards stack according to whatever layout
    // encloses SearchResults; an empty list produces only the divider.
    searchResult.forEach { searchResult ->
        SearchResultAdvertItem(
            searchResult,
            onItemClick = onItemClick,
            onBuyHereClick = onBuyHereClick,
            onCatalogClick = onCatalogClick
        )
    }

    // Drawn once after the last card, and also drawn when the list is empty.
    Divider()
}

@Composable
fun SearchResultAdvertItem(
    advert: AdvertBaseModel,
    onItemClick: (advert: AdvertBaseModel) -> Unit,
    onBuyHereClick: (advert: AdvertBaseModel) -> Unit,
    onCatalogClick: (advert: AdvertBaseModel) -> Unit,
) {
    // The bounceClick on the container makes the whole card a target for onItemClick; the inner
    // buttons carry their own separate callbacks.
    SearchResultContainer(
        modifier = Modifier
            .padding(
                start = 10.dp,
                end = 10.dp,
                bottom = 3.dp,
            )
            .bounceClick(onClick = { onItemClick(advert) }),
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // References are created for every slot even when the matching widget is not composed,
            // because the constraint blocks below still link to them.
            val rightBottomButtonsLayer = createRef()
            val adsensePartnersButton = createRef()
            val sponsoredLabel = createRef()
            val headline = createRef()
            val showOfferLabel = createRef()
            val logo = createRef()

            // Unless the advert is a partner, this slot is forced to zero height so it takes no
            // vertical room; it sits 4dp above the bottom button column and is right-aligned with
            // it.
            constrain(ref = adsensePartnersButton) {
                if (!advert.isAdsensePartner) {
                    height = Dimension.value(0.dp)
                }
                bottom.linkTo(rightBottomButtonsLayer.top, margin = 4.dp)
                end.linkTo(rightBottomButtonsLayer.end)
            }

            // Spans the full card width along the bottom; partners never compose the column that
            // uses this reference.
            constrain(ref = rightBottomButtonsLayer) {
                width = Dimension.fillToConstraints
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
                start.linkTo(parent.start)

            }

            // The sponsored label keeps zero height except for placeholders, and its bottom lines
            // up with the headline's bottom at the card's left edge.
            constrain(ref = sponsoredLabel) {
                if (!advert.isAdsensePlaceholder) {
                    height = Dimension.value(0.dp)
                }
                start.linkTo(parent.start)
                bottom.linkTo(headline.bottom)
            }

            // The headline's top is linked to this label's bottom, so the label pushes the
            // headline down from the card's top.
            constrain(ref = showOfferLabel) {
                start.linkTo(headline.start)
                top.linkTo(parent.top, margin = 4.dp)
            }

            // Width and height fill whatever the links leave. The branch picks the end anchor:
            // partners stop 4dp before the buy button, others stop 4dp before the logo, and
            // placeholders also get a start link to the sponsored label.
            constrain(ref = headline) {
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                if (advert.isAdsensePartner) {
                    end.linkTo(adsensePartnersButton.start, margin = 4.dp)
                } else if (advert.isAdsensePlaceholder) {
                    start.linkTo(sponsoredLabel.end, margin = 4.dp)
                    end.linkTo(logo.start, margin = 4.dp)
                } else {
                    end.linkTo(logo.start, margin = 4.dp)
                }
                start.linkTo(parent.start)
                // Linking the bottom to the logo's bottom gives the headline and the logo a common
                // bottom edge.
                top.linkTo(showOfferLabel.bottom)
                bottom.linkTo(logo.bottom)
            }

            // The logo sits 2dp above the buy button for partners, or 2dp above the bottom button
            // column otherwise. Its height is a fixed 35dp for partners and placeholders and 30%
            // of the card's height for the rest. For example, a card 120dp tall gives a 36dp logo.
            constrain(ref = logo) {
                width = Dimension.fillToConstraints


                end.linkTo(parent.end)
                top.linkTo(parent.top, margin = 4.dp)

                if (advert.isAdsensePartner) {
                    bottom.linkTo(adsensePartnersButton.top, margin = 2.dp)
                } else {
                    bottom.linkTo(rightBottomButtonsLayer.top, margin = 2.dp)
                }

                if (advert.isAdsensePlaceholder || advert.isAdsensePartner) {
                    height = Dimension.value(35.dp)
                } else {
                    height = Dimension.percent(0.3f)
                }

            }

            when {
                // The when block composes at most one extra widget; an advert flagged both as
                // placeholder and as partner gets only the sponsored label and no buy button.
                advert.isAdsensePlaceholder -> {
                    GriffelAsc500_20(
                        modifier = Modifier.layoutId(sponsoredLabel),
                        text = "Sponsoreret",
                        fontStyle = FontStyle.Normal,
                        color = Neutral600,
                        textAlign = TextAlign.Start,
                        maxLines = 1
                    )
                }

                advert.isAdsensePartner -> {
                    // A flat pill with all four elevation states set to 0dp; tapping it reports
                    // the advert through onBuyHereClick rather than onItemClick.
                    OutlinedButton(
                        modifier = Modifier
                            .layoutId(adsensePartnersButton)
                            .wrapContentWidth(),
                        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp),
                        shape = RoundedCornerShape(20.dp),
                        border = BorderStroke(1.dp, Very_light_grey),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFFf5f5f5),
                        ),
                        contentPadding = PaddingValues(0.dp),
                        onClick = {
                            onBuyHereClick(advert)
                        }) {
                        GriffelAsc700_20(
                            modifier = Modifier.wrapContentWidth(),
                            text = "Køb varen her",
                            fontStyle = FontStyle.Normal,
                            color = Color.Black,
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                    }
                }
            }

            // This text sits in its own box above the title, at the title's start.
            GriffelAsc700_20(
                modifier = Modifier.layoutId(showOfferLabel),
                text = "Vis tilbud",
                fontStyle = FontStyle.Italic,
                color = DEBackgroundPink,
                textAlign = TextAlign.Start,
                maxLines = 1
            )

            // Placeholders use FillHeight so the image fills their fixed 35dp slot vertically; all
            // other adverts use Fit, which keeps the whole image inside the box.
            AsyncImage(
                model = advert.item.logoIcon,
                contentDescription = null,
                contentScale = if (advert.isAdsensePlaceholder) ContentScale.FillHeight else ContentScale.Fit,
                modifier = Modifier.layoutId(logo),
            )

            // minLines and maxLines are both 3, so every headline reserves exactly three lines of
            // height whether the title is short or long; partner titles are drawn in green.
            GriffelRegular_20(
                modifier = Modifier.layoutId(headline),
                text = advert.title,
                fontStyle = FontStyle.Normal,
                color = if (advert.isAdsensePartner) Color(0xFF588045) else Color.Black,
                textAlign = TextAlign.Start,
                minLines = 3,
                maxLines = 3
            )

            // Partners get no bottom column because their action is the buy button composed above.
            if (!advert.isAdsensePartner) {
                Column(
                    modifier = Modifier.layoutId(rightBottomButtonsLayer),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // An Offer shows the catalog button only when isCatalogAdvert() is true and a
                    // Catalog always shows it; any other advert type leaves the column empty.
                    if (advert is Offer) {
                        if (advert.isCatalogAdvert()) {
                            SeeCatalogButton(
                                modifier = Modifier,
                                text = "Se tilbud",
                                advert = advert,
                                onClick = { onCatalogClick(it) }
                            )
                        }
                    } else if (advert is Catalog) {
                        SeeCatalogButton(
                            modifier = Modifier,
                            text = "Se tilbud",
                            advert = advert,
                            onClick = { onCatalogClick(it) }
                        )
                    }
                }
            }
        }

        // Adds 4dp of space below the layout, inside the card container.
        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * Builds the card for an offer-agent offer using the same headline, logo and flag rules as the
 * advert card, but without the "Vis tilbud" label or a bottom button column.
 */
@Composable
fun SearchResultOfferAgentsOffer(
    offerAgentsOffer: OfferAgentsOffer,
    onItemClick: (offerAgentsOffer: OfferAgentsOffer) -> Unit,
) {
    SearchResultContainer(
        modifier = Modifier
            .padding(
                start = 10.dp,
                end = 10.dp,
                bottom = 3.dp,
            )
            .bounceClick(onClick = { onItemClick(offerAgentsOffer) }),
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
        ) {
            val addToListButton = createRef()
            val sponsoredLabel = createRef()
            val headline = createRef()
            val logo = createRef()

            constrain(ref = addToListButton) {
                height = Dimension.value(0.dp)
            }

            constrain(ref = sponsoredLabel) {
                height = Dimension.value(0.dp)
            }

            // Same three-way end anchor as the advert card, but with no label above it the
            // headline's top sits 4dp below the card's top.
            constrain(ref = headline) {
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints


                if (offerAgentsOffer.isAdsensePartner) {
                    end.linkTo(addToListButton.start, margin = 4.dp)
                } else if (offerAgentsOffer.isAdsensePlaceholder) {
                    start.linkTo(sponsoredLabel.end, margin = 4.dp)
                    end.linkTo(logo.start, margin = 4.dp)
                } else {
                    end.linkTo(logo.start, margin = 4.dp)
                }

                start.linkTo(parent.start)
                top.linkTo(parent.top, margin = 4.dp)
                bottom.linkTo(logo.bottom)
            }

            // With both width and height set to fill constraints, the image box stretches from 4dp
            // below the top to the bottom link, against the right edge.
            constrain(ref = logo) {
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints

                end.linkTo(parent.end, margin = -4.dp)
                top.linkTo(parent.top, margin = 4.dp)
                bottom.linkTo(parent.bottom, margin = 4.dp)

            }

            when {
                offerAgentsOffer.isAdsensePlaceholder -> {
                    GriffelAsc500_20(
                        modifier = Modifier.layoutId(sponsoredLabel),
                        text = "Sponsoreret",
                        fontStyle = FontStyle.Normal,
                        color = Neutral600,
                        textAlign = TextAlign.Start,
                        maxLines = 1
                    )
                }

                // This card has only one callback, so the buy button reports the offer through
                // onItemClick, just like tapping the card.
                offerAgentsOffer.isAdsensePartner -> {
                    OutlinedButton(
                        modifier = Modifier
                            .layoutId(addToListButton)
                            .wrapContentWidth(),
                        shape = RoundedCornerShape(20.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(0xFFf5f5f5),
                        ),
                        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp),
                        border = BorderStroke(1.dp, Very_light_grey),
                        contentPadding = PaddingValues(0.dp),
                        onClick = {
                            onItemClick(offerAgentsOffer)
                        }) {
                        GriffelAsc700_20(
                            modifier = Modifier.wrapContentWidth(),
                            text = "Køb varen her",
                            fontStyle = FontStyle.Normal,
                            color = Color.Black,
                            textAlign = TextAlign.Center,
                            maxLines = 1
                        )
                    }
                }
            }

            // Always uses Fit, so the offer image is scaled to stay entirely inside the logo box.
            AsyncImage(
                model = offerAgentsOffer.image,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.layoutId(logo),
            )

            GriffelRegular_20(
                modifier = Modifier.layoutId(headline),
                text = offerAgentsOffer.text,
                fontStyle = FontStyle.Normal,
                color = if (offerAgentsOffer.isAdsensePartner) Color(0xFF588045) else Color.Black,
                textAlign = TextAlign.Start,
                minLines = 3,
                maxLines = 3
            )
        }

        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * A green pill at 90% of the available width and 30dp high; tapping it passes back the same advert
 * it was given, typed as OfferAgentsOffer.
 */
@Composable
fun SeeCatalogButton(
    modifier: Modifier = Modifier,
    text: String,
    advert: OfferAgentsOffer,
    onClick: (advert: OfferAgentsOffer) -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth(0.9f)
            .height(30.dp)
            .bounceClick(onClick = { onClick(advert) }),
        backgroundColor = Color(0xFF00D67A),
        shape = RoundedCornerShape(20.dp)
    ) {
        // The caller's modifier is applied a second time to this inner layout, so anything passed
        // in affects both the card and its content.
        ConstraintLayout(
            modifier = modifier.padding(top = 0.dp),

            ) {
            val (
                constrainedText
            ) = createRefs()


            // The text is linked on all four sides and fills the height, so AutoSizeText fits its
            // single line inside the card's 30dp.
            constrain(ref = constrainedText) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                height = Dimension.fillToConstraints
            }

            AutoSizeText(
                modifier = Modifier
                    .layoutId(constrainedText),
                text = text,
                textStyle = buttonTextStyle,
                maxLines = 1,
                textAlign = TextAlign.Center,
                color = Color.White
            )

        }

    }
}

/**
 * Same body as the overload above, except that the advert is typed as AdvertBaseModel and handed
 * back through onClick with that type.
 */
@Composable
fun SeeCatalogButton(
    modifier: Modifier = Modifier,
    text: String,
    advert: AdvertBaseModel,
    onClick: (advert: AdvertBaseModel) -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth(0.9f)
            .height(30.dp)
            .bounceClick(onClick = { onClick(advert) }),
        backgroundColor = Color(0xFF00D67A),
        shape = RoundedCornerShape(20.dp)
    ) {
        // As in the other overload, the caller's modifier is reused on this inner layout.
        ConstraintLayout(
            modifier = modifier.padding(top = 0.dp),

            ) {
            val (
                constrainedText
            ) = createRefs()


            constrain(ref = constrainedText) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                height = Dimension.fillToConstraints
            }

            AutoSizeText(
                modifier = Modifier
                    .layoutId(constrainedText),
                text = text,
                textStyle = buttonTextStyle,
                maxLines = 1,
                textAlign = TextAlign.Center,
                color = Color.White
            )

        }

    }
}

/**
 * A general action pill with an optional white cart icon and a blue default color; its onClick
 * takes no argument, unlike the catalog buttons.
 */
@Composable
fun ProductItemButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color(0xFF3333FF),
    hasIcon: Boolean = true,
    onClick: () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth(0.9f)
            .height(30.dp)
            .bounceClick(onClick = onClick),
        backgroundColor = color,
        shape = RoundedCornerShape(20.dp)
    ) {
        // The 10dp start padding keeps the icon, or the text when there is no icon, away from the
        // rounded left edge.
        ConstraintLayout(
            modifier = modifier
                .padding(start = 10.dp),
        ) {
            val (
                icon, constrainedText
            ) = createRefs()

            // The icon is a square 70% as tall as the layout; inside the 30dp card that comes to
            // about 21dp on each side.
            constrain(ref = icon) {
                height = Dimension.percent(0.7f)
                width = Dimension.ratio("1:1")
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            }
            constrain(ref = constrainedText) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
                height = Dimension.fillToConstraints
                // With an icon, the text takes 70% of the width, starting after the icon and
                // pinned to the right edge; without one, it takes the full width from the left
                // edge. For example, an inner width of 200dp gives a 140dp text box when an icon
                // is shown.
                if (hasIcon) {
                    width = Dimension.percent(0.7f)
                    start.linkTo(icon.end)
                } else {
                    width = Dimension.percent(1f)
                    start.linkTo(parent.start)
                }
            }

            // The icon is composed only when hasIcon is true; otherwise its reference stays
            // constrained but empty, and the text no longer links to it.
            if (hasIcon) {
                Icon(
                    modifier = Modifier.layoutId(icon),
                    imageVector = Icons.Rounded.ShoppingCart,
                    contentDescription = null,
                    tint = Color.White,
                )
            }

            AutoSizeText(
                modifier = Modifier
                    .layoutId(constrainedText),
                text = text,
                textStyle = buttonTextStyle,
                maxLines = 1,
                textAlign = TextAlign.Center,
                color = Color.White
            )

        }

    }
}
