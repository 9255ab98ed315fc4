/*
 * Data-binding implementation that maps sixteen views into a subclass of
 * WalkConversionCardSelectBinding and wires one click handler. Construction maps the views, clears
 * their binding tags, creates a click callback with this class as listener, and marks the binding
 * dirty. executeBindings attaches that callback to titleText when the full-invalidation bit is
 * set. A click then calls showLoading on the current view model, if there is one. Within this
 * class, dirtyFlags is read and written only under this object's lock after construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.generated.callback.OnClickListener;
import com.dorletec.konawalk.presentation.ui.conversion.WalkConversionCardSelectViewModel;

public class WalkConversionCardSelectBinding2 extends WalkConversionCardSelectBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps layout ids to indices 2 through 15 of the array that mapBindings builds. Indices 0 and
     * 1 are not listed; mapBindings finds those views by their tags.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutHeader, 2);
        viewsWithIds.put(R.id.tvConversionBalance, 3);
        viewsWithIds.put(R.id.viewLine, 4);
        viewsWithIds.put(R.id.layoutContents, 5);
        viewsWithIds.put(R.id.tvContentsTitle, 6);
        viewsWithIds.put(R.id.viewPager, 7);
        viewsWithIds.put(R.id.tvCardName, 8);
        viewsWithIds.put(R.id.tvCardNumber, 9);
        viewsWithIds.put(R.id.layoutIndicator, 10);
        viewsWithIds.put(R.id.circleIndicator, 11);
        viewsWithIds.put(R.id.layoutCountIndicator, 12);
        viewsWithIds.put(R.id.tvStatePosition, 13);
        viewsWithIds.put(R.id.tvSlash, 14);
        viewsWithIds.put(R.id.tvTotalCard, 15);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout3;

    public final View.OnClickListener onClickListener;

    public WalkConversionCardSelectBinding2(DataBindingComponent bindingComponent, View root) {
        // 16 is the array length, one slot for each index from 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    public WalkConversionCardSelectBinding2(DataBindingComponent bindingComponent, View root, Object _bindings[]) {
        super(bindingComponent, root, 0
                , (com.dorletec.konamoney.custom.CustomIndicatorView) _bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[10]
                , (android.widget.TextView) _bindings[1]
                , (android.widget.TextView) _bindings[8]
                , (android.widget.TextView) _bindings[9]
                , (android.widget.TextView) _bindings[6]
                , (android.widget.TextView) _bindings[3]
                , (android.widget.TextView) _bindings[14]
                , (android.widget.TextView) _bindings[13]
                , (android.widget.TextView) _bindings[15]
                , (android.view.View) _bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) _bindings[7]
        );
        // Slot 0 is the root. Clearing its tag and titleText's tag after mapping removes the tags
        // that mapBindings used to find them.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.rootLayout3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The callback carries source id 1 and this as its listener; _internalCallbackOnClick
        // ignores the source id.
        onClickListener = new com.dorletec.konamoney.generated.callback.OnClickListener(this, 1);
        invalidateAll();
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
    public void executeBindings() {
        // Flags are copied and cleared under the lock, then acted on outside it. A setter running
        // in between marks a fresh dirty bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x4, set by invalidateAll, attaches the listener. A pass triggered only by
        // setViewModel's bit 0x1 leaves the view unchanged.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending bits with 0x4 rather than adding to them.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids: 35 is the view model, 1 is the activity
        if (35 == variableId) {
            setViewModel((WalkConversionCardSelectViewModel) variable);
        } else if (1 == variableId) {
            setActivity((com.dorletec.konawalk.presentation.ui.conversion.WalkConversionCardSelectActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity only: no dirty bit, no notification and no rebind.
     */
    public void setActivity(com.dorletec.konawalk.presentation.ui.conversion.WalkConversionCardSelectActivity Activity) {
        this.activity = Activity;
    }

    public void setViewModel(WalkConversionCardSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 35 matches the view-model id that setVariable accepts.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read once into a local, so a concurrent setViewModel cannot make it null
        // between the check and the call. With no view model set, a click does nothing.
        WalkConversionCardSelectViewModel model = this.viewModel;
        if (model != null) {
            model.showLoading();
        }
    }
}
