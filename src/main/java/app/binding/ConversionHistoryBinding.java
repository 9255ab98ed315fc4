/*
 * Data binding for a layout with a root ConstraintLayout and a RecyclerView; it keeps the
 * recycler's items in step with a view model's history LiveData. setModel and the LiveData change
 * callback only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the lock. It then re-registers the LiveData observer and passes the
 * current list, model and adapter to WalkRecyclerBindings.setConversionItems. Changes that arrive
 * between passes are merged into one pass.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConversionHistoryBinding extends WalkConversionHistoryBinding {

    /**
     * Both are null, so mapBindings is given no included layouts and no id-to-index map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a change to the observed LiveData, 0x2 a new model, and 0x4 a full
     * invalidation. It starts at -1, so every bit is set before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ConversionHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects 2 views: index 0 is the root layout and index 1 is the recycler
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ConversionHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 declares one observed local field, slot 0, which holds the history LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views leaves the views free for
        // other uses of setTag.
        this.rootLayout.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x4, which lies inside the 0x7 mask, so the next pass
                // rebinds everything.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is handled; any other id returns false so the caller knows the
        // variable was not set.
        if (37 == variableId) {
            setModel((com.dorletec.konawalk.presentation.ui.conversion.WalkConversionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorletec.konawalk.presentation.ui.conversion.WalkConversionHistoryViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // Flags are ORed under the lock so a pending LiveData change is not lost when the
            // model is replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelLiveData(androidx.lifecycle.MutableLiveData ModelLiveData, int fieldId) {
        // Only fieldId 0 counts as a change here; any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared as one step under the lock, so changes made during
            // this pass set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorletec.konawalk.presentation.ui.conversion.WalkConversionHistoryViewModel model = viewModel;
        java.util.List modelLiveDataGet = null;
        androidx.lifecycle.LiveData modelLiveData = null;
        com.dorletec.konawalk.presentation.ui.custom.ConversionHistoryAdapter modelHistoryAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.getHistoryAdapter()
                    modelHistoryAdapter = model.getDateSelectListener();
                    // read model.getHistoryList()
                    modelLiveData = model.getHistory();
                }
                // Points slot 0 at whatever LiveData the current model exposes, so that after a
                // model swap the new list is the one being observed.
                updateLiveDataRegistration(0, modelLiveData);


                if (modelLiveData != null) {
                    // read model.getHistoryList().getValue()
                    modelLiveDataGet = (java.util.List) modelLiveData.getValue();
                }
        }
        // With any of the three bits set, the list is pushed. For example, after setModel alone
        // the flags equal 0x2, and 0x2 & 0x7 = 2, which is non-zero. The list, model and adapter
        // may each be null when no model is set.
        if ((dirtyFlags & 0x7L) != 0) {

            app.walk.binding.WalkRecyclerBindings.setConversionItems(this.recycler, modelLiveDataGet, model, modelHistoryAdapter);
        }
    }
}
