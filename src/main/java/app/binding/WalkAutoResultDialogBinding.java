/*
 * Wires a data-binding layout for WalkAutoResultDialog. mapBindings fills a seven-slot array: slot
 * 0 is the root, and VIEWS_WITH_IDS maps six view ids to slots 1 to 6. The superclass constructor
 * receives those views. Its dirty flags, guarded by synchronized(this), mark pending work.
 * invalidateAll sets them and requests a rebind. executeBindings only clears them, since it has no
 * expressions to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konawalk.presentation.ui.dialog.auto.WalkAutoResultDialog;

public class WalkAutoResultDialogBinding extends WalkDialogAutoResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tvResult, 1);
        VIEWS_WITH_IDS.put(R.id.ivResult, 2);
        VIEWS_WITH_IDS.put(R.id.tvMain, 3);
        VIEWS_WITH_IDS.put(R.id.tvSub, 4);
        VIEWS_WITH_IDS.put(R.id.layoutBottom, 5);
        VIEWS_WITH_IDS.put(R.id.tvPositive, 6);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public WalkAutoResultDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: index 0 for the root plus the six ids in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    public WalkAutoResultDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observed fields, which matches onFieldChange
        // always returning false; the slots are passed in the superclass's order (2, 5, 3, 6, 1,
        // 4), not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag stops a leftover layout tag being read as binding data;
        // setRootTag then links the root view to this binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        // Only variable id 31 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (31 == variableId) {
            setDialog((WalkAutoResultDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable WalkAutoResultDialog Dialog) {
        // Stores the dialog in the inherited field without setting dirty flags or requesting a
        // rebind.
        this.mDialog = Dialog;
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
}
