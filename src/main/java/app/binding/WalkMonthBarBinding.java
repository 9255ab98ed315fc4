/*
 * Builds a data binding for the walk month-bar layout on top of ViewDataBinding through its
 * WalkMonthBarConversionBinding superclass. The static map gives five child views slots 1–5 in a
 * six-slot array whose slot 0 is the ConstraintLayout root. The constructor casts those slots,
 * passes them to the superclass, tags the root and marks the binding dirty. A rebind then runs
 * executeBindings, which only clears the dirty flags. setVariable accepts one variable id and
 * stores the month-bar view through setView.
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
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomMonthBarConversionView;

public class WalkMonthBarBinding extends WalkMonthBarConversionBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        // These slot numbers index the array that mapBindings returns. For example, tvYearMonth at
        // slot 3 is cast to TextView from bindings[3] in the constructor.
        sViewsWithIds.put(R.id.ivLeft, 1);
        sViewsWithIds.put(R.id.layoutSelect, 2);
        sViewsWithIds.put(R.id.tvYearMonth, 3);
        sViewsWithIds.put(R.id.ivOtherMonth, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout root;

    public WalkMonthBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the array length: slot 0 for the root and slots 1 to 5 for the mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public WalkMonthBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the superclass constructor takes them, 1, 4, 5, 2, 3,
        // which differs from the order of the map: the three images first, then the select layout,
        // then the text.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // With the root tag cleared after mapping, setRootTag links this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll runs after the field initializer, so this value 2 overwrites the
            // all-ones default. requestRebind then schedules executeBindings, which sets it back
            // to zero.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is handled, and its value is cast to
        // WalkCustomMonthBarConversionView. A wrong object type throws ClassCastException, and
        // other ids return false.
        if (13 == variableId) {
            setView((WalkCustomMonthBarConversionView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value is only stored in the inherited monthBarConversion field, with no dirty flag set
     * and no rebind requested.
     */
    public void setView(@Nullable WalkCustomMonthBarConversionView View) {
        this.monthBarConversion = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags under the lock used by invalidateAll and hasPendingBindings keeps
        // the three methods consistent when they are called from different threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
