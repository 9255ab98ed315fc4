/*
 * Data-binding holder for a layout with two image views and a text view named for a month bar. The
 * static table maps those view ids to slots 1 to 3 of the array that mapBindings fills, with slot
 * 0 holding the root. The constructor hands those slots to the superclass. setVariable stores
 * variables through the two setters. The dirty flags only record whether a rebind is pending:
 * invalidateAll sets them and requests a rebind, and executeBindings clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomMonthBarView;

public class WalkCustomMonthBarBindingImpl extends WalkCustomMonthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot indexes here must match the array reads in the constructor: ivLeft at 1,
        // tvYearMonth at 2, ivRight at 3; a mismatch casts the wrong view or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLeft, 1);
        sViewsWithIds.put(R.id.tvYearMonth, 2);
        sViewsWithIds.put(R.id.ivRight, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public WalkCustomMonthBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 4 slots, one for the root and one for each of the three ids in
        // the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WalkCustomMonthBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, then sets the binding's root tag; invalidateAll runs last so
        // a new binding starts with pending bindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // An unknown id returns false so the caller can tell this binding does not hold that
        // variable; a known id given a value of the wrong type throws ClassCastException.
        if (13 == variableId) {
            setMonthBarView((com.dorletec.konawalk.presentation.ui.custom.WalkCustomMonthBarView) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.dorletec.konawalk.presentation.ui.custom.ConversionHistoryAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorletec.konawalk.presentation.ui.custom.ConversionHistoryAdapter ViewModel) {
        this.mData = ViewModel;
    }
    public void setMonthBarView(@Nullable WalkCustomMonthBarView MonthBarView) {
        this.mMonthBar = MonthBarView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Flags of bindings still to be executed; nonzero means a rebind is pending.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
