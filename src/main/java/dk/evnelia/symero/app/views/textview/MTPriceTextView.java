package dk.evnelia.symero.app.views.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.text.HtmlCompat;
import androidx.databinding.BindingAdapter;

import dk.evnelia.symero.util.PriceFormatter;

/**
 * Shows a price in Danish format, with the decimals small and raised ("12,50") or ",-" for whole
 * amounts ("12,-"). A custom text can be shown instead, e.g. for percentage adverts.
 */
public class MTPriceTextView extends MTTextView {

    private float mPrice = 0f;

    public MTPriceTextView(Context context) {
        super(context);
    }

    public MTPriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MTPriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getPrice() {
        return mPrice;
    }

    public void setPrice(float price) {
        mPrice = price;
        setText(HtmlCompat.fromHtml(PriceFormatter.formatPrice(price), HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public void setCustomPriceText(String text) {
        setText(text);
    }

    @BindingAdapter("price")
    public static void setPrice(MTPriceTextView view, float price) {
        view.setPrice(price);
    }
}
