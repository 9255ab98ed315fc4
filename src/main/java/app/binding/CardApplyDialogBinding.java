/*
 * Data-binding class for a dialog layout whose view ids are mapped to numbered slots of a bindings
 * array and handed to the DialogContentBinding superclass. Pending work is tracked in mDirtyFlags:
 * invalidateAll marks it and requests a rebind, and executeBindings clears it without writing to
 * any view.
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
import com.dorletec.konawalk.presentation.ui.dialog.WalkDateRangeViewModel;

public class CardApplyDialogBinding extends DialogContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot mapBindings fills for it; slot 0 is read below as the root
     * layout, hence 10 slots for nine ids plus the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.layoutContents, 3);
        sViewsWithIds.put(R.id.ivCardAdd, 4);
        sViewsWithIds.put(R.id.tvCardApplyTitle, 5);
        sViewsWithIds.put(R.id.tvCardApplyInfo, 6);
        sViewsWithIds.put(R.id.layoutButton, 7);
        sViewsWithIds.put(R.id.tvNegative, 8);
        sViewsWithIds.put(R.id.tvPositive, 9);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public CardApplyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CardApplyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by number, so each index must match the table above: slot 4, the view
        // with id ivCardAdd, goes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.dorletec.konamoney.custom.CustomTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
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
        // 16 is the variable id handled by setDialog
        if (16 == variableId) {
            // Any other variable id returns false; a value of the wrong type for id 16 throws
            // ClassCastException at this cast.
            setDialog((com.dorletec.konawalk.presentation.ui.dialog.WalkDateRangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable WalkDateRangeViewModel Dialog) {
        // Only stores the value; mDirtyFlags is left unchanged and no rebind is requested.
        this.dialog = Dialog;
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

    /**
     * The initializer runs after the superclass constructor and before the constructor body, whose
     * invalidateAll then replaces the all-ones value with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
