/*
 * Data-binding class for a layout holding a single bar chart, which is mapped into slot 1 and
 * handed to the base constructor. One variable can be set through setVariable, but executeBindings
 * writes nothing to the views, so the class only manages dirty flags and requests rebinds. The
 * flags are shared by executeBindings, hasPendingBindings and invalidateAll under the instance
 * lock.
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

public class WalkChartBinding2 extends WalkChartBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The chart occupies slot 1. Slot 0 is the root, so mapBindings is asked for two entries.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;

    static {
        VIEW_INDEXES.put(R.id.chart, 1);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        switch (variableId) {
            // Only variable ID 13 is handled. Any other ID returns false, meaning the layout does
            // not declare that variable.
            case 13: {
                setChartView((com.dorletec.konawalk.presentation.ui.custom.WalkCustomChartView) value);
                return true;
            }
        }
        return false;
    }

    public void setChartView(@Nullable com.dorletec.konawalk.presentation.ui.custom.WalkCustomChartView ChartView) {
        this.mChartView = ChartView;
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated or written to views; clearing the flags is the whole effect.
        synchronized(this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Setting a nonzero flag keeps the binding pending until the requested rebind runs
            // executeBindings and resets it to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceId, @Nullable Object Object, int fieldId) {
        return false;
    }
    public WalkChartBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root in slot 0 and the chart in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_INDEXES));
    }
    public WalkChartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at slot 1 must be a BarChart, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The root's tag is cleared first, and then setRootTag associates this binding with the
        // root view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
}
