package dk.evnelia.symero.app.pages.customerV2.catalogsfeed.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the customer navigation lists, bound with its item and position.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T, position: Int)
}
