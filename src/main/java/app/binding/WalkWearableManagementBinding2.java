/*
 * Data-binding implementation that maps ten views into a WalkWearableManagementBinding subclass
 * and accepts a view model that no view update uses. Construction maps the views, clears the
 * root's tag and marks the binding dirty. executeBindings only clears the dirty flags. setVariable
 * routes its one supported id to setViewModel, which stores the field and schedules nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konawalk.presentation.ui.wearable.management.WalkWearableManagementViewModel;

public class WalkWearableManagementBinding2 extends WalkWearableManagementBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps ids to indices 1 through 9. Index 0, the root, is not listed and is found by its tag.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.clTop, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.cvHsOnOff, 3);
        viewsWithIds.put(R.id.clConnectToogle, 4);
        viewsWithIds.put(R.id.tvHsOnOffTitle, 5);
        viewsWithIds.put(R.id.tbHsOnOff, 6);
        viewsWithIds.put(R.id.cicvHsStatus, 7);
        viewsWithIds.put(R.id.clWebView, 8);
        viewsWithIds.put(R.id.kwvManagement, 9);
    }

    /**
     * Nonzero from construction, so hasPendingBindings stays true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public WalkWearableManagementBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 is the array length: slot 0 for the root and slots 1 to 9 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public WalkWearableManagementBinding2(DataBindingComponent bindingComponent, View root, Object _bindings[]) {
        super(bindingComponent, root, 0
                , (com.dorletec.konamoney.custom.CustomInfoContentsView) _bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[8]
                , (androidx.cardview.widget.CardView) _bindings[3]
                , (com.dorletec.konamoney.custom.CustomKonaWebView) _bindings[9]
                , (android.widget.ToggleButton) _bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. No view is written, and hasPendingBindings returns
        // false afterwards until the flags are set again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2. Only its being nonzero matters, because
            // executeBindings tests no bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 47 is the view model
        if (47 == variableId) {
            setViewModel((WalkWearableManagementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(WalkWearableManagementViewModel ViewModel) {
        // Sets only the field: no dirty bit, no notifyPropertyChanged and no rebind.
        this.viewModel = ViewModel;
    }
}
