/*
 * Shows one image full screen in a zoomable view and closes it with a fade. startActivity is the
 * entry point; it passes the URL both in the intent and in the static field, and onCreate hands
 * the chosen URL and the drawee view to the Fresco helper. Three exits exist (a release on the
 * close button, a single touch reported by the zoom view, and back), and each one calls finish
 * followed by the same fade-in/fade-out pair.
 */
package dk.evnelia.symero.app.pages.mvp.advert.legacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.other.MTSimpleDraweeView;
import dk.evnelia.symero.app.views.other.MTZoomView;
import dk.evnelia.symero.app.views.textview.MTTextView;
import dk.evnelia.symero.services.views.ViewService;
import dk.evnelia.symero.util.FrescoImageLoaderHelper;

public class FullScreenImageActivity extends FragmentActivity
        implements MTZoomView.OnTouchCallback {

    /**
     * startActivity sets this before launching and also puts the URL in the intent; onCreate reads
     * the intent's copy first, as that one is kept when the activity is recreated.
     */
    private static String imageUrl = "";

    /**
     * startActivity writes the URL under this key and onCreate reads it back; if either side
     * changes alone, onCreate silently falls back to the static field.
     */
    private static final String EXTRA_IMAGE_URL = "image_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offer_full_screen_image);

        final MTSimpleDraweeView offerImage = findViewById(R.id.offer_image);
        final MTTextView offerCancel = findViewById(R.id.close_image_btn);
        final MTZoomView offerZoom = findViewById(R.id.offer_full_screen_zoom_view);
        // Registering this activity makes the zoom view call onSingleTouch, so a tap on the image
        // closes the screen as well as the close button does.
        offerZoom.setOnTouchCallback(this);
        offerZoom.setZoomable(true);
        final String intentUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        // With no extra, for example when launched by an intent not built in startActivity, the
        // static value is used, which is "" until startActivity or getIntent has run.
        FrescoImageLoaderHelper.loadImageIntoDraweeView(intentUrl != null ? intentUrl : imageUrl, offerImage, true, null);
        ViewService.Companion.getInstance().setOnTouchListener(offerCancel,new ViewService.CustomOnTouchListener() {
            @Override
            public void onTouchStart(View v) {
            }

            @Override
            public void onTouchRelease(View v) {
                finish();
                // The transition override has to follow finish directly so that the fade replaces
                // the default close animation.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }

            @Override
            public void onTouchEnd() {

            }
        },ViewService.TouchAnimation.SCALE,true,true,true);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onSingleTouch() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private static Intent getIntent(Context context, String url) {
        Intent i = new Intent(context, FullScreenImageActivity.class);
        imageUrl = url;
        return i;
    }

    public static void startActivity(Activity ac, String url, View v){
        // If any argument is null the call does nothing and reports nothing; v is only checked
        // here and not otherwise read.
        if(ac != null && url != null && v != null) {
            imageUrl = url;
            Intent intent = new Intent(ac, FullScreenImageActivity.class);
            intent.putExtra(EXTRA_IMAGE_URL, url);
            ac.startActivity(intent);
            // Called right after startActivity so the fade pair applies to this opening
            // transition.
            ac.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

}
