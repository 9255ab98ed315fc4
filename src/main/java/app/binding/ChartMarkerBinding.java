/*
 * Holds the views of a chart marker layout for data binding: the static id table tells mapBindings
 * which slot each child view fills, the constructor passes those slots to the superclass, and a
 * dirty flag tracks pending work. One variable, a marker view, can be set, and executing bindings
 * only clears the flag, so binding never changes a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomMarkView;

public class ChartMarkerBinding extends WalkMarkViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps child view ids to slots 1 to 6; slot 0 is the root, which is why mapBindings is given
     * seven slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutChartMarkerView, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvStep, 3);
        sViewsWithIds.put(R.id.ivPointLeft, 4);
        sViewsWithIds.put(R.id.ivPointMiddle, 5);
        sViewsWithIds.put(R.id.ivPointRight, 6);
    }

    /**
     * Nonzero means a rebind is pending; starting at -1 keeps the object dirty until invalidateAll
     * sets it to 2.
     */
    public long mDirtyFlags = -1;

    public ChartMarkerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChartMarkerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.secondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is handled; any other id returns false.
        if (13 == variableId) {
            setMarkView((WalkCustomMarkView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarkView(WalkCustomMarkView MarkView) {
        // Stores the reference only, without marking flags dirty or requesting a rebind.
        this.mWalkMarkView = MarkView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Once the flag is cleared, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
