/*
 * Binds the views of a layout holding two text views, two plain views and a WebView. viewIdMap
 * assigns five child IDs to slots 1 to 5, mapBindings fills a 6-slot array, and the constructor
 * passes those slots, cast to their types, to the superclass and keeps slot 0 as the root.
 * dirtyFlags, guarded by synchronizing on the instance, is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings. setVariable accepts one variable ID and
 * stores the value through setModel.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konawalk.presentation.ui.notice.WalkNoticeDetailViewModel;

public class WalkNoticeDetailBinding extends NoticeDetailBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Maps view IDs to their slot in the bindings array.
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        return false;
    }

    static {
        // Slots must match the constructor's reads: tvDate is slot 3 and is passed first, cast to
        // TextView, and webView is slot 5, cast to WebView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.viewLine, 1);
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.tvDate, 3);
        sparseIntArray.put(R.id.viewLine2, 4);
        sparseIntArray.put(R.id.webView, 5);
    }

    public WalkNoticeDetailBinding(DataBindingComponent component, View root) {
        // The array size of 6 is slot 0 for the root plus the five mapped IDs.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIdMap));
    }

    public WalkNoticeDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[3], (TextView) bindings[2], (View) bindings[1], (View) bindings[4], (WebView) bindings[5]);
        // Sets all bits first; invalidateAll below replaces the value.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so afterwards the word is exactly 2 and hasPendingBindings
            // returns true.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; this method writes the stored view model into no view.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        // Any other ID returns false so the caller knows it was not handled. A value that is not a
        // WalkNoticeDetailViewModel throws ClassCastException at the cast.
        if (43 != variableId) {
            return false;
        }
        setModel((WalkNoticeDetailViewModel) value);
        return true;
    }

    public void setModel(WalkNoticeDetailViewModel model) {
        // Stores into the superclass field viewModel; it neither marks dirtyFlags nor requests a
        // rebind.
        this.viewModel = model;
    }
}
