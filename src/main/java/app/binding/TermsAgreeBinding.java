/*
 * Data-binding implementation that shows the name taken from an EmUserTcData in tvTcName.
 * setTcData stores the data and marks bit 0 of mDirtyFlags, and invalidateAll marks bit 1; both
 * then ask the framework to rebind. executeBindings later takes and clears the flags under the
 * object's lock and writes the text when either bit was set. The constructor maps the view tree
 * into a five-slot array and passes four of the slots to UserTcBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.model.data.EmUserTcData;

public class TermsAgreeBinding extends UserTcBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots of the bindings array: clTitle to 2, ivPolicyTitle to 3 and cbAgree
     * to 4. Slot 0 is read as the root and slot 1 as the text view passed last to the super
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    // bit 0: terms data changed, bit 1: full invalidation
    public long mDirtyFlags;

    public TermsAgreeBinding(DataBindingComponent component, View view) {
        // Five slots, one more than the highest index used, 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clTitle, 2);
        sparseIntArray.put(R.id.ivPolicyTitle, 3);
        sparseIntArray.put(R.id.cbAgree, 4);
    }

    public TermsAgreeBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (AppCompatCheckBox) bindings[4], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1]);
        // -1 sets every bit, but invalidateAll below replaces it with 2 before the constructor
        // returns.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on the root and tvTcName; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.tvTcName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 12 is handled; any other id returns false to report it as not consumed.
        // A value of another type throws ClassCastException in the cast below.
        if (12 != variableId) {
            return false;
        }
        setTcData((EmUserTcData) value);
        return true;
    }

    public void setTcData(EmUserTcData tcData) {
        this.mTcData = tcData;
        // The flag is set under the same lock that executeBindings uses to read and clear it.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String string;
        long j;
        synchronized (this) {
            // The flags are read and cleared together, so a setTcData arriving during binding sets
            // a fresh bit for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmUserTcData termsData = this.mTcData;
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2, so the text
        // is refreshed; when the data is null, the text is set to null.
        if ((j & 3) != 0 && termsData != null) {
            string = termsData.getTcName();
        } else {
            string = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvTcName, string);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // Always returns false, so no field change ever triggers a rebind from here.
        return false;
    }
}
