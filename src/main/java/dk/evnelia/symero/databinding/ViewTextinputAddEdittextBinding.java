/*
 * Binds the add-entry text input layout, whose root is a LinearLayout, to typed fields: an add
 * button, an error circle, the edit text and two spacer views. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and throws with the resource name of the first
 * one it cannot find. The root view also fills textinputAddLayout, so getRoot and that field
 * return the same object.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.edittext.MTEditTextView;
import dk.evnelia.symero.app.views.textview.MTTextView;

public final class ViewTextinputAddEdittextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MTTextView textInputAddBtn;

    @NonNull
    public final MTTextView textInputErrorCircle;

    @NonNull
    public final MTEditTextView textInputView;

    @NonNull
    public final View textInputViewLeftSpace;

    @NonNull
    public final View textInputViewRightSpace;

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout textinputAddLayout;

    private ViewTextinputAddEdittextBinding(@NonNull LinearLayout rootView,
            @NonNull MTTextView textInputAddBtn, @NonNull MTTextView textInputErrorCircle,
            @NonNull MTEditTextView textInputView, @NonNull View textInputViewLeftSpace,
            @NonNull View textInputViewRightSpace, @NonNull LinearLayout textinputAddLayout) {
        this.rootView = rootView;
        this.textInputAddBtn = textInputAddBtn;
        this.textInputErrorCircle = textInputErrorCircle;
        this.textInputView = textInputView;
        this.textInputViewLeftSpace = textInputViewLeftSpace;
        this.textInputViewRightSpace = textInputViewRightSpace;
        this.textinputAddLayout = textinputAddLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTextinputAddEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTextinputAddEdittextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while a given parent still
        // supplies layout params; attaching is done by hand just below.
        View root = inflater.inflate(R.layout.view_textinput_add_edittext, parent, false);
        // attachToParent true with a null parent throws NullPointerException here, so callers that
        // attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTextinputAddEdittextBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then names that view.
        int id;
        // Lookups run in a fixed order, so when several views are absent the error names the first
        // one in that order.
        missingId: {
            id = R.id.textInputAddBtn;
            MTTextView textInputAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (textInputAddBtn == null) {
                break missingId;
            }

            id = R.id.textInputErrorCircle;
            MTTextView textInputErrorCircle = ViewBindings.findChildViewById(rootView, id);
            if (textInputErrorCircle == null) {
                break missingId;
            }

            id = R.id.textInputView;
            MTEditTextView textInputView = ViewBindings.findChildViewById(rootView, id);
            if (textInputView == null) {
                break missingId;
            }

            id = R.id.textInputViewLeftSpace;
            View textInputViewLeftSpace = ViewBindings.findChildViewById(rootView, id);
            if (textInputViewLeftSpace == null) {
                break missingId;
            }

            id = R.id.textInputViewRightSpace;
            View textInputViewRightSpace = ViewBindings.findChildViewById(rootView, id);
            if (textInputViewRightSpace == null) {
                break missingId;
            }

            // The root itself becomes this field; if the layout's root is not a LinearLayout, this
            // cast throws ClassCastException.
            LinearLayout textinputAddLayout = (LinearLayout) rootView;

            return new ViewTextinputAddEdittextBinding((LinearLayout) rootView, textInputAddBtn,
                    textInputErrorCircle, textInputView, textInputViewLeftSpace,
                    textInputViewRightSpace, textinputAddLayout);
        }
        // Reached only through a break, with id still holding the last id looked up; for example,
        // if only the edit text is absent, id is R.id.textInputView and getResourceName turns it
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
