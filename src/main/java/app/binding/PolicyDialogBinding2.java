/*
 * Data-binding implementation for a policy dialog layout: it maps the inflated views into a
 * 19-slot array, passes 18 of them to the PolicyDialogBinding superclass and keeps the root
 * ConstraintLayout for itself. Its only bindable variable is a WalkPolicyViewModel, stored in the
 * inherited policy field through setVariable or setViewModel. dirtyFlags, read and written while
 * locking on the instance, records whether a rebind is pending: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDotContentView;
import com.dorletec.konawalk.presentation.ui.dialog.policy.WalkPolicyViewModel;

public class PolicyDialogBinding2 extends PolicyDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 of the mapped array is the root, so the entries below run from 1 to 18.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // index of each named view in the mapped views array
    static {
        viewIds.put(R.id.clContent, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.tvRestBudget, 3);
        viewIds.put(R.id.tvCurrentTime, 4);
        viewIds.put(R.id.clProgress, 5);
        viewIds.put(R.id.vBgProgress, 6);
        viewIds.put(R.id.vProgress, 7);
        viewIds.put(R.id.clTotalBudget, 8);
        viewIds.put(R.id.ivTotalBudget, 9);
        viewIds.put(R.id.tvTotalBudgetTitle, 10);
        viewIds.put(R.id.tvTotalBudget, 11);
        viewIds.put(R.id.clRemainBudget, 12);
        viewIds.put(R.id.ivRemainBudget, 13);
        viewIds.put(R.id.tvRemainBudgetTitle, 14);
        viewIds.put(R.id.tvRemainBudget, 15);
        viewIds.put(R.id.tvCaution, 16);
        viewIds.put(R.id.clBtn, 17);
        viewIds.put(R.id.tvPositive, 18);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public PolicyDialogBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 19 covers slot 0 for the root plus slots 1 to 18 from viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, includes, viewIds));
    }

    public PolicyDialogBinding2(DataBindingComponent component, View view, Object[] _views) {
        // Arguments are positional: each slot is cast and handed over in the superclass parameter
        // order, not slot order, so clBtn from slot 17 goes first and tvTitle from slot 2 is
        // fourteenth. The leading 0 is the count of observed local fields.
        super(component, view, 0
                , (ConstraintLayout) _views[17]
                , (ConstraintLayout) _views[1]
                , (ConstraintLayout) _views[5]
                , (ConstraintLayout) _views[12]
                , (ConstraintLayout) _views[8]
                , (AppCompatImageView) _views[13]
                , (AppCompatImageView) _views[9]
                , (CustomDotContentView) _views[16]
                , (AppCompatTextView) _views[4]
                , (AppCompatTextView) _views[18]
                , (AppCompatTextView) _views[15]
                , (AppCompatTextView) _views[14]
                , (AppCompatTextView) _views[3]
                , (AppCompatTextView) _views[2]
                , (AppCompatTextView) _views[11]
                , (AppCompatTextView) _views[10]
                , (View) _views[6]
                , (View) _views[7]);

        this.rootLayout = (ConstraintLayout) _views[0];
        // Clears any tag the inflated root carries before setRootTag links the root view to this
        // binding.
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Sets the pending state and requests a rebind, so a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false so the caller knows it was
        // not applied, and a value of another type fails the cast.
        if (22 == variableId) {
            setViewModel((WalkPolicyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable WalkPolicyViewModel ViewModel) {
        policy = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 2 set by
            // invalidateAll.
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
        // With zero observed local fields, every id falls through to false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
