/*
 * Data-binding implementation of InfoDialogBinding for a dialog layout. The constructor lets
 * ViewDataBinding.mapBindings gather the root and six views with IDs into a seven-slot array. It
 * passes slots 1 to 6 to the superclass and keeps slot 0 as mRoot. No fields are observed and
 * executeBindings writes to no view, so mDirtyFlags serves only to report whether a binding pass
 * is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konawalk.presentation.ui.dialog.WalkTcDateViewModel;

public class InfoDialogBinding2 extends InfoDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view ID to its slot in the array mapBindings fills. Slot 0 holds the root, hence
     * the array size of 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvType, 2);
        sViewsWithIds.put(R.id.tvTypeInfo, 3);
        sViewsWithIds.put(R.id.tvTypeInfo2, 4);
        sViewsWithIds.put(R.id.tvTypeInfo3, 5);
        sViewsWithIds.put(R.id.tvPositive, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRoot;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable ID 25 is accepted; any other ID changes nothing and returns false.
        if (25 == variableId) {
            setDialog((WalkTcDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(WalkTcDateViewModel Dialog) {
        this.mDialog = Dialog;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public InfoDialogBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public InfoDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order: slot 6 first, then
        // slots 1 to 5. The 0 is the number of observed local fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.dorletec.konamoney.custom.CustomInfoContentsView) bindings[4]
            , (com.dorletec.konamoney.custom.CustomInfoContentsView) bindings[5]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then marks it dirty
        // and schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

}
