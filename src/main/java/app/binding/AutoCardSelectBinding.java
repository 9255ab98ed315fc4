/*
 * Binds the views of the card-selection layout. The static viewIdMap gives each of thirteen child
 * view IDs a slot, mapBindings fills a 14-slot array from the inflated tree, and the
 * three-argument constructor casts those slots to their view types and hands them to the
 * superclass. A long dirtyFlags word, guarded by synchronizing on the instance, records pending
 * work: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. setVariable sends two variable IDs to setViewModel and setActivity,
 * which only store the value in superclass fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;
import com.dorletec.konawalk.presentation.ui.option.WalkAutoCardOptionViewModel;
import com.dorletec.konawalk.presentation.ui.option.WalkAutoCardSelectActivity;

public class AutoCardSelectBinding extends WalkAutoCardSelectBinding {
    /**
     * Null means the layout has no included sub-layouts, so mapBindings has none to bind.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Maps view IDs to their slot in the bindings array.
    public static final SparseIntArray viewIdMap;
    /**
     * Bitmask of pending binding work. Apart from the constructor's first assignment, the shown
     * methods read and write it only inside synchronized (this) blocks.
     */
    public long dirtyFlags;
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array, which viewIdMap never
     * assigns.
     */
    public final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // Always returns false, so no field change ever triggers a rebind from this binding.
        return false;
    }

    static {
        // Slot numbers must match the indexes the three-argument constructor reads. For example,
        // circleIndicator goes to slot 8, which the constructor casts to CustomIndicatorView.
        // Changing one side without the other passes the wrong view or throws ClassCastException.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.layoutHeader, 1);
        sparseIntArray.put(R.id.tvHeaderTitle, 2);
        sparseIntArray.put(R.id.layoutContents, 3);
        sparseIntArray.put(R.id.viewPager, 4);
        sparseIntArray.put(R.id.tvCardName, 5);
        sparseIntArray.put(R.id.tvCardNumber, 6);
        sparseIntArray.put(R.id.layoutIndicator, 7);
        sparseIntArray.put(R.id.circleIndicator, 8);
        sparseIntArray.put(R.id.layoutCountIndicator, 9);
        sparseIntArray.put(R.id.tvStatePosition, 10);
        sparseIntArray.put(R.id.tvSlash, 11);
        sparseIntArray.put(R.id.tvTotalCard, 12);
        sparseIntArray.put(R.id.tvBtn, 13);
    }

    public AutoCardSelectBinding(DataBindingComponent component, View root) {
        // 14 is the array size: slot 0 for the root plus the thirteen mapped IDs in slots 1 to 13.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, includedLayouts, viewIdMap));
    }

    public AutoCardSelectBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The views go to the superclass in its parameter order, not slot order: slot 8
        // (circleIndicator) comes first and slot 4 (viewPager) last. The 0 is ViewDataBinding's
        // local field count.
        super(component, root, 0, (CustomIndicatorView) bindings[8], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[12], (ViewPager2) bindings[4]);
        // Sets every bit, but invalidateAll a few lines below overwrites the value.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so after a call the word is exactly 4 whatever it held
            // before.
            this.dirtyFlags = 4L;
        }
        // Called after the lock is released, so scheduling does not hold this binding's monitor.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; this method writes nothing into any view.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Any other ID returns false, which tells the caller the variable was not handled. A value
        // of the wrong type throws ClassCastException at the cast, while null passes through.
        if (30 == variableId) {
            setViewModel((WalkAutoCardOptionViewModel) value);
        } else if (1 != variableId) {
            return false;
        } else {
            setActivity((WalkAutoCardSelectActivity) value);
        }
        return true;
    }

    public void setViewModel(WalkAutoCardOptionViewModel viewModel) {
        // Stores into the superclass field only; unlike invalidateAll, it neither sets dirtyFlags
        // nor requests a rebind.
        this.viewModel = viewModel;
    }

    public void setActivity(WalkAutoCardSelectActivity activity) {
        this.activity = activity;
    }
}
