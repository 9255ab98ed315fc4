/*
 * Data-binding implementation for a conversion history row. The static table maps tvDate and
 * ivCheck to slots 1 and 2 of the bindings array, which mapBindings fills from the root view, with
 * slot 0 holding the root. The superclass receives those two views, while mDirtyFlags records
 * pending work: invalidateAll marks it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. setVariable accepts only variable id 3, the
 * view holder.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konawalk.presentation.ui.conversion.viewholder.WalkConversionHistoryListViewHolder;

public class WalkConversionHistoryItemBindingImpl extends ConversionHistoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created for this row.
        sIncludes = null;
        // Keys are view ids and values are slots in the array of 3 that mapBindings returns:
        // tvDate goes to slot 1 and ivCheck to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.ivCheck, 2);
    }
    /**
     * Starts non-zero so the binding counts as having pending bindings before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootView;

    public WalkConversionHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WalkConversionHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange, which never
        // reports a change. Slot 2 is cast to ImageView and slot 1 to TextView, following the ids
        // placed in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        // Clearing the root's tag, then setting the binding's own root tag, lets the data-binding
        // library find this binding again from the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only the flags are reset; no values are written to tvDate or ivCheck here.
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 3 is the variable id of the holder
            if (3 == variableId) {
                // Any other id returns false, so callers can tell that this binding has no such
                // variable.
                setHolder((WalkConversionHistoryListViewHolder) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setHolder(@Nullable WalkConversionHistoryListViewHolder Holder) {
        // Stores the holder in the inherited mViewHolder field; it neither changes mDirtyFlags nor
        // requests a rebind.
        this.mViewHolder = Holder;
    }
}
