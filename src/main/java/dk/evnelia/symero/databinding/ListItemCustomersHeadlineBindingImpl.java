/*
 * Binds a single headline text view to three inputs: a catalog count, a headline string and a
 * style switch. Each setter stores its value, sets its own bit in mDirtyFlags under the object's
 * lock, notifies its property id and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the text or colour that depends on them. When the count is above
 * zero the text becomes a formatted catalogs header built from that count, otherwise the plain
 * headline; the switch picks orange or grey text. invalidateAll sets a separate bit that makes
 * both parts rebind.
 */
package dk.evnelia.symero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.evnelia.symero.R;

public class ListItemCustomersHeadlineBindingImpl extends ListItemCustomersHeadlineBinding {

    /**
     * Both are null because this layout has no included layouts and no views that are mapped only
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemCustomersHeadlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array with one slot, and slot 0 is the headline text view handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemCustomersHeadlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered here, so no property change inside a bound value
        // ever reaches onFieldChange.
        super(bindingComponent, root, 0
            , (dk.evnelia.symero.app.views.textview.MTTextView) bindings[0]
            );
        // Clears the view's tag once mapBindings has located it.
        this.customersSecondaryHeadline.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings fill in both text and colour even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit, and both masks used in executeBindings (0xb and
                // 0xc) include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same ids the setters pass to notifyPropertyChanged, and returns false
        // for any other id. The int cast unboxes, so a null value for id 7 throws
        // NullPointerException.
        if (7 == variableId) {
            setCatalogsNumber((int) variable);
        }
        else if (24 == variableId) {
            setCustomersHeadline((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setUsePrimaryStyle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalogsNumber(int CatalogsNumber) {
        this.mCatalogsNumber = CatalogsNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCustomersHeadline(String CustomersHeadline) {
        this.mCustomersHeadline = CustomersHeadline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setUsePrimaryStyle(Boolean UsePrimaryStyle) {
        this.mUsePrimaryStyle = UsePrimaryStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // leaves its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int catalogsNumber = mCatalogsNumber;
        java.lang.String customersHeadline = mCustomersHeadline;
        java.lang.Boolean usePrimaryStyle = mUsePrimaryStyle;
        boolean catalogsNumberInt0 = false;
        int customersSecondaryHeadlineAndroidColorOrangeCustomersSecondaryHeadlineAndroidColorGrey = 0;
        boolean usePrimaryStyleBoolean = false;
        java.lang.String catalogsHeaderString = null;
        java.lang.String secondaryHeadlineText = null;

        // 0xb covers the count bit, the headline bit and the full-rebind bit, because the text
        // depends on both count and headline. Example: setCatalogsNumber(3) alone gives dirtyFlags
        // 0x1, which passes here; 3 > 0 adds bit 0x80, the header is formatted with 3 and becomes
        // the text, and the 0xc colour branch is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                // read catalogsNumber > 0
                catalogsNumberInt0 = (catalogsNumber) > (0);
            if((dirtyFlags & 0xbL) != 0) {
                if(catalogsNumberInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xc covers the style bit and the full-rebind bit. safeUnbox turns a null Boolean into
        // false, so a style that was never set gives grey text.
        if ((dirtyFlags & 0xcL) != 0) {

                // read usePrimaryStyle
                usePrimaryStyleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(usePrimaryStyle);
            if((dirtyFlags & 0xcL) != 0) {
                if(usePrimaryStyleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read usePrimaryStyle ? @color/orange : @color/grey
                customersSecondaryHeadlineAndroidColorOrangeCustomersSecondaryHeadlineAndroidColorGrey = ((usePrimaryStyleBoolean) ? (getColorFromResource(customersSecondaryHeadline, R.color.orange)) : (getColorFromResource(customersSecondaryHeadline, R.color.grey)));
        }
        // Bit 0x80 is set above only for a positive count, so the resource string is formatted
        // only when it will be shown.
        if ((dirtyFlags & 0x80L) != 0) {

                // read customersSecondaryHeadline.getResources().getString(R.string.pages_customers_catalogs_header, catalogsNumber)
                catalogsHeaderString = customersSecondaryHeadline.getResources().getString(R.string.pages_customers_catalogs_header, catalogsNumber);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // read catalogsNumber > 0 ? catalogs header : customersHeadline
                secondaryHeadlineText = ((catalogsNumberInt0) ? (catalogsHeaderString) : (customersHeadline));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.customersSecondaryHeadline.setTextColor(customersSecondaryHeadlineAndroidColorOrangeCustomersSecondaryHeadlineAndroidColorGrey);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customersSecondaryHeadline, secondaryHeadlineText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
