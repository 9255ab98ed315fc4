/*
 * Connects the notice list screen's views to its view model. setVariable stores the model, and
 * executeBindings passes the current value of the model's notice LiveData to
 * WalkRecyclerBindings.setNoticeItems for the RecyclerView. A long of dirty bits is the shared
 * state: setVariable, invalidateAll and LiveData changes (through onFieldChange) set bits, and
 * executeBindings takes and clears them under the same lock. The LiveData is registered again on
 * every bind pass, so after a new view model is set, its LiveData is observed instead of the old
 * one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konawalk.presentation.ui.notice.WalkNoticeListViewModel;

/**
 * Binding of activity_walk_notice_list: the notice list and the layout shown when it is empty.
 * Variable 44 is the screen's WalkNoticeListViewModel.
 */
public class WalkNoticeListBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapBindings array is the root, so the two named views take slots 1 and 2,
        // and the array size passed below is 3.
        sViewsWithIds.put(R.id.noticeList, 1);
        sViewsWithIds.put(R.id.layoutEmpty, 2);
    }

    @NonNull
    public final RecyclerView noticeList;
    @NonNull
    public final ConstraintLayout layoutEmpty;

    @Nullable
    public WalkNoticeListViewModel viewModel;

    public WalkNoticeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WalkNoticeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; local field 0 is the notice LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1);
        this.noticeList = (RecyclerView) bindings[1];
        this.layoutEmpty = (ConstraintLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and bit 0x1 a view-model or list change; replacing the
            // value is enough because executeBindings acts on either bit the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 44 is accepted; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (44 == variableId) {
            this.viewModel = (WalkNoticeListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's notice list: a new list rebinds the rows.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed together under the lock, so a change that lands while
            // binding sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The rows follow the view model's notice list (app:setNoticeItems).
            androidx.lifecycle.LiveData<java.util.List<com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData>> list =
                    viewModel == null ? null : (androidx.lifecycle.LiveData) viewModel.getNoticeListLiveData();
            // With a null view model this passes null, which removes the observer from any earlier
            // LiveData.
            updateLiveDataRegistration(0, list);
            // Without a view model the RecyclerView is left as it was; with a model but no
            // LiveData, null items are passed.
            if (viewModel != null) {
                app.walk.binding.WalkRecyclerBindings.setNoticeItems(noticeList, list == null ? null : list.getValue(), viewModel);
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
