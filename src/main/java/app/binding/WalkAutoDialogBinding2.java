/*
 * Concrete data-binding class for the walk auto dialog layout, built on WalkAutoDialogBinding. The
 * constructor maps the inflated tree into seven slots using viewIdMap. It passes slots 1 to 6 to
 * the superclass in the order it expects and keeps slot 0 as the root layout. The only bindable
 * variable is the dialog, stored by setDialog. executeBindings only clears the dirty flags and
 * writes nothing to views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konawalk.presentation.ui.dialog.auto.WalkAutoDialog;

public class WalkAutoDialogBinding2 extends WalkAutoDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public WalkAutoDialogBinding2(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills an array of seven entries: index 0 is the root, and indices 1 to 6
        // come from viewIdMap, which the static initializer fills before any instance exists.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public WalkAutoDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow viewIdMap: bindings[1] is ivNoCard, [4] layoutBottom, [5] tvNegative, [6]
        // tvPositive, [3] tvSub and [2] tvTitle. Changing either the map or this argument list
        // requires changing the other.
        super(bindingComponent, root, 0, (ImageView)bindings[1],
                (ConstraintLayout)bindings[4], (TextView)bindings[5], (TextView)bindings[6],
                (TextView)bindings[3], (TextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Registers this binding on the root view so it can later be retrieved from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Any other id returns false, telling the caller the variable was not accepted.
        if (14 == variableId) {
            this.setDialog((WalkAutoDialog)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setDialog(WalkAutoDialog dialog) {
        this.mWalkAutoDialog = dialog;
    }

    @Override
    public void executeBindings() {
        // Clears the pending state under the same lock that invalidateAll and hasPendingBindings
        // use.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty before requestRebind, so hasPendingBindings reports true
            // until executeBindings runs.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivNoCard, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvSub, 3);
        viewIdMap.put(R.id.layoutBottom, 4);
        viewIdMap.put(R.id.tvNegative, 5);
        viewIdMap.put(R.id.tvPositive, 6);
    }
}
