/*
 * Data binding for a dialog layout that hands seven child views to its parent
 * ChallengeCloseDialogBinding and keeps the root view itself. The one-argument constructor has
 * mapBindings fill an eight-slot array, with slot 0 for the root and slots 1 to 7 taken from
 * viewsWithIds. The second constructor casts each slot into the parent's constructor. State is a
 * single dirty-flag field: invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings clears it without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDotContentView;
import com.dorletec.konawalk.presentation.ui.dialog.challengeclose.MelvoDorCloseDialog;

public class MelvoDorCloseDialogBinding extends ChallengeCloseDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, tvOk goes to slot 7,
        // which the constructor passes to the parent as an AppCompatTextView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.ivMoney, 2);
        viewsWithIds.put(R.id.tvType, 3);
        viewsWithIds.put(R.id.tvTypeInfo1, 4);
        viewsWithIds.put(R.id.clTypeInfo2, 5);
        viewsWithIds.put(R.id.tvTypeInfo2, 6);
        viewsWithIds.put(R.id.tvOk, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public MelvoDorCloseDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slot 0 for the root plus the seven slots listed in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public MelvoDorCloseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 5
        // (clTypeInfo2) comes first and slot 1 (tvTitle) fourth. A change to either list must keep
        // the two in step.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (TextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (CustomDotContentView) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view after the root's own tag is cleared
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x2, so a bind stays pending until
                // executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the id of the dialog variable
        if (48 == variableId) {
            setDialog((MelvoDorCloseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable MelvoDorCloseDialog Dialog) {
        // Only stores the value in the inherited field; it does not change dirtyFlags or request a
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
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
