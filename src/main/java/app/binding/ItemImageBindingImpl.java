/*
 * Data binding for a single-image item layout whose root is a ConstraintLayout with one ImageView.
 * It tracks pending work in a dirty-flag field: the constructor and invalidateAll set the flag,
 * executeBindings clears it, and hasPendingBindings reports it. setVariable accepts only one
 * variable id and stores the item view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;

import app.notice2.CustomNoticeDetail;

public class ItemImageBindingImpl extends ItemImageBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the image's id to slot 1 of the array that mapBindings fills. Slot 0 holds the
        // root, which is why the constructor asks for 2 slots and casts bindings[0] and
        // bindings[1].
        sViewsWithIds.put(R.id.ivImg, 1);
    }

    /**
     * Starts with every bit set, and invalidateAll narrows it to 0x2 during construction.
     */
    public long mDirtyFlags = -1L;

    public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x2 makes hasPendingBindings return true until executeBindings resets
            // the field to 0.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the model untouched and returns false.
        if (9 == variableId) {
            setItemViewModel((CustomNoticeDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable CustomNoticeDetail ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
