/*
 * Groups the app's text styles into one singleton, each computed once by its builder function when
 * the object is first accessed.
 */
package dk.evnelia.symero.commons.ui.theme

object MinetilbudTypgraphy {
    /**
     * Styles are evaluated in declaration order during object initialisation.
     */
    val titleH1 = getTitleH1()
    val titleH2 = getTitleH2()
    val body = getBody()
    val hyperlink = getHyperLink()
    val buttonText = getButtonText()
    val buttonHyperLinkText = getButtonHyperLinkText()
    val categoryBatchText = getCategoryBatchText()
    val favoriteItemNameText = getFavoriteItemNameText()
    val favoriteItemBadgeText = getFavoriteItemBadgeText()
    val favoritesHeadlineText = getFavoritesHeadlineText()
    val favoritesCategoryNameText = getFavoritesCategoryNameText()
    val lastPageCatalogValidity = getLastPageCatalogValidity()
}
