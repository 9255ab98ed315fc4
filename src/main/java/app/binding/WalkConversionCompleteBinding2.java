/*
 * Data-binds the walk conversion complete layout to a WalkConversionCompleteViewModel and its
 * activity. The constructor maps the layout's views into a ten-slot array, passes them to the
 * superclass, creates two click listeners with source ids 1 and 2, and calls invalidateAll.
 * executeBindings then attaches those listeners to tvReceiverName and tvAmount when bit 0x4 is
 * pending. A click comes back through _internalCallbackOnClick, which forwards it to the current
 * view model. dirtyFlags, read and written under synchronized(this), records pending rebind work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.generated.callback.OnClickListener;
import com.dorletec.konawalk.presentation.ui.conversion.WalkConversionCompleteActivity;
import com.dorletec.konawalk.presentation.ui.conversion.WalkConversionCompleteViewModel;

public class WalkConversionCompleteBinding2 extends WalkConversionCompleteBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids to slots 3 to 9 of the array built by mapBindings; slots 0 to 2 are not
     * listed here.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bit set of pending work: setModel sets bit 0x1 and invalidateAll sets 0x4, the only bit
     * executeBindings tests.
     */
    public long dirtyFlags = -1L;
    /**
     * Created with source id 2, so its clicks run the case 2 branch.
     */
    public final android.view.View.OnClickListener secondClickListener;
    /**
     * Created with source id 1, so its clicks run the case 1 branch.
     */
    public final android.view.View.OnClickListener firstClickListener;
    public final ConstraintLayout root;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.ltCoin, 3);
        viewIdIndexes.put(R.id.tvTitle, 4);
        viewIdIndexes.put(R.id.tvCardName, 5);
        viewIdIndexes.put(R.id.tvCardBalance, 6);
        viewIdIndexes.put(R.id.layoutDonation, 7);
        viewIdIndexes.put(R.id.ivDonation, 8);
        viewIdIndexes.put(R.id.tvDonation, 9);
    }

    public WalkConversionCompleteBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 is the array length, slots 0 to 9, which covers the highest index, 9, in
        // viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndexes));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Example: setVariable(36, vm) stores vm and returns true, while setVariable(5, x) changes
        // nothing and returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 36 is the model variable id, 1 the activity variable id
        if (36 == variableId) {
            setModel((WalkConversionCompleteViewModel) variable);
        } else if (1 == variableId) {
            setActivity((WalkConversionCompleteActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(WalkConversionCompleteActivity Activity) {
        // Only stores the activity; it sets no dirty bit and requests no rebind.
        this.activity = Activity;
    }

    public void setModel(WalkConversionCompleteViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Sets bit 0x1 under the same lock that executeBindings and hasPendingBindings use.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // viewModel is read at click time, so a model set later applies to the next click;
                // with no model, the click does nothing.
                WalkConversionCompleteViewModel model = viewModel;
                // model.loadChallengeList()
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.getEcoMileageChallengeList();
                }
                break;
            }
            case 1: {
                WalkConversionCompleteViewModel model = viewModel;
                // model.showEmpty()
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.showEmpty();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set while binding runs wait for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4 and both listeners are set; a pass with
        // only 0x1 pending skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvReceiverName.setOnClickListener(firstClickListener);
            this.tvAmount.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including 0x1 from setModel.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4 rather than adding 0x4 to them.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever requests a rebind.
        return false;
    }
    public WalkConversionCompleteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 0 is the count of observed local fields passed to the superclass, matching
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.dorletec.konamoney.custom.CustomTextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Slot 0 is the root; its tag and those of the two click targets are cleared once mapping
        // has used them.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvReceiverName.setTag(null);
        this.tvAmount.setTag(null);
        // Registers this binding on the root view, so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        secondClickListener = new OnClickListener(this, 2);
        // Listeners are created before invalidateAll, so the first executeBindings pass has
        // non-null listeners to attach.
        firstClickListener = new OnClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

}
