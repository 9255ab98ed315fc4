/*
 * Binds a layout whose only mapped view is its ConstraintLayout root. setVariable routes the
 * view-model variable to setViewModel, which stores the view model in the inherited dataHolder
 * field. executeBindings only resets mDirtyFlags, so no view property is written.
 * hasPendingBindings reports whether flags are still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.AppViewModel;

public class ViewModelBindingImpl extends BaseDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts nonzero so the binding counts as pending from construction. Any nonzero value means
     * pending.
     */
    public long mDirtyFlags = -1L;

    public ViewModelBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings is given a count of 1, so the array has one slot, and slot 0 holds the root
        // layout.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ViewModelBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(dataBindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag used for view mapping, once the root has been captured in rootLayout.
        rootLayout.setTag(null);
        // Registers this binding on the root view, so the data binding library can find the
        // binding from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 39 carries the view model.
        if (39 == variableId) {
            setViewModel((AppViewModel) value);
            return true;
        }
        // Any other id is declined, telling the caller this binding has no such variable.
        return false;
    }

    public void setViewModel(@Nullable AppViewModel viewModel) {
        dataHolder = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings resets it to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The super constructor was given 0 local fields, so no observed field exists and no
        // change ever triggers a rebind.
        return false;
    }
}
