/*
 * Shows a dialog with no title that lists links by their titles, and hands the tapped Link to the
 * caller's callback before it closes. create fills the dialog's ListView through a private
 * ArrayAdapter and dims the screen behind the dialog. A null context or link list fails at the !!
 * assertions instead of giving an empty dialog.
 */
package dk.evnelia.symero.app.pages.reader

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import dk.evnelia.symero.R
import dk.evnelia.symero.commons.models.Link

object SelectExternalLinkDialogFactory {
    fun create(
        context: Context?,
        links: List<Link>?,
        onExternalLinkSelectedListener: (Link) -> Unit
    ): Dialog {
        val dialog = Dialog(context!!)
        // The title feature must be requested before setContentView, because Android rejects the
        // request once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.select_external_link_list)
        val view = dialog.findViewById<ListView>(R.id.select_external_link_list)
        val adapter = LinkAdapter(context, links)
        view.adapter = adapter
        dialog.window!!.attributes.dimAmount = 0.7f
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        view.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val link = adapter.getItem(position)!!
                // The callback runs while the dialog is still showing, and the dialog is dismissed
                // only after the callback returns.
                onExternalLinkSelectedListener(link)
                dialog.dismiss()
            }
        return dialog
    }

    private class LinkAdapter(
        context: Context?,
        links: List<Link>?
    ) : ArrayAdapter<Link>(context!!, 0, links!!) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val link = getItem(position)
            val view = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.item, parent, false)
            // This is applied to recycled rows as well, so every row spans the list's current
            // width at the one-line item height.
            view.layoutParams = AbsListView.LayoutParams(
                parent.width,
                context.resources.getDimension(R.dimen.material_list_one_line_item_height)
                    .toInt()
            )
            (view as TextView).apply {
                text = link!!.title
                gravity = Gravity.CENTER_VERTICAL
            }
            return view
        }
    }
}
