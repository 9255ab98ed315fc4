/*
 * A data binding for an empty-state mileage total view that maps the root, an image and a text
 * view out of an inflated tree and accepts one data variable. The constructor collects the views
 * with mapBindings, passes the two children to the parent class, registers itself on the root and
 * marks everything dirty. executeBindings writes nothing to the views and only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.model.data.EmMileageTotalAmountData;

public class EmptyMileageTotalBinding extends MileageTotalAmountBinding {

    //region Variables

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots in the array mapBindings fills: ivEmpty to 1 and tvEmpty to 2,
     * leaving slot 0 for the root.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivEmpty, 1);
        viewsWithIds.put(R.id.tvEmpty, 2);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 2, and
     * executeBindings resets it to 0. Every read and write holds this binding's lock.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout root;

    //endregion

    //region Binding Body

    public EmptyMileageTotalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array size of 3 covers the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public EmptyMileageTotalBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindingComponents
    ) {
        super(bindingComponent, root, 0
                , (ImageView) bindingComponents[1]
                , (TextView) bindingComponents[2]
        );
        this.root                    = (ConstraintLayout) bindingComponents[0];
        this.root.setTag(null);
        // Uses the constructor parameter root, not the field, to attach this binding to that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false. A value that is not
        // EmMileageTotalAmountData throws ClassCastException.
        if (19 == variableId) {
            setData((EmMileageTotalAmountData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(EmMileageTotalAmountData Data) {
        // Stores the data in the inherited field without changing dirtyFlags or requesting a
        // rebind.
        this.mTotalAmount = Data;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
