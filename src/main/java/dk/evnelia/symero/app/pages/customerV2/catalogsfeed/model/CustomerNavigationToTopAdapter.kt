/*
 * Adds a single-row RecyclerView section inflated from the navigation to-top layout and wired to
 * the shared feed view model. Creation inflates the binding and binding sets the view model
 * variable. Since the count never changes from 1, the adapter calls no notify method.
 */
package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.model

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import dk.evnelia.symero.app.pages.customerV2.catalogsfeed.viewmodel.CustomerCatalogsFeedViewModel
import dk.evnelia.symero.databinding.ListItemCustomerNavigationToTopBinding

class CustomerNavigationToTopAdapter(private val viewModel: CustomerCatalogsFeedViewModel) : RecyclerView.Adapter<CustomerNavigationToTopAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListItemCustomerNavigationToTopBinding =
            ListItemCustomerNavigationToTopBinding.inflate(LayoutInflater.from(parent.context).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class ViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Called for the single row each time RecyclerView rebinds it, setting the same view model
         * instance again.
         */
        fun bind() {
            // Generated data-binding variable id of the view model
            binding.setVariable(88, viewModel)
        }
    }

}
