/*
 * Custom LinearLayout that inflates a vertical icon-and-label layout into itself and lets callers
 * set the icon glyph, the label, their colours and a string tag. Colours are stored as colour
 * strings and parsed with Color.parseColor, starting from white with a grey pressed shade. initAll
 * applies the tag, icon, icon colour, text and text colour in that order. setTouchListener
 * registers the root with ViewService, passing the icon and label and the SCALE animation.
 */
package dk.evnelia.symero.app.views.button;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.services.views.ViewService;

import java.util.ArrayList;

@SuppressLint("ClickableViewAccessibility")
public class AdvertVerticalIcon extends LinearLayout {
    private ViewGroup mButton;
    private MTTextView mIcon;
    private MTTextView mText;

    private String iconColorRes = "#FFFFFF";
    private String iconClickedColorRes = "#AAAAAA";
    private String textColorRes = "#FFFFFF";
    private String textClickedColorRes = "#AAAAAA";

    private String tag;

    private float startPosX, startPosY;

    public static final int ALLOWED_DIFF_IN_PXL = 20;

    private boolean clickAllowed;

    private ButtonInteractionListener interactionListener;

    public AdvertVerticalIcon(Context context) {
        super(context);
        init();
    }

    public AdvertVerticalIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvertVerticalIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mButton = (ViewGroup) inflate(getContext(), R.layout.advert_vertical_icon_view, this);

        mIcon = mButton.findViewById(R.id.btn_icon);
        mText = mButton.findViewById(R.id.btn_text);
    }

    public void setTouchListener(ViewService.CustomOnTouchListener listener) {
        ArrayList<View> listeners = new ArrayList<>();

        listeners.add(mIcon);
        listeners.add(mText);

        ViewService.Companion.getInstance().setOnTouchListener(mButton, listeners, listener, ViewService.TouchAnimation.SCALE, true, true, true);
    }

    public void setIcon(String icon) {
        if (mIcon != null && icon != null) {
            mIcon.setVisibility(VISIBLE);
            mIcon.setText(icon);
        }
    }

    /**
     * A null argument keeps the stored pair, but the current normal colour is reapplied either
     * way. For example, setIconColor(null, null) on a fresh view paints the icon #FFFFFF.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public void setIconColor(String res, String clickedRes) {
        if (mIcon != null && res != null && clickedRes != null) {
            this.iconColorRes = res;
            this.iconClickedColorRes = clickedRes;
        }

        mIcon.setTextColor(Color.parseColor(iconColorRes));
    }

    public void setText(String text) {
        if (mText != null && text != null) {
            mText.setVisibility(VISIBLE);
            mText.setText(text);
        }
    }

    /**
     * Follows the same rule as setIconColor: the stored pair changes only when both values are
     * non-null, and the normal text colour is reapplied on every call.
     */
    public void setTextColor(String res, String clickedRes) {
        if (mText != null && res != null && clickedRes != null) {
            this.textColorRes = res;
            this.textClickedColorRes = clickedRes;
        }

        mText.setTextColor(Color.parseColor(textColorRes));
    }

    public void initAll(String iconTag, String icon, String iconColor, String iconClickedColor, String text, String textColor, String textClickedColor) {
        setTag(iconTag);

        setIcon(icon);
        setIconColor(iconColor, iconClickedColor);
        setText(text);
        setTextColor(textColor, textClickedColor);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String getTag() {
        // An unset tag yields the string "null".
        return "" + this.tag;
    }

    /**
     * Compares start minus end on each axis against ALLOWED_DIFF_IN_PXL. For example, start (100,
     * 100) and end (85, 95) give 15 and 5, both under 20, so the result is true.
     */
    private boolean isClickAllowed(float endPosX, float endPosY) {
        return (startPosX - endPosX) < ALLOWED_DIFF_IN_PXL && (startPosY - endPosY) < ALLOWED_DIFF_IN_PXL;
    }

    public void setInteractionListener(ButtonInteractionListener listener) {
        this.interactionListener = listener;
    }

    public interface ButtonInteractionListener {
        void onButtonClicked(String tag);
    }
}
