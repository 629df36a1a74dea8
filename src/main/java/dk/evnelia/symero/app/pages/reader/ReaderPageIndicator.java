package dk.evnelia.symero.app.pages.reader;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import dk.evnelia.symero.app.pages.reader.fullscreen.PageAdapter;

/**
 * Shows a page label for the current page of a ViewPager, sliding and fading in or out.
 * setViewPager must be called first: it takes the pager's adapter as a PageAdapter, listens for
 * page changes and for adapter data changes, and draws the label once straight away. Every page
 * selection or data change goes through updateText, which hides the label on the last page or when
 * the adapter is empty, shows it otherwise, and sets its text from the adapter. The data observer
 * is registered again on attach and dropped on detach.
 */
public class ReaderPageIndicator extends AppCompatTextView implements ViewPager.OnPageChangeListener {
	
	public static final int DURATION_MILLIS = 200;
	
	private ViewPager mViewPager;
	private PageAdapter mAdapter;
	private AnimationSet mShowAnim, mHideAnim;
	/**
	 * Offset in pixels for both animations: showing slides up from 100 px below the resting
	 * position, hiding slides 100 px down from it.
	 */
	private final int mDisplacement = 100;
	private MyDataSetObserver mMyDataSetObserver;
	
	public ReaderPageIndicator(Context context) {
		super(context);
	}
	
	public ReaderPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ReaderPageIndicator(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void show() {
		
		// Built once on first use and reused; fill-after keeps the view at the animation's end
		// state instead of snapping back.
		if (mShowAnim == null) {
			mShowAnim = new AnimationSet(true);
			mShowAnim.setFillAfter(true);
			TranslateAnimation slide = new TranslateAnimation(0F, 0F, mDisplacement, 0F);
			slide.setDuration(DURATION_MILLIS);
			mShowAnim.addAnimation(slide);
			AlphaAnimation fade = new AlphaAnimation(0F, 1F);
			fade.setDuration(DURATION_MILLIS);
			mShowAnim.addAnimation(fade);
		}
		
		// Animates only on a real change of state, so repeated calls on consecutive middle pages
		// do not replay the slide-in.
		if (getVisibility() != VISIBLE) {
			startAnimation(mShowAnim);
			setVisibility(VISIBLE);
		}
		
	}
	
	public void hide() {
		
		if (mHideAnim == null) {
			mHideAnim = new AnimationSet(true);
			mHideAnim.setFillAfter(true);
			TranslateAnimation slide = new TranslateAnimation(0F, 0F, 0F, mDisplacement);
			slide.setDuration(DURATION_MILLIS);
			mHideAnim.addAnimation(slide);
			AlphaAnimation fade = new AlphaAnimation(1F, 0F);
			fade.setDuration(DURATION_MILLIS);
			mHideAnim.addAnimation(fade);
		}
		
		// Visibility flips right away to GONE, so the next call sees the target state even while
		// the animation runs.
		if (getVisibility() == VISIBLE) {
			startAnimation(mHideAnim);
			setVisibility(GONE);
		}
		
	}
	
	public void setViewPager(ViewPager viewPager) {
		mViewPager = viewPager;
		// The cast fails with a ClassCastException for an adapter of another type; only a null
		// adapter reaches the else branch.
		mAdapter = (PageAdapter) viewPager.getAdapter();
		if (mAdapter != null) {
			mViewPager.addOnPageChangeListener(this);
			registerListener();
			// Call the page changer, to get the initial state.
			onPageSelected(0);
		} else {
			throw new NullPointerException("ViewPager is missing an adaptor or it is not a PageAdapter.");
		}
	}

	/**
	 * Creates the observer only if there is none, since unregisterListener drops it. An
	 * IllegalStateException from registering, which the adapter may throw for an observer that is
	 * already registered, is ignored.
	 */
	private void registerListener() {
		if (mMyDataSetObserver == null) {
			mMyDataSetObserver = new MyDataSetObserver();
		}
		try {
			if (mAdapter != null) {
				mAdapter.registerDataSetObserver(mMyDataSetObserver);
			}
		}
		catch (IllegalStateException e) {
			// Do nothing
		}
	}
	
	/**
	 * Nulls the observer afterwards, so a later attach registers a fresh instance.
	 */
	private void unregisterListener() {
		try {
			if (mAdapter != null) {
				mAdapter.unregisterDataSetObserver(mMyDataSetObserver);
			}
		}
		catch (IllegalStateException e) {
			e.printStackTrace();
		}
		mMyDataSetObserver = null;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		registerListener();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		unregisterListener();
	}

	@Override
	public void onPageScrollStateChanged(int state) {}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
	
	@Override
	public void onPageSelected(int position) {
		updateText(position);
	}

	/**
	 * With a count of 10, position 9 hides the label and position 8 shows it; the text is set in
	 * both cases.
	 */
	private void updateText(int position) {
		// If this is the last page, then hide the page-number indicator.
		if (position + 1 == mAdapter.getCount() || mAdapter.getCount() == 0) {
			hide();
		} else {
			show();
		}
		setText(mAdapter.getPageString(position));
	}
	
	/**
	 * Reacts to adapter changes by relabeling whatever page the pager shows at that moment.
	 */
	private class MyDataSetObserver extends DataSetObserver {

		@Override
		public void onChanged() {
			updateText(mViewPager.getCurrentItem());
		}

		@Override
		public void onInvalidated() {
			updateText(mViewPager.getCurrentItem());
		}
		
	}

}
