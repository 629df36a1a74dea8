/*
 * Custom FrameLayout that inflates a circular button layout into itself and exposes setters for
 * its icon glyph, label and string tag. Every constructor runs init, so the child views are looked
 * up before any setter is called. setIcon and setText make those children visible only when given
 * a non-null value. setTouchListener registers the root with ViewService, passing the circle, icon
 * and label, the SCALE animation and the caller's listener.
 */
package dk.evnelia.symero.app.views.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.services.views.ViewService;

import java.util.ArrayList;

public class AdvertBuyOnlineCircularIcon extends FrameLayout {
    private ViewGroup mButton;
    private ViewGroup mCircle;
    private MTTextView mIcon;
    private MTTextView mText;

    private String tag;

    private ButtonInteractionListener interactionListener;

    public AdvertBuyOnlineCircularIcon(Context context) {
        super(context);
        init();
    }

    public AdvertBuyOnlineCircularIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvertBuyOnlineCircularIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's views to this view and returns this
        // view, so mButton is the component itself and findViewById searches the inflated
        // children.
        mButton = (ViewGroup) inflate(getContext(), R.layout.advert_buy_online_circular_icon_view, this);

        mCircle = mButton.findViewById(R.id.btn_circular);
        mIcon = mButton.findViewById(R.id.btn_circular_icon);
        mText = mButton.findViewById(R.id.btn_circular_text);
    }

    public void setIcon(String icon) {
        if (mIcon != null && icon != null) {
            mIcon.setVisibility(VISIBLE);
            mIcon.setText(icon);
        }
    }

    public void setText(String text) {
        if (mText != null && text != null) {
            mText.setVisibility(VISIBLE);
            mText.setText(text);
        }
    }

    /**
     * Applies the tag, icon and text through their setters, so a null icon or text leaves that
     * child as it was.
     */
    public void initAll(String buttonTag, String backgroundColorRes, String backgroundClickedImgResource, String iconText, String circleStrokeColorRes, String textColorRes, String text, String iconBackgroundColorRes, String iconClickedBackgroundColorRes) {
        setTag(buttonTag);
        setIcon(iconText);
        setText(text);
    }

    public void setTouchListener(ViewService.CustomOnTouchListener listener) {
        ArrayList<View> listeners = new ArrayList<>();

        listeners.add(mIcon);
        listeners.add(mText);
        listeners.add(mCircle);

        ViewService.Companion.getInstance().setOnTouchListener(mButton, listeners, listener, ViewService.TouchAnimation.SCALE, true, true, true);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String getTag() {
        // Concatenation turns an unset tag into the string "null" instead of returning null.
        return "" + this.tag;
    }

    public void setInteractionListener(ButtonInteractionListener listener) {
        this.interactionListener = listener;
    }

    public interface ButtonInteractionListener {
        void onButtonClicked(String tag);
    }
}
