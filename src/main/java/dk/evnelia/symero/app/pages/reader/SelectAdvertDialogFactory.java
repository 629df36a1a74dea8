/*
 * Builds a dialog that lists adverts by title. Tapping a row looks the advert up in the adapter,
 * hands it to the given listener and then dismisses the dialog. The rows come from a small
 * ArrayAdapter subclass that inflates its own layout.
 */
package dk.evnelia.symero.app.pages.reader;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.commons.models.Advert;

import java.util.List;

public class SelectAdvertDialogFactory {
	
	public static Dialog create(Context ctx, List<Advert> adverts, OnOfferSelectedListener onOfferSelectedListener) {
		
		final Dialog dialog = new Dialog(ctx);
		
		dialog.setTitle(R.string.pages_advert_catalog_choose_advert);
		dialog.setContentView(R.layout.select_offer_list);
		
		// The list view is found in the content view set just above, so setContentView must come
		// first.
		ListView lv = (ListView) dialog.findViewById(R.id.select_offer_list);

		final ArrayAdapter<Advert> adapter = new AdvertAdapter(ctx, adverts);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Advert advert = adapter.getItem(position);
				onOfferSelectedListener.onOfferSelected(advert);
				// Dismissed only after the listener has returned.
				dialog.dismiss();
			}
		});

		return dialog;
		
	}

	/**
	 * Passes 0 as the layout resource because getView inflates R.layout.item itself; it casts the
	 * root of that layout to TextView and reuses recycled rows.
	 */
	private static class AdvertAdapter extends ArrayAdapter<Advert> {

		public AdvertAdapter(Context context, List<Advert> adverts) {
			super(context, 0, adverts);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Advert advert = getItem(position);
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.item, parent, false);
			}
			((TextView) convertView).setText(advert.getTitle());
			return convertView;
		}
		
	}
	
	public interface OnOfferSelectedListener {
		
		public void onOfferSelected(Advert offer);
		
	}
}
