/*
 * Wraps a view that shows no data, so bind has nothing to set.
 */
package dk.evnelia.symero.app.views.helper

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(item: EmptyViewHolder) { /* Nothing to bind */ }
}
