/*
 * Maps a data-bound layout into 13 view slots through the id table and passes twelve of them to
 * the base binding. Slot 0 is kept as the root container. setVariable stores an activity and a
 * view model. mDirtyFlags tracks pending work: invalidateAll sets it and executeBindings clears
 * it, both under a lock on this object. No view is updated from the stored variables here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;

public class WalkDonationCardSelectBinding extends WalkDonationCardSelectBaseBinding  {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 12 are listed here, and slot
     * 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.layoutContents, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.tvCardName, 4);
        sViewsWithIds.put(R.id.tvCardNumber, 5);
        sViewsWithIds.put(R.id.layoutIndicator, 6);
        sViewsWithIds.put(R.id.circleIndicator, 7);
        sViewsWithIds.put(R.id.layoutCountIndicator, 8);
        sViewsWithIds.put(R.id.tvStatePosition, 9);
        sViewsWithIds.put(R.id.tvSlash, 10);
        sViewsWithIds.put(R.id.tvTotalCard, 11);
        sViewsWithIds.put(R.id.tvBtn, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WalkDonationCardSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slot 0 plus the twelve slots in sViewsWithIds, so it must grow with the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array; each element is cast, so a view of another type in a slot throws
     * ClassCastException.
     */
    public WalkDonationCardSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's parameter order, not slot order, and each index
        // must match sViewsWithIds: slot 7 is circleIndicator as a CustomIndicatorView, slot 3 is
        // viewPager as a ViewPager2, and slot 12 is tvBtn as a TextView.
        super(bindingComponent, root, 0
                , (com.dorletec.konamoney.custom.CustomIndicatorView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
                );
        // Slot 0 is the root view, the only slot the id table does not fill.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then records this binding on root under its
        // own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings and hasPendingBindings also touch
        // under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only ids 38 and 1 are accepted; any other id returns false, telling the caller this
        // binding has no such variable. A value of the wrong class throws ClassCastException in
        // the cast, while null passes through.
        if (38 == variableId) {
            setViewModel((com.dorletec.konawalk.presentation.ui.option.WalkDonationCardOptionViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.dorletec.konawalk.presentation.ui.option.WalkDonationCardSelectActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference only; it neither marks flags dirty nor requests a rebind.
     */
    public void setActivity(@Nullable com.dorletec.konawalk.presentation.ui.option.WalkDonationCardSelectActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.dorletec.konawalk.presentation.ui.option.WalkDonationCardOptionViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    /**
     * Always false, so no observed field change ever schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Resets the flags to zero, so hasPendingBindings reports false afterwards; it writes nothing
     * to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
