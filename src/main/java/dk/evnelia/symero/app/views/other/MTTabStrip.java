/*
 * Gives PagerSlidingTabStrip a fixed look. Every constructor calls init after super, so tab strips
 * built in code or from XML get the same styling: transparent dividers and tab backgrounds, an
 * equal-height underline and indicator, tabs expanded with no padding, and mixed-case text. The
 * text uses the asset font named by R.string.MontserratSemiBold and the primary color for the
 * indicator.
 */
package dk.evnelia.symero.app.views.other;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.astuetz.PagerSlidingTabStrip;

import dk.evnelia.symero.R;
import dk.evnelia.symero.commons.ScreenUtil;

public class MTTabStrip extends PagerSlidingTabStrip {

  public MTTabStrip(Context context) {
    super(context);
    init();
  }

  public MTTabStrip(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public MTTabStrip(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    Resources resources = getResources();
    setDividerColor(Color.TRANSPARENT);
    setUnderlineColorResource(R.color.divider_color);
    setTabBackground(Color.TRANSPARENT);
    // One height, 2 dp converted to pixels for the screen density, serves both the underline and
    // the indicator so that the two line up.
    int indicatorHeight = (int) ScreenUtil.convertDpToPixel(2, getContext());
    setUnderlineHeight(indicatorHeight);
    setAllCaps(false);
    setShouldExpand(true);

    setDividerPadding(0);
    setTabPaddingLeftRight(0);

    setTypeface(Typeface.createFromAsset(getContext().getAssets(), resources.getString(R.string.MontserratSemiBold)), Typeface.NORMAL);
    setIndicatorHeight(indicatorHeight);
    setIndicatorColor(resources.getColor(R.color.primary));
    setTextSize(resources.getDimensionPixelSize(R.dimen.material_list_item_two_line_secondary_text_size));

  }
}
