/*
 * Shows one row per AdvertCatalog in a RecyclerView. setCatalogs swaps in the whole list and
 * redraws every row. Binding a row hands its binding the catalog at that position, a lifecycle
 * owner from the view's context and the shared feed view model.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.model

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel
import dk.evnelia.symero.commons.models.AdvertCatalog
import dk.evnelia.symero.databinding.ListItemCustomerNavigationCatalogBinding
import dk.evnelia.symero.extensions.lifecycleOwner

class CustomerNavigationCatalogAdapter(private val viewModel: CustomerCatalogsFeedViewModel) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private var mCatalogsList: MutableList<AdvertCatalog> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding: ListItemCustomerNavigationCatalogBinding =
            ListItemCustomerNavigationCatalogBinding.inflate(LayoutInflater.from(parent.context).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        return CustomerCatalogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // onCreateViewHolder only creates this holder type, so the check passes for every row.
        if (holder is CustomerCatalogViewHolder) {
            holder.bind(mCatalogsList[position], position)
        }
    }

    override fun getItemCount(): Int {
        return mCatalogsList.size
    }

    fun setCatalogs(catalogsList: MutableList<AdvertCatalog>) {
        // Keeps the caller's list itself, not a copy, so later edits by the caller appear only
        // after the next notify; an empty list leaves zero rows.
        mCatalogsList = catalogsList
        notifyDataSetChanged()
    }

    inner class CustomerCatalogViewHolder(private val binding: ViewDataBinding) :
        BaseViewHolder<AdvertCatalog>(binding.root) {
        /**
         * Inner class, so it reads the adapter's viewModel, and every row gets the same view model
         * instance.
         */
        override fun bind(item: AdvertCatalog, position: Int) {
            // Generated data-binding variable ids: lifecycle owner, catalog, view model
            binding.setVariable(53, itemView.context.lifecycleOwner())
            binding.setVariable(15, item)
            binding.setVariable(16, viewModel)
        }

    }
}
