/*
 * An Animation that sets a view's layout width and height on each frame, interpolating linearly
 * between the sizes given to setParams, and then requests a new layout.
 */
package dk.evnelia.symero.util.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's layout width and height from one size to another.
 */
public class ResizeAnimation extends Animation {

    private final View view;
    private int fromWidth;
    private int toWidth;
    private int fromHeight;
    private int toHeight;

    public ResizeAnimation(View view) {
        this.view = view;
    }

    /**
     * If this is never called, all four sizes stay 0 and the view shrinks to nothing.
     */
    public void setParams(int fromWidth, int toWidth, int fromHeight, int toHeight) {
        this.fromWidth = fromWidth;
        this.toWidth = toWidth;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // For example, going from 100 to 300 at an interpolatedTime of 0.5 gives 100 + 200 * 0.5 =
        // 200. The int cast drops any fraction.
        layoutParams.width = (int) (fromWidth + (toWidth - fromWidth) * interpolatedTime);
        layoutParams.height = (int) (fromHeight + (toHeight - fromHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
