/*
 * RecyclerView adapter for a grid of catalog page thumbnails. Each cell is the screen width
 * divided by the column count, with a height of that width times the catalog's aspect ratio; for
 * example, 1080 px and 3 columns give 360 px, and an aspect ratio of 1.4 gives 504 px. setData
 * puts a blank page at position 0, so catalog pages start at position 1, which the view holder
 * shows as the page number. Clicks on real pages report the page and its adapter position to the
 * listener.
 */
package dk.evnelia.symero.app.pages.reader.adapter;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.commons.ScreenUtil;
import dk.evnelia.symero.commons.models.AdvertCatalog;
import dk.evnelia.symero.commons.models.EmptyPage;
import dk.evnelia.symero.commons.models.Page;
import dk.evnelia.symero.commons.models.PageModel;

import java.util.ArrayList;
import java.util.List;

public class AdvertCatalogGridPageAdapter extends RecyclerView.Adapter<AdvertCatalogPageViewHolder> {

	private static final int NUM_OF_LEADING_PAGES = 1;
	private int columns;
	private List<PageModel> mPages = new ArrayList<>();
	private int itemMaxWidth;
	private int itemMaxHeight;
	private final float aspectRatio;
	private final Point pageDimensions;
	private int mImageWidth;
	private OnPageSelectedListener mOnPageSelectedListener;

	public AdvertCatalogGridPageAdapter(AdvertCatalog advertCatalog, int columns) {
		this.columns = columns;
		Point screenDim = ScreenUtil.getScreenDim();
		// Integer division: 1080 / 4 columns gives 270 px, and any remainder is dropped.
		itemMaxWidth = screenDim.x / columns;
		itemMaxHeight = (int) (itemMaxWidth * advertCatalog.getAspectRatio());

		aspectRatio = advertCatalog.getAspectRatio();
		pageDimensions = ScreenUtil.getPreferredPageSizeForReader(FKApplication.Companion.getInstance(), aspectRatio);
	}

	@Override
	public AdvertCatalogPageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return AdvertCatalogPageViewHolder.getInstance(parent, itemMaxWidth, itemMaxHeight, aspectRatio);
	}

	@Override
	public void onBindViewHolder(AdvertCatalogPageViewHolder holder, int position) {
		final PageModel pageModel = mPages.get(position);
		// Listeners are set or cleared on every bind because holders are recycled, and a holder
		// reused for the blank page may still carry a click listener from a real page.
		holder.bind(position, pageModel);

		if (pageModel instanceof EmptyPage) {
			holder.getItemView().setOnClickListener(null);
		} else if (pageModel instanceof Page) {
			holder.getItemView().setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					if (mOnPageSelectedListener != null) {
						// The position includes the leading blank page. The listener is read at
						// click time, so one set after binding still receives clicks.
						mOnPageSelectedListener.onPageSelected((Page) pageModel, position);
					}
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return mPages.size();
	}

	public void setData(List<PageModel> catalogPageModels) {
		// Works on a copy, so the caller's list is never modified by the insert. The instanceof
		// check stops a list that already starts with a blank page from getting a second one; an
		// empty list stays empty.
		List<PageModel> newPages = new ArrayList<>(catalogPageModels);
		// A leading empty page is inserted before the catalog pages
		if (newPages.size() > 0 && !(newPages.get(0) instanceof EmptyPage)) {
			newPages.add(0, new EmptyPage());
		}

		mPages = newPages;
		// Notified at once, on the thread that changed the data, so the item count never differs
		// from what the list was told. Call it on the UI thread.
		notifyDataSetChanged();
	}

	public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
		mOnPageSelectedListener = onPageSelectedListener;
	}

	public interface OnPageSelectedListener {
		public void onPageSelected(Page page, int position);
	}

}
