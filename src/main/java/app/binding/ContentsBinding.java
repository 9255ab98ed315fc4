/*
 * Data-binding class for a layout with a ConstraintLayout root and one TextView, whose view model
 * slot takes a CustomNoticeDetail. The constructor maps the tree into a two-slot array and passes
 * both views to the superclass. Dirty state lives in dirtyFlags and is always read or written
 * under a lock on this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.notice2.CustomNoticeDetail;

import com.dorletec.konamoney.R;

public class ContentsBinding extends ContentDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        // Puts tvContents in slot 1 of the bindings array; slot 0 holds the root.
        idToIndex.put(R.id.tvContents, 1);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    public ContentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, idToIndex));
    }

    public ContentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[1]);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every flag without writing any view, so a rebind changes no view content.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (10 == variableId) {
            setViewModel((CustomNoticeDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CustomNoticeDetail ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
