/*
 * Shows one store as a list row with its name, street address, zip code with city, and distance.
 * bind remembers the current item, so the touch listener, set once at construction, reports
 * whichever store the recycled row shows when the touch is released. The text views are nullable,
 * so a layout without one of them just skips that field.
 */
package dk.evnelia.symero.app.pages.mvp.customer.stores.adaper.viewholder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import dk.evnelia.symero.R
import dk.evnelia.symero.app.pages.mvp.customer.stores.adaper.CustomerStoreListener
import dk.evnelia.symero.app.pages.mvp.customer.stores.adaper.item.StoreItem
import dk.evnelia.symero.app.views.textview.MTTextView
import dk.evnelia.symero.services.views.ViewService
import dk.evnelia.symero.util.DistanceUtil

class CustomerStoreViewHolder(view: View, customerStoreListener: CustomerStoreListener) :
    RecyclerView.ViewHolder(view) {
    private var mView: View = view
    private var mStoreItem: StoreItem? = null
    private val mCustomerStoreListener = customerStoreListener

    private val mItemView: LinearLayout =
        mView.findViewById(R.id.customerStoreItem)
    private val mName: MTTextView? = mView.findViewById(R.id.customerStoreName)
    private val mAddress: MTTextView? =
        mView.findViewById(R.id.customerStoreAddress)
    private val mAddressCity: MTTextView? =
        mView.findViewById(R.id.customerStoreAddressCity)
    private val mDistance: MTTextView? =
        mView.findViewById(R.id.customerStoreDistance)

    init {
        ViewService.instance.setOnTouchListener(
            mItemView,
            object : ViewService.CustomOnTouchListener {
                override fun onTouchRelease(view: View) {
                    // Before the first bind no item is held, so a release does nothing.
                    mStoreItem?.let {
                        mCustomerStoreListener.onStoreSelected(it.store)
                    }

                }
            })
    }

    fun bind(storeItem: StoreItem) {
        val address = storeItem.store.address
        var cityString = "" + address.city
        // The zip code is added only when both parts are non-empty: city Odense with zip 5000
        // gives "5000 Odense". An empty city leaves the line blank even when a zip exists.
        if (cityString.isNotEmpty() && address.zipcode.isNotEmpty())
            cityString = "${address.zipcode} $cityString"

        mStoreItem = storeItem
        mName?.text = storeItem.store.name
        mAddress?.text = address.address
        mAddressCity?.text = cityString
        mDistance?.text = getDistance(storeItem)
    }


    fun getDistance(storeItem: StoreItem): String {
        // Distance is shown only in lists sorted by distance. Otherwise the field is blanked,
        // which also clears text left over from a recycled row.
        return if (storeItem.sortedByDistance) {
            DistanceUtil.getFormattedDistance(storeItem.store.distance)
        } else ""
    }

}
