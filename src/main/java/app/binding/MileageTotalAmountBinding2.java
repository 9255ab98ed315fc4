/*
 * Data-binding class for a mileage total layout: it maps the root and nine id-tagged children into
 * a ten-slot array and hands the children, cast to their types, to the superclass constructor. The
 * table built in the static block fixes which slot each id fills. Pending work is tracked in
 * mDirtyFlags under the instance lock: invalidateAll sets it and asks for a rebind,
 * executeBindings resets it, and hasPendingBindings reads it. The one settable variable is the
 * mileage data object, selected by variable id 20.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.model.data.EmMileageTotalAmountData;
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomMonthBarConversionView;

public class MileageTotalAmountBinding2 extends MileageTotalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child's view id to its slot in the array from mapBindings; slot 0 is left for the
     * root, which the constructor reads back as rootLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.tvConversionTotalBalanceTitle, 2);
        sViewsWithIds.put(R.id.tvConversionTotalBalance, 3);
        sViewsWithIds.put(R.id.layoutViewLine, 4);
        sViewsWithIds.put(R.id.layoutMonthBar, 5);
        sViewsWithIds.put(R.id.customMonthBar, 6);
        sViewsWithIds.put(R.id.layoutEmpty, 7);
        sViewsWithIds.put(R.id.ivEmpty, 8);
        sViewsWithIds.put(R.id.tvEmpty, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until
     * executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;

    public MileageTotalAmountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks for 10 slots: index 0 for the root plus indices 1 to 9 from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public MileageTotalAmountBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each argument reads the slot that sViewsWithIds assigned. Example: R.id.customMonthBar
        // maps to 6, so bindings[6] is cast to WalkCustomMonthBarConversionView; the 0 after view
        // is the count of observed local fields, none here.
        super(bindingComponent, view, 0,
                (WalkCustomMonthBarConversionView) bindings[6],
                (ImageView) bindings[8],
                (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the root's tag is free
        // afterwards.
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Reset under the same lock that invalidateAll and hasPendingBindings use, so a concurrent
        // read sees either the old or the cleared value.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit, replacing the all-ones start value; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false so the caller knows this
        // layout does not declare it. A non-null value of another class throws ClassCastException
        // at the cast, while null is passed through.
        if (20 == variableId) {
            setMileageTotalAmountData((EmMileageTotalAmountData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never marks this binding
        // dirty.
        return false;
    }

    public void setMileageTotalAmountData(@Nullable EmMileageTotalAmountData mileageTotalAmountData) {
        // Stores the value in the inherited mileageTotalAmount field; mDirtyFlags and rebind
        // scheduling are not touched here.
        this.mileageTotalAmount = mileageTotalAmountData;
    }
}
