/*
 * Holds one grid cell: a page image, a page number label and a loading view. The constructor gives
 * the image the cell's fixed maximum size. bind labels the cell by position, clears it for a blank
 * page, and for a real page loads an image through the Fresco helper. The image URL is sized to
 * the reader's preferred page width and carries the progressive-loading feature flag.
 */
package dk.evnelia.symero.app.pages.reader.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import dk.evnelia.symero.FKApplication;
import dk.evnelia.symero.R;
import dk.evnelia.symero.commons.ScreenUtil;
import dk.evnelia.symero.commons.models.EmptyPage;
import dk.evnelia.symero.commons.models.Page;
import dk.evnelia.symero.commons.models.PageModel;
import dk.evnelia.symero.services.launchdarkly.FeatureFlagService;
import dk.evnelia.symero.util.FrescoImageLoaderHelper;
import dk.evnelia.symero.util.ImageScaleUrlBuilder;

public class AdvertCatalogPageViewHolder extends RecyclerView.ViewHolder {

	private final View mItemView;
	private final Context mContext;
	private final SimpleDraweeView mImageView;
	private final TextView mPageNoTextView;
	private final View mView;
	private final int maxWidth;
	private final int maxHeight;
	private float aspectRatio;
	/**
	 * The flag service and the dimensions below are read from the application instance when each
	 * holder is created.
	 */
	private final FeatureFlagService featureFlagService = FKApplication.Companion.getInstance().getFeatureFlagService();
	private int coverpageViewWidth = (int) FKApplication.Companion.getInstance().getResources().getDimension(R.dimen.id_advert_width);
	private int coverpageViewHeight = (int) FKApplication.Companion.getInstance().getResources().getDimension(R.dimen.id_advert_height);
	private final int mItemPadding = (int) FKApplication.Companion.getInstance().getResources().getDimension(R.dimen.grid_view_margin);

	public AdvertCatalogPageViewHolder(View itemView, int maxWidth, int maxHeight, float aspectRatio) {
		super(itemView);
		mItemView = itemView;
		mContext = itemView.getContext();
		mImageView = (SimpleDraweeView) itemView.findViewById(R.id.advert_grid_item_image);
		mPageNoTextView = (TextView) itemView.findViewById(R.id.advert_grid_item_number);
		mView = itemView.findViewById(R.id.loading_text);
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		this.aspectRatio = aspectRatio;

		// Fixing the size here gives every cell the same box before any image arrives.
		ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
		layoutParams.width = maxWidth;
		layoutParams.height = maxHeight;
		mImageView.setLayoutParams(layoutParams);
	}

	public void bind(int position, PageModel pageModel) {

		// Position 0 is the leading blank page; INVISIBLE rather than GONE keeps the label's
		// space, so the cell heights stay equal.
		if (position > 0) {
			mPageNoTextView.setVisibility(View.VISIBLE);
			mPageNoTextView.setText("" + position);
		} else {
			mPageNoTextView.setVisibility(View.INVISIBLE);
		}

		// Reset to visible on every bind because holders are recycled; only the blank page hides
		// it again.
		mView.setVisibility(View.VISIBLE);

		if (pageModel instanceof EmptyPage) {
			// Both the drawable and the background are cleared, so a recycled cell does not keep
			// showing an earlier page.
			mImageView.setImageDrawable(null);
			mImageView.setBackgroundDrawable(null);
			mView.setVisibility(View.GONE);
		} else if (pageModel instanceof Page) {
			FrescoImageLoaderHelper.loadImageIntoDraweeView(getUrl((Page) pageModel), mImageView, maxWidth, maxHeight, true, null);
		}
	}

	private String getUrl(Page page) {
		// Falls back to false when the flag has no value.
		boolean FF_API_PROGRESSIVE_IMAGE_LOADING_ENABLED = featureFlagService.isFeatureFlagEnabled(FeatureFlagService.FeatureFlag.FF_API_PROGRESSIVE_IMAGE_LOADING_ENABLED, false);
		// The URL size comes from the reader's preferred page size, not from the grid cell, and
		// only the width goes into the URL.
		Point pageDimensionsToUse = ScreenUtil.getPreferredPageSizeForReader(FKApplication.Companion.getInstance(), aspectRatio);
		int width = pageDimensionsToUse.x;
		int height = pageDimensionsToUse.y;
		return ImageScaleUrlBuilder.getFixedSizeUrl(page.getImageUrl(), width, FF_API_PROGRESSIVE_IMAGE_LOADING_ENABLED);
	}

	public View getItemView() {
		return mItemView;
	}

	/**
	 * Inflated with attachToRoot false because RecyclerView attaches the item view itself; the
	 * parent only supplies layout parameters.
	 */
	public static AdvertCatalogPageViewHolder getInstance(ViewGroup parent, int maxWidth, int maxHeight, float aspectRatio) {
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.advert_grid_item, parent, false);
		return new AdvertCatalogPageViewHolder(view, maxWidth, maxHeight, aspectRatio);
	}

}
