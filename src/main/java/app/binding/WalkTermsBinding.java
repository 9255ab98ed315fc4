/*
 * Binds a terms layout to a WalkGateViewModel. It shows a count built from the size of the model's
 * policy list LiveData and routes clicks on subtitleText to the model's acceptPolicy. A new model,
 * a new LiveData value or a full invalidation sets bits in mDirtyFlags. executeBindings later
 * reads and clears those bits to recompute the text and, only on full invalidation, to attach the
 * click listener. The LiveData is observed through local field slot 0, so its changes arrive
 * through onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.generated.callback.OnClickListener;

import java.util.List;

public class WalkTermsBinding extends WalkGateBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the seventeen-entry bindings array that the constructor
        // unpacks. Slots 0 to 2 have no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.headerIv, 4);
        sViewsWithIds.put(R.id.headerTitleTv, 5);
        sViewsWithIds.put(R.id.headerMsgTv, 6);
        sViewsWithIds.put(R.id.totalAgreeLayout, 7);
        sViewsWithIds.put(R.id.totalAgreeCb, 8);
        sViewsWithIds.put(R.id.totalTv, 9);
        sViewsWithIds.put(R.id.mandatoryLayout, 10);
        sViewsWithIds.put(R.id.mandatoryLneV, 11);
        sViewsWithIds.put(R.id.mandatoryTv, 12);
        sViewsWithIds.put(R.id.mandatoryBodyView, 13);
        sViewsWithIds.put(R.id.optionalLayout, 14);
        sViewsWithIds.put(R.id.optionalTv, 15);
        sViewsWithIds.put(R.id.optionalBodyView, 16);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills an array of 17 views, one per slot, which the second
     * constructor unpacks by index.
     */
    public WalkTermsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public WalkTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single LiveData registered
        // in slot 0 by executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the three views whose slots are not listed in sViewsWithIds, then
        // marks root as belonging to this binding through setRootTag.
        this.subtitleText.setTag(null);
        this.bottomLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Ensures the first pass sets both the click listener and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, dropping bits 0x1 and 0x2. Nothing is lost, because 0x4
            // alone already passes the 0x7 mask that recomputes the text.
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
        // Only variable id 40 is accepted. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (40 == variableId) {
            setModel((com.dorletec.konawalk.presentation.ui.gate.WalkGateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorletec.konawalk.presentation.ui.gate.WalkGateViewModel Model) {
        // The model is stored before its dirty bit is set, so the rebind requested below reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings. Changes reported for any
                // other slot are ignored.
                return onChangeData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(androidx.lifecycle.MutableLiveData ModelData, int fieldId) {
        // Only fieldId 0 marks the text dirty. Returning true tells the base class the change
        // affects this binding.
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
            // Snapshot and clear under the lock, so bits set by a change that arrives during this
            // pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData modelData = null;
        java.lang.String walkTermsAllCheckCountText = null;
        List modelDataGetValue = null;
        int modelDataListSize = 0;
        com.dorletec.konawalk.presentation.ui.gate.WalkGateViewModel model = mModel;

        // Runs when any of the three bits is set. Example: a policy list with 3 items gives a size
        // of 3, which is formatted into walk_terms_all_check_count. A null model, null LiveData or
        // null value each leave the count at 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.policyListData
                    modelData = model.getPolicyListData();
                }
                // Called even when modelData is null, so a previous model's LiveData stops being
                // observed and the new one, if any, takes slot 0.
                updateLiveDataRegistration(0, modelData);


                if (modelData != null) {
                    // read model.policyListData.getValue()
                    modelDataGetValue = (List) modelData.getValue();
                }


                if (modelDataGetValue != null) {
                    // read model.policyListData.getValue().size()
                    modelDataListSize = modelDataGetValue.size();
                }


                // read android.view.View.getResources(actionText)
                walkTermsAllCheckCountText = this.actionText.getResources().getString(R.string.walk_terms_all_check_count, modelDataListSize);
        }
        // Runs only after invalidateAll. Model or data changes alone never reattach the listener,
        // since mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.subtitleText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, walkTermsAllCheckCountText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dorletec.konawalk.presentation.ui.gate.WalkGateViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked, so every click reaching this method is treated the same. With a
        // null model the click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.acceptPolicy();
        }
    }
    // flag mapping
    //   flag 0 (0x1L): model.policyListData
    //   flag 1 (0x2L): model
    //   flag 2 (0x4L): null
}
