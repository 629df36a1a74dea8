package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.model

import dk.evnelia.symero.data.api.models.feed.AllBanner

/**
 * Row model of the banners row in the old customer feed (list_item_customer_v2_banners); its
 * banners go to CustomerBannersView.
 */
class CustomerBannersAdapter(val banners: List<AllBanner>)
