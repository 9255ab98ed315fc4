/*
 * Data-binding implementation for the challenge chart screen. A constructor maps the inflated
 * views into a slot array through mapBindings and hands nine typed children to the superclass. It
 * accepts one variable, the chart view model, and registers no observable fields. Its dirty flags
 * are guarded by the instance lock: invalidateAll sets them and asks for a rebind, and
 * executeBindings clears them, which is all a binding pass does.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konawalk.presentation.ui.challenge.chart.MelvoDorChartViewModel;
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomChartView;
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomMonthBarView;

/**
 * Binding for the challenge chart layout (activity_walk_challenge_chart). No view is data-bound,
 * so it observes nothing and every pass just clears the flags.
 */
public class MelvoDorChartBinding2 extends MelvoDorChartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 are the named children and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mRootLayout;

    static {
        sViewsWithIds.put(R.id.chartView, 1);
        sViewsWithIds.put(R.id.monthBarView, 2);
        sViewsWithIds.put(R.id.iconView, 3);
        sViewsWithIds.put(R.id.containerLayout, 4);
        sViewsWithIds.put(R.id.firstText, 5);
        sViewsWithIds.put(R.id.secondText, 6);
        sViewsWithIds.put(R.id.contentView, 7);
        sViewsWithIds.put(R.id.thirdText, 8);
        sViewsWithIds.put(R.id.fourthText, 9);
    }

    public MelvoDorChartBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 must cover the highest slot in sViewsWithIds plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public MelvoDorChartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count matches onFieldChange, which never reports a change. Each
        // slot is cast to the type the superclass declares, so a change of view class in the
        // layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (WalkCustomChartView) bindings[1]
            , (WalkCustomMonthBarView) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (CustomInfoContentsView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
        );
        // Slot 0 is the root view itself, cast to LinearLayout.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one pass runs after construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 32 is vmMelvoDorChart, the id MelvoDorChartActivity binds its view model to.
        if (32 == variableId) {
            setViewModel((MelvoDorChartViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(@Nullable MelvoDorChartViewModel viewModel) {
        // Stored without a dirty flag or rebind, since no view reads it.
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // writes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
