package dk.evnelia.symero.app.views.layoutmanager;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

  private Context mContext;
  /**
   * Creates a LinearLayoutManager
   *
   * @param context Current context, will be used to access resources.
   * @param orientation Layout orientation. Should be {@link #HORIZONTAL} or {@link #VERTICAL}.
   * @param reverseLayout When set to true, layouts from end to start.
   */
  public SmoothScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
    mContext = context;
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    RecyclerView.SmoothScroller smoothScroller
        = new LinearSmoothScroller(mContext) {

      @Override
      protected int getVerticalSnapPreference() {
        // Aligns the target item's top with the top of the list. Horizontal lists keep the default
        // snap.
        return SNAP_TO_START;
      }
    };
    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }

  private class TopSnappedSmoothScroller extends LinearSmoothScroller {
    public TopSnappedSmoothScroller(Context context) {
      super(context);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
      return SmoothScrollLinearLayoutManager.this
          .computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected int getVerticalSnapPreference() {
      return SNAP_TO_START;
    }
  }
}
