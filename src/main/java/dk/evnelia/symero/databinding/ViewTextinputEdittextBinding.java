/*
 * Binds the plain text input layout, a LinearLayout root holding an error text, an error circle
 * and the edit text, to typed fields. inflate builds the view and passes it to bind, which
 * resolves the three children by id in order and throws with the resource name of the first one
 * missing.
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

public final class ViewTextinputEdittextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MTTextView textInputError;

    @NonNull
    public final MTTextView textInputErrorCircle;

    @NonNull
    public final MTEditTextView textInputView;

    private ViewTextinputEdittextBinding(@NonNull LinearLayout rootView,
            @NonNull MTTextView textInputError, @NonNull MTTextView textInputErrorCircle,
            @NonNull MTEditTextView textInputView) {
        this.rootView = rootView;
        this.textInputError = textInputError;
        this.textInputErrorCircle = textInputErrorCircle;
        this.textInputView = textInputView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTextinputEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTextinputEdittextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; a non-null parent only supplies layout
        // params, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.view_textinput_edittext, parent, false);
        // A true flag with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTextinputEdittextBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then names that view.
        int id;
        missingId: {
            id = R.id.textInputError;
            MTTextView textInputError = ViewBindings.findChildViewById(rootView, id);
            if (textInputError == null) {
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

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ViewTextinputEdittextBinding((LinearLayout) rootView, textInputError,
                    textInputErrorCircle, textInputView);
        }
        // id still holds the lookup that failed; for example, a missing error circle leaves
        // R.id.textInputErrorCircle, whose resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
