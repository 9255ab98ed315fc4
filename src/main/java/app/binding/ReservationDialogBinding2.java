/*
 * Builds a data binding for the reservation dialog layout on top of ViewDataBinding through its
 * ReservationDialogBinding superclass. The static id map assigns five child views to slots 1–5,
 * and mapBindings fills a six-slot array in which slot 0 holds the ConstraintLayout root. The
 * constructor hands the slots to the superclass and tags the root. It then marks everything dirty
 * and requests a rebind, which later runs executeBindings to clear the dirty flags. setVariable
 * accepts one variable id and stores the dialog view through setViewModel.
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
import com.dorletec.konawalk.presentation.ui.dialog.reservation.ReservationDialogView;

public class ReservationDialogBinding2 extends ReservationDialogBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indexes the constructor reads back. For example,
        // tvNegative is stored at slot 5 and cast from bindings[5].
        sViewsWithIds.put(R.id.ivReservation, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
        sViewsWithIds.put(R.id.tvPositive, 4);
        sViewsWithIds.put(R.id.tvNegative, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout root;

    public ReservationDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slot 0 for the root plus the five mapped views. A larger slot number
        // in sViewsWithIds would not fit this array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ReservationDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each child slot is cast to its AppCompat type and passed up in the order the superclass
        // constructor takes them, which is not slot order: 1, 5, 4, 3, 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then associates this binding
        // with the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field initializer has already run by the time the constructor calls this, so the
            // value 2 replaces the initial all-ones value. hasPendingBindings reports true until
            // executeBindings resets it to zero.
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
        // Only variable id 27 is accepted, and its value is cast to ReservationDialogView. Any
        // other id leaves state unchanged and returns false.
        if (27 == variableId) {
            setViewModel((ReservationDialogView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This only stores the value in the inherited reservationDialog field. It sets no dirty bit
     * and does not call requestRebind.
     */
    public void setViewModel(@Nullable ReservationDialogView ViewModel) {
        this.reservationDialog = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view properties are written here. Clearing the flags under the same lock as
        // invalidateAll is what makes hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
