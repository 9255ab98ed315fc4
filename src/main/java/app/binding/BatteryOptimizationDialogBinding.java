/*
 * Binds a battery-optimization dialog layout through data binding and holds the dialog's view
 * model. The static viewIdMap gives each of five child ids a slot in the array that mapBindings
 * fills. The three-argument constructor then reads those slots back by index to hand typed views
 * to BaseBinding. setVariable routes one variable id to setViewModel. dirtyFlags records whether a
 * rebind is pending, and executeBindings only resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konawalk.presentation.ui.dialog.batteryoptimizations.BatteryOptimizationDialogViewModel;

public class BatteryOptimizationDialogBinding extends BaseBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; every shown read and write of it happens under
     * synchronized(this). The constructor's invalidateAll replaces this initial value.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Values are slot indexes into the mapBindings array: tvTitle lands at index 1 and
        // tvPositive at index 5. Index 0 is not mapped here and is read as the root layout in the
        // constructor.
        viewIdMap.put(R.id.tvTitle, 1);
        viewIdMap.put(R.id.tvTypeInfo, 2);
        viewIdMap.put(R.id.layoutBottom, 3);
        viewIdMap.put(R.id.tvNegative, 4);
        viewIdMap.put(R.id.tvPositive, 5);
    }

    public BatteryOptimizationDialogBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Six slots cover index 0 plus the five ids mapped in viewIdMap; the filled array goes to
        // the three-argument constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIdMap));
    }

    public BatteryOptimizationDialogBinding(DataBindingComponent component, View root, Object[] bindingContainerHost) {
        // Slots are passed in the order 3, 4, 5, 1, 2, that is layoutBottom, tvNegative,
        // tvPositive, tvTitle, tvTypeInfo. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(component, root, 0
                , (ConstraintLayout) bindingContainerHost[3]
                , (CustomTextView) bindingContainerHost[4]
                , (AppCompatTextView) bindingContainerHost[5]
                , (TextView) bindingContainerHost[1]
                , (AppCompatTextView) bindingContainerHost[2]
        );

        this.rootLayout = (ConstraintLayout) bindingContainerHost[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout does not use that variable. A
        // value of the wrong type for id 15 throws ClassCastException in the cast.
        if (15 == variableId) {
            setViewModel((BatteryOptimizationDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BatteryOptimizationDialogViewModel viewModel) {
        this.dialogViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to zero makes hasPendingBindings return false until invalidateAll sets the
            // flags again.
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor receives zero local fields, so no observed change is ever reported
        // as needing a rebind.
        return false;
    }
}
