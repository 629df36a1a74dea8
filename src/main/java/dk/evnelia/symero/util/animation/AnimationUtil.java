/*
 * Runs view animations on the UI thread through RunOnUIThread and keeps a static queue of entrance
 * animations that play one after another. A caller queues a view with addAnimationToList and later
 * marks it ready with startAnimationFromList. runListAnimation then plays the lowest-numbered item
 * and, when it ends, calls itself again until the head of the queue is not ready.
 * startFullCustomAnimation loads an XML animation, attaches a listener that sets visibility, and
 * schedules a timer that forces the final visibility. The other helpers cover fading toggles,
 * resizing, scaling and sliding, and all the shared state lives in static fields.
 */
package dk.evnelia.symero.util.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.util.RunOnUIThread;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AnimationUtil {

    /**
     * Pending queue items, shared by every caller; an item leaves the list when findNextItemInList
     * picks it or when removeAnimationFromList is called for its view.
     */
    private static List<AnimationItem> animationList = new ArrayList<AnimationItem>();
    /**
     * Used as a set, with each key mapped to itself: a view in here ignores new blocking animation
     * requests until its entry expires.
     */
    private static HashMap<View, View> blockedViews = new HashMap<>();

    /**
     * Durations in milliseconds. Any value of 0 or less, such as XML_SPECIFIC, keeps the duration
     * defined in the XML resource.
     */
    public static final int ANIMATION_SHORT = 300;
    public static final int ANIMATION_VERY_SHORT = 150;
    public static final int ANIMATION_MEDIUM = 400;
    public static final int ANIMATION_LONG = 1000;
    public static final int XML_SPECIFIC = 0;
    /**
     * Context that runListAnimation uses to load queued animations; each addAnimationToList call
     * overwrites it, so the most recent caller's context is used for every queued item.
     */
    private static Context context;

    /**
     * Only queues the view; nothing plays until startAnimationFromList marks the item as allowed.
     */
    public static void addAnimationToList(Context context, View view, AnimationUtil.AnimationType animationType, long duration) {
        AnimationUtil.context = context;
        int num = 1;
        // Numbers are one more than the last queued item's number, so a new item always comes
        // after every waiting one.
        if (animationList.size() > 0) {
            // Example: if the queue holds numbers 2 and then 5, the new item gets 6; an empty
            // queue gives 1.
            num = num + animationList.get(animationList.size() - 1).number;
        }
        animationList.add(newAnimationItem(view, animationType, duration, num));
    }

    /**
     * If the ready item is not the lowest-numbered one, nothing plays yet, because the queue only
     * ever starts its head; a later call that readies the head will then run them in order.
     */
    public static void startAnimationFromList(View view) {
        AnimationItem animationItem = findAnimationItem(view);
        if (animationItem != null) {
            animationItem.allowedToAnimate = true;
            if (!listAnimating)
                runListAnimation();
        }
    }

    /**
     * When nothing matches, the lookup returns null and the list is left unchanged, since it never
     * holds null items.
     */
    public static void removeAnimationFromList(View view){
        AnimationItem animationItem = findAnimationItem(view);
        animationList.remove(animationItem);
    }

    /**
     * The view must be non-null, because its id is read whenever the instances differ.
     */
    private static AnimationItem findAnimationItem(View view){
        if (animationList != null && animationList.size() > 0){
            for (AnimationItem item : animationList){
                // Matches by instance, or by view id when the view has one, and returns the first
                // match in list order.
                if (item.view == view || (view.getId() != View.NO_ID && item.view.getId() == view.getId()))
                    return item;
            }
        }
        return null;
    }

    /**
     * True while a chain of queued animations is running, so startAnimationFromList does not start
     * a second chain; it is reset only when no next item can be taken.
     */
    private static boolean listAnimating = false;

    /**
     * The chain advances from onAnimationEnd, so at most one queued animation plays at a time.
     */
    private static void runListAnimation() {
        listAnimating = true;
        final AnimationItem animationItem = findNextItemInList();
        if (animationItem != null) {
            animationItem.animationExecuted = true;
            // Every type other than SLIDE_IN_FROM_RIGHT plays fade_in, because the remaining types
            // have no case and keep this default.
            int anim = R.anim.fade_in;
            switch (animationItem.animationType) {
                case SLIDE_IN_FROM_RIGHT:
                    anim = R.anim.slide_in_from_right;
                    break;
                case FADE_IN:
                    anim = R.anim.fade_in;
                    break;
            }
            // Passing a listener replaces the default visibility listener in setAnimationListener,
            // so this one has to show the view itself at start.
            startCustomAnimation(context, animationItem.view, animationItem.duration, anim, true, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animationItem.view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animationList.remove(animationItem);
                    runListAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        else
            listAnimating = false;

    }

    /**
     * Picks the smallest number; because of the <= test, ties go to the later item in the list.
     * Example: [1 not allowed, 2 allowed] returns null, so the chain stops until item 1 is
     * allowed.
     */
    private static AnimationItem findNextItemInList() {
        if (animationList != null && animationList.size() > 0){
            AnimationItem lowestItem = animationList.get(0);
            for (AnimationItem item : animationList){
                if (lowestItem != null){
                    if (item.number <= lowestItem.number)
                        lowestItem = item;
                }
            }

            //if lowestItem is not ready to animate, return
            if ((lowestItem.allowedToAnimate == false)||(lowestItem.animationExecuted))
                return null;
            else {
                //else, remove the lowestItem before animating
                animationList.remove(lowestItem);
                return lowestItem;
            }
        }
        return null;
    }


    /**
     * Same as the overload below with blockUntilFinished set to false.
     */
    public static void startCustomAnimation(Context context, View view, long duration, int anim, boolean animationIn, Animation.AnimationListener listener) {
        startFullCustomAnimation(context, view, duration, anim, animationIn, false, listener);
    }

    public static void startCustomAnimation(Context context, View view, long duration, int anim, boolean animationIn, boolean blockUntilFinished, Animation.AnimationListener listener) {
        startFullCustomAnimation(context, view, duration, anim, animationIn, blockUntilFinished, listener);
    }

    /**
     * Returns at once for a null view, or for a view that is still blocked when blocking is
     * requested.
     */
    public static void startFullCustomAnimation(final Context context, final View mView, final long duration, final int animId, final boolean animationIn, boolean blockUntilFinished, final Animation.AnimationListener animationListener) {
        Log.d("AnimationUtil", "startFullCustomAnimation(final Context context=" + context + ", final View mView" + mView + ", final long duration=" + duration + ", final int animId=" + animId + ", final boolean animationIn=" + animationIn + ", boolean blockUntilFinished=" + blockUntilFinished + ", @Nullable final Animation.AnimationListener animationListener=" + animationListener + ")");
        if (mView == null)
            return;
        // The check runs on the calling thread before the post, and the entry is added right after
        // posting, so a second blocking call inside the window is dropped even before the first
        // animation starts.
        if (blockUntilFinished && blockedViews.get(mView) != null)
            return;
        RunOnUIThread.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Animation anim = AnimationUtils.loadAnimation(context, animId);
                    if (duration > 0)
                        anim.setDuration(duration);
                    setAnimationListener(anim, animationListener, mView, animationIn);
                    mView.startAnimation(anim);

                    // Sets the end visibility after duration, whether or not any listener ran.
                    // With duration 0 the XML duration is kept and used as the delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (animationIn && mView.getVisibility() != View.VISIBLE) {
                                mView.setVisibility(View.VISIBLE);
                            } else if (!animationIn && mView.getVisibility() == View.VISIBLE) {
                                mView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }, anim.getDuration());


                } catch (Exception e) {
                    // If loading or starting the animation throws, the final visibility is applied
                    // at once, with no animation.
                    if (animationIn && mView.getVisibility() != View.VISIBLE) {
                        mView.setVisibility(View.VISIBLE);
                    } else if (!animationIn && mView.getVisibility() == View.VISIBLE) {
                        mView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // The block lasts duration + 200 ms, for example 500 ms for 300. It uses the passed
        // duration, not the XML one, so with duration 0 it lasts only 200 ms.
        if (blockUntilFinished){
            blockedViews.put(mView, mView);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    blockedViews.remove(mView);
                }
            }, duration + 200);
        }
    }

    /**
     * Plays the animation with no listener and no visibility changes, and swallows any failure.
     */
    public static void startSimpleAnimation(final Context context, final View mView, final long duration,
                                            final int animId) {
        RunOnUIThread.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Animation anim = AnimationUtils.loadAnimation(context, animId);
                    if (duration > 0)
                        anim.setDuration(duration);
                    mView.startAnimation(anim);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Plays bubble_in as an entrance. Unlike startFullCustomAnimation, it posts no timer that
     * forces the final visibility.
     */
    public static void bubbleIn(final Context context, final View mView, final long duration,
                                final Animation.AnimationListener animationListener) {
        RunOnUIThread.post(new Runnable() {
            @Override
            public void run() {
                Animation anim = AnimationUtils.loadAnimation(context, R.anim.bubble_in);
                if (duration > 0)
                    anim.setDuration(duration);
                setAnimationListener(anim, animationListener, mView, true);
                mView.startAnimation(anim);
            }
        });
    }

    /**
     * The default listener for an entrance hides the view at start and shows it at end; for an
     * exit it does the reverse. A supplied listener replaces this entirely.
     */
    private static void setAnimationListener(Animation anim, Animation.AnimationListener animationListener, final View mView, final boolean animationIn) {
        if (animationListener == null) {
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (animationIn)
                        mView.setVisibility(View.INVISIBLE);
                    else
                        mView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (animationIn)
                        mView.setVisibility(View.VISIBLE);
                    else
                        mView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            anim.setAnimationListener(animationListener);
        }
    }

    /**
     * Reads the current width and height when the posted runnable runs, not at call time, and
     * animates from them to the requested size.
     */
    public static void resizeView(final View view, final long animDuration, final int newWidth, final int newHeight,
                                  final Animation.AnimationListener listener) {
        if (view == null)
            return;

        RunOnUIThread.post(new Runnable() {
            @Override
            public void run() {
                view.getLayoutParams();

                ResizeAnimation a = new ResizeAnimation(view);
                a.setDuration(animDuration);
                a.setParams(view.getWidth(), newWidth, view.getHeight(), newHeight);
                if (listener != null)
                    a.setAnimationListener(listener);
                view.startAnimation(a);
            }
        });
    }

    /**
     * Plays the expand animation unless resizeFactor is SIZE_COLLAPSE_X2.
     */
    public static void resizeTextView(final TextView textView, final long duration, final ResizeFactor resizeFactor, final Animation.AnimationListener animationListener) {
        RunOnUIThread.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int anim = R.anim.scale_expand_x2;
                    if (resizeFactor.equals(ResizeFactor.SIZE_COLLAPSE_X2)) {
                        anim = R.anim.scale_collapse_x2;
                    }

                    // Uses the text view's own Context. Failures,
                    // including a null resizeFactor, are swallowed.
                    Animation animation = AnimationUtils.loadAnimation(textView.getContext(), anim);
                    if (duration > 0)
                        animation.setDuration(duration);

                    if (animationListener != null)
                        animation.setAnimationListener(animationListener);

                    if (duration > 0)
                        animation.setDuration(duration);
                    // Keeps the scaled state after the animation ends instead of snapping back to
                    // the original size.
                    animation.setFillAfter(true);

                    textView.startAnimation(animation);
                } catch (Exception e) {
                }
            }
        });


    }


    /**
     * One queued entry. allowedToAnimate is set by startAnimationFromList, animationExecuted is
     * set when runListAnimation takes the item, and number sets the play order.
     */
    public static class AnimationItem {
        public View view;
        public AnimationType animationType;
        public boolean allowedToAnimate;
        public boolean animationExecuted;
        private int number;
        public long duration;

        public AnimationItem(View view, AnimationType aType, long duration, int numb) {
            this.view = view;
            this.animationType = aType;
            this.duration = duration;
            this.number = numb;
        }
    }

    private static AnimationItem newAnimationItem(View view, AnimationType aType, long duration, int numb) {
        return new AnimationItem(view, aType, duration, numb);
    }

    /**
     * Fades in only a view that is not visible and fades out only a visible one, so repeating a
     * call with the same state does nothing. It uses the view's own context and ANIMATION_SHORT.
     */
    public static void toggleView(final View view, final boolean open) {
        if (view == null)
            return;
        RunOnUIThread.post(new Runnable() {
            @Override
            public void run() {
                if (open && view.getVisibility() != View.VISIBLE)
                    AnimationUtil.startCustomAnimation(view.getContext(), view, ANIMATION_SHORT, R.anim.fade_in, true, null);
                else if (!open && view.getVisibility() == View.VISIBLE)
                    AnimationUtil.startCustomAnimation(view.getContext(), view, ANIMATION_SHORT, R.anim.fade_out, false,null);
            }
        });
    }

    /**
     * The delay is in milliseconds and runs on the Looper of the calling thread, because of new
     * Handler(). The null check happens only once the delay has passed.
     */
    public static void toggleView(final View view, boolean open, int delay) {
        final boolean openView = open;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleView(view, openView);
            }
        }, delay);
    }

    /**
     * A supplied listener replaces the default visibility handling, but the timer in
     * startFullCustomAnimation still sets the final visibility.
     */
    public static void toggleView(final View view, final boolean open, final Animation.AnimationListener listener) {
        if (view == null)
            return;
        RunOnUIThread.post(new Runnable() {
            @Override
            public void run() {
                if (open && view.getVisibility() != View.VISIBLE)
                    AnimationUtil.startCustomAnimation(view.getContext(), view, ANIMATION_SHORT, R.anim.fade_in, true, listener);
                else if (!open && view.getVisibility() == View.VISIBLE)
                    AnimationUtil.startCustomAnimation(view.getContext(), view, ANIMATION_SHORT, R.anim.fade_out, false,listener);
            }
        });
    }

    /**
     * With one target value, the animator starts from the current translationX, so posX is an
     * absolute translation and not an offset added to the current one.
     */
    public static void slideViewHorizontal(final View view, final long duration, final int posX){

        RunOnUIThread.post(new Runnable() {
            @Override
            public void run() {
                ValueAnimator mover = ObjectAnimator.ofFloat(view, "translationX", posX);
                mover.setDuration(duration);
                mover.start();
            }
        });




    }

    /**
     * Kept only in source and has no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Duration {
    }

    public enum AnimationType {
        FADE_IN, FADE_OUT, SLIDE_IN_FROM_RIGHT, SLIDE_OUT, SLIDEFADE_IN, SLIDEFADE_OUT
    }

    /**
     * Chooses between the scale_expand_x2 and scale_collapse_x2 animations in resizeTextView.
     */
    public enum ResizeFactor {
        SIZE_EXPAND_X2, SIZE_COLLAPSE_X2
    }

}
