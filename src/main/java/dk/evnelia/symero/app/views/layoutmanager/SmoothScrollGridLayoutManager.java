package dk.evnelia.symero.app.views.layoutmanager;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager whose smooth scroll snaps the target item to the top and uses a custom
 * scroll speed.
 */
public class SmoothScrollGridLayoutManager extends GridLayoutManager {

  private Context mContext;
  /**
   * Milliseconds to scroll one inch, divided by densityDpi to get a per-pixel time. On a 420 dpi
   * screen that is about 0.024 ms per pixel, so 1000 px take roughly 24 ms.
   */
  private static final float MILLISECONDS_PER_INCH = 10f;
  /**
   * Creates a GridLayoutManager.
   *
   * @param context     Current context, will be used to access resources.
   * @param spanCount   The number of columns in the grid
   * @param orientation Layout orientation. Should be {@link #HORIZONTAL} or {@link #VERTICAL}.
   * @param reverseLayout When set to true, layouts from end to start.
   */
  public SmoothScrollGridLayoutManager(Context context, int spanCount, @RecyclerView.Orientation int orientation, boolean reverseLayout) {
    super(context, spanCount, orientation, reverseLayout);
    mContext = context;
  }

  /**
   * Constructor used when layout manager is set in XML by RecyclerView attribute
   * "layoutManager". If spanCount is not specified in the XML, it defaults to a
   * single column.
   *
   */
  public SmoothScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                       int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    mContext = context;
  }

  /**
   * Creates a vertical GridLayoutManager
   *
   * @param context   Current context, will be used to access resources.
   * @param spanCount The number of columns in the grid
   */
  public SmoothScrollGridLayoutManager(Context context, int spanCount) {
    super(context, spanCount);
    mContext = context;
  }

  /**
   * Jumps to the position, aligning the item to the start.
   */
  @Override
  public void scrollToPosition(int i) {
    // An offset of 0 puts the item flush with the start edge, even when a smaller scroll would
    // bring it into view.
    scrollToPositionWithOffset(i, 0);
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    RecyclerView.SmoothScroller smoothScroller
        = new LinearSmoothScroller(recyclerView.getContext()) {
      @Override
      public PointF computeScrollVectorForPosition(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);

      }

      /**
       * Returns the time in milliseconds an individual pixel takes when scrolling.
       */
      @Override
      protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
      }

      /**
       * Snaps the target item to the top.
       */
      @Override
      protected int getVerticalSnapPreference() {
        // Only vertical snapping is changed. Horizontal scrolling keeps the default preference.
        return SNAP_TO_START;
      }
    };
    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);

  }

  /**
   * Disables automatic measurement during the layout pass.
   */
  @Override
  public boolean isAutoMeasureEnabled() {
    // With auto-measure off, the RecyclerView is not sized from its children during measure. A
    // wrap_content size is not resolved from the items.
    return false;
  }
}
