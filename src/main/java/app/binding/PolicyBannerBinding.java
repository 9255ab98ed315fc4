/*
 * Shows one WalkOnboardingItem through an image view and two text views held by the base class.
 * setItem stores the item, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the object lock and, when either low bit is set, pushes the item's values
 * into the views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.onboarding.WalkOnboardingItem;
import app.walk.binding.WalkViewBindings;

public class PolicyBannerBinding extends BaseLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final android.util.SparseIntArray viewsWithIds = null;

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag: 0x1L item changed, 0x2L full rebind
    public long dirtyFlags = 0xffffffffffffffffL;

    public PolicyBannerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers 4 views from root into the array that the next constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    /**
     * Slot 0 becomes rootLayout, and slots 1 to 3 go to the base class, whose image, title and
     * subtitle fields are used after that. invalidateAll at the end replaces the all-ones start
     * value of dirtyFlags with 0x2 and schedules the first bind.
     */
    public PolicyBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing dirtyFlags inside the lock means a setItem that arrives during the
        // view updates sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WalkOnboardingItem item = mItem;
        int ImgResId = 0;
        java.lang.String ItemSubTitle = null;
        java.lang.String ItemTitle = null;

        // 0x3 covers both the item bit and the full-rebind bit, so either one refreshes all three
        // views; a null item yields image id 0 and null strings.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.subTitle
                    ItemSubTitle = item.getSubTitle();
                    // read item.title
                    ItemTitle = item.getTitle();
                    // read item.imgResId
                    ImgResId = item.getImgResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            WalkViewBindings.setImageResourceIfValid(this.image, ImgResId);
            TextViewBindingAdapter.setText(this.title, ItemSubTitle);
            TextViewBindingAdapter.setText(this.subtitle, ItemTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 11, telling the caller that this binding does not take
     * that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((WalkOnboardingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting the dirty bit, so the rebind that follows reads the new
     * value.
     */
    public void setItem(WalkOnboardingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
