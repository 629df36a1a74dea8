/*
 * Abstract binding for the offer-agent list layout. It holds eight views from that layout as final
 * fields and two bindable LiveData<Boolean> variables. All static inflate and bind factories end
 * in ViewDataBinding's inflateInternal or bind with R.layout.offeragent_list_fragment, and the
 * result is cast to this type. The forms without a component pass DataBindingUtil's default
 * component. Setters are abstract so the concrete binding decides how each variable is observed
 * and rebound. The getters return the protected fields those setters write.
 */
package dk.evnelia.symero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import dk.evnelia.symero.R;
import dk.evnelia.symero.app.views.textview.MTTextView;

@SuppressWarnings("unused")
public abstract class OfferagentListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MTTextView confirmAddMembersToListTitle;
    @NonNull
    public final MTTextView createOfferAgentButton;
    @NonNull
    public final FrameLayout notLoggedInView;
    @NonNull
    public final LinearLayout notificationPermissionLayout;
    @NonNull
    public final RecyclerView offeragentsListRecyclerview;
    @NonNull
    public final MTTextView offeragentsOverviewCreateProfileButton;
    @NonNull
    public final MTTextView offeragentsOverviewLogInButton;
    @NonNull
    public final MTTextView requestNotificationPermissionButton;
    /**
     * Backing field for the empty-list flag, written by the concrete setter. Null is allowed, and
     * the concrete binding unboxes a null LiveData or null value as false.
     */
    @Bindable
    @Nullable
    protected LiveData<Boolean> mIsOfferAgentsEmpty;

    /**
     * Backing field for the logged-in flag. It is read back only through getIsLoggedIn here.
     */
    @Bindable
    @Nullable
    protected LiveData<Boolean> mIsLoggedIn;

    /**
     * The child views arrive already resolved, so this class does no lookup itself.
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
     * variables.
     */
    protected OfferagentListFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull MTTextView confirmAddMembersToListTitle,
        @NonNull MTTextView createOfferAgentButton, @NonNull FrameLayout notLoggedInView,
        @NonNull LinearLayout notificationPermissionLayout,
        @NonNull RecyclerView offeragentsListRecyclerview,
        @NonNull MTTextView offeragentsOverviewCreateProfileButton,
        @NonNull MTTextView offeragentsOverviewLogInButton,
        @NonNull MTTextView requestNotificationPermissionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmAddMembersToListTitle = confirmAddMembersToListTitle;
        this.createOfferAgentButton = createOfferAgentButton;
        this.notLoggedInView = notLoggedInView;
        this.notificationPermissionLayout = notificationPermissionLayout;
        this.offeragentsListRecyclerview = offeragentsListRecyclerview;
        this.offeragentsOverviewCreateProfileButton = offeragentsOverviewCreateProfileButton;
        this.offeragentsOverviewLogInButton = offeragentsOverviewLogInButton;
        this.requestNotificationPermissionButton = requestNotificationPermissionButton;
    }

    /**
     * Implemented by the concrete binding, which chooses whether the LiveData is observed, which
     * dirty bit is raised and whether a rebind is requested.
     */
    public abstract void setIsOfferAgentsEmpty(@Nullable LiveData<Boolean> IsOfferAgentsEmpty);

    @Nullable
    public LiveData<Boolean> getIsOfferAgentsEmpty() {
        return mIsOfferAgentsEmpty;
    }

    public abstract void setIsLoggedIn(@Nullable LiveData<Boolean> isLoggedIn);

    @Nullable
    public LiveData<Boolean> getIsLoggedIn() {
        return mIsLoggedIn;
    }

    @NonNull
    public static OfferagentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, so callers need not supply one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfferagentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and attachToRoot false make the inflated view come back detached, with
        // no parent layout params applied.
        return ViewDataBinding.<OfferagentListFragmentBinding>inflateInternal(inflater, R.layout.offeragent_list_fragment, null, false, component);
    }

    @NonNull
    public static OfferagentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfferagentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The parent supplies layout params. With attachToRoot true the view is also added to it,
        // and the binding for the inflated layout is still returned.
        return ViewDataBinding.<OfferagentListFragmentBinding>inflateInternal(inflater, R.layout.offeragent_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static OfferagentListFragmentBinding bind(@NonNull View view) {
        // Binds an existing view that was inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfferagentListFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells bind which binding class belongs to the view. The base method
        // returns ViewDataBinding, so the cast narrows the result to this type.
        return (OfferagentListFragmentBinding) bind(component, view, R.layout.offeragent_list_fragment);
    }
}
