/*
 * Extends WalkSelectDateDialogBinding with the views of a five-slot layout and tracks whether a
 * rebind is pending. The static map assigns four child ids to slots 1 to 4, and mapBindings
 * collects the views into an array with the root at slot 0. The constructor hands four of them to
 * the superclass and keeps the root. invalidateAll sets the dirty flags, and executeBindings
 * clears them while writing nothing to the views.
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

public class WalkSelectDateDialogBinding2 extends WalkSelectDateDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the second constructor; index 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.layoutBottom, 3);
        sViewsWithIds.put(R.id.tvPositive, 4);
    }

    public WalkSelectDateDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public WalkSelectDateDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 3, 2, 4 and 1, which the map above gives to layoutBottom, recyclerView,
        // tvPositive and tvTitle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // The -1 is overwritten by invalidateAll below, which leaves only bit 0x2 set and requests
        // a rebind.
        this.mDirtyFlags = -1;
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so this is true from construction until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the generated variable id of the dialog
        if (28 == variableId) {
            // A variable that is neither null nor a WalkSelectDateDialog fails this cast with
            // ClassCastException.
            setDialog((com.dorletec.konawalk.presentation.ui.dialog.WalkSelectDateDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.dorletec.konawalk.presentation.ui.dialog.WalkSelectDateDialog Dialog) {
        // Stores the value in the inherited field without marking anything dirty or requesting a
        // rebind.
        walkSelectDateDialog = Dialog;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
