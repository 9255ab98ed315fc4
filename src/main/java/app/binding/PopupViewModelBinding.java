/*
 * Data-binding implementation that maps only the root ConstraintLayout of its layout and exposes a
 * PopupViewModel as its single variable, stored in the inherited viewModel field. dirtyFlags, read
 * and written while locking on the instance, tracks whether a rebind is pending between
 * invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import popup.PopupViewModel;

public class PopupViewModelBinding extends BaseBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public PopupViewModelBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // With viewIds null and one slot, mapBindings fills only slot 0, the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, includes, viewIds));
    }

    public PopupViewModelBinding(DataBindingComponent component, View view, Object[] _views) {
        super(component, view, 0
        );

        this.rootLayout = (ConstraintLayout) _views[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 42; any other id returns false, and a value of another type
        // fails the cast.
        if (42 == variableId) {
            setViewModel((PopupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable PopupViewModel ViewModel) {
        viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending: the constructor's invalidateAll leaves 2 until
            // executeBindings resets it to 0.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observed fields, so no id is handled here.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
