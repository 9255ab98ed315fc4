/*
 * Wires three click targets of an option-choice screen to WalkOptionSelectViewModel calls. The
 * constructor captures the views, creates three OnClickListener callbacks with ids 1 to 3 that
 * route back into this binding, and calls invalidateAll. The first executeBindings attaches them
 * under flag 0x4. A click reads the current viewModel field each time, and nothing is observed, so
 * onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.generated.callback.OnClickListener;
import com.dorletec.konawalk.presentation.ui.option.WalkOptionSelectActivity;
import com.dorletec.konawalk.presentation.ui.option.WalkOptionSelectViewModel;

/**
 * The OnClickListener objects created below call back into this binding through Listener, passing
 * their id to _internalCallbackOnClick.
 */
public class WalkOptionSelectBinding2 extends WalkOptionSelectBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 14 hold views with no bound expression; slots 0 to 3 are the root, the two
        // option layouts and the cancel text.
        sViewsWithIds.put(R.id.clTop, 4);
        sViewsWithIds.put(R.id.rbCard, 5);
        sViewsWithIds.put(R.id.tvCardOptionTitle, 6);
        sViewsWithIds.put(R.id.rbDonation, 7);
        sViewsWithIds.put(R.id.tvDonationOptionTitle, 8);
        sViewsWithIds.put(R.id.tvDonationOptionInfo, 9);
        sViewsWithIds.put(R.id.tvInfoTitle, 10);
        sViewsWithIds.put(R.id.tvInfo1, 11);
        sViewsWithIds.put(R.id.tvInfo2, 12);
        sViewsWithIds.put(R.id.tvInfo3, 13);
        sViewsWithIds.put(R.id.tvInfo4, 14);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback's id selects a case in _internalCallbackOnClick: 1 on optionOneLayout calls
     * setDonateStatusNo, 2 on optionTwoLayout calls setDonateStatusYes, and 3 on cancelText calls
     * onNextClicked.
     */
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public WalkOptionSelectBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 is the array length, covering indices 0 to 14 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    
    }
    public WalkOptionSelectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.dorletec.konamoney.custom.CustomInfoContentsView) bindings[11]
            , (com.dorletec.konamoney.custom.CustomInfoContentsView) bindings[12]
            , (com.dorletec.konamoney.custom.CustomInfoContentsView) bindings[13]
            , (com.dorletec.konamoney.custom.CustomInfoContentsView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.optionOneLayout.setTag(null);
        this.optionTwoLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The callbacks are created before invalidateAll, so they already exist when the first
        // executeBindings attaches them.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches listeners, and only invalidateAll sets it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24: id of the viewModel variable, 1: id of the activity variable
        if (24 == variableId) {
            setViewModel((WalkOptionSelectViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((WalkOptionSelectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(WalkOptionSelectActivity Activity) {
        // Sets no dirty bit and sends no notification, so setting the activity schedules no
        // rebind, and executeBindings never reads it.
        this.activity = Activity;
    }
    /**
     * Flag 0x1 does not reattach listeners. They read this.viewModel at click time, so a new view
     * model takes effect without rebinding.
     */
    public void setViewModel(WalkOptionSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once per invalidateAll; later passes triggered by setViewModel
        // (0x1) skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.optionOneLayout.setOnClickListener(mCallback1);
            this.optionTwoLayout.setOnClickListener(mCallback2);
            this.cancelText.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorletec.konawalk.presentation.ui.option.WalkOptionSelectViewModel viewModel = this.viewModel;



        // viewModel is read once into a local, so a concurrent setViewModel cannot turn it null
        // between the check and the call; a null view model makes the click do nothing, and an
        // unknown sourceId does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.setDonateStatusYes()
                if (viewModel != null) {
                    viewModel.setDonateStatusYes();
                }
                break;
            }
            case 3: {
                // viewModel.onNextClicked()
                if (viewModel != null) {
                    viewModel.onNextClicked();
                }
                break;
            }
            case 1: {
                // viewModel.setDonateStatusNo()
                if (viewModel != null) {
                    viewModel.setDonateStatusNo();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
