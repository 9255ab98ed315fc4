/*
 * Connects a layout's views to a WalkMainViewModel and keeps four of them in step with its
 * StateFlows, redrawing only what changed. The constructors collect 48 view slots through
 * mapBindings, pass them to WalkMainBinding, and schedule a full bind. A new model, a flow
 * emission and invalidateAll each set a bit in mDirtyFlags under the instance lock and lead to a
 * rebind. executeBindings then takes and clears those bits, re-registers and reads the flows whose
 * bits are set, and pushes the values into two RecyclerViews and two text views. The bits are 0x1
 * to 0x8 for the four flows, 0x10 for the model and 0x20 for a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public class WalkMainBinding2 extends WalkMainBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the array that mapBindings fills. Slots 0 to 4 do not
     * appear here; slot 0 is the root, which the constructor reads directly.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id clContents lands in bindings[5], which the constructor
        // passes on as a ConstraintLayout.
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clContents, 5);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.ivWalkBg, 6);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.ivWalkShadow, 7);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.ivWalk, 8);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clTSArea, 9);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.tvTitle, 10);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clCheckStep, 11);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.tvCheckStep, 12);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.ivCheckStep, 13);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clTodayStep, 14);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.ivTodayStep, 15);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clPChanllenge, 16);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clPChallengeCount, 17);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clPChallengeCountTitle, 18);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.tvPChallengeCountTitle, 19);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.ivPChallengeInfo, 20);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.tvPChallengeCount, 21);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clConvHistory, 22);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.ivConvHistory, 23);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.tvConvHistory, 24);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clPChallengeEmpty, 25);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.ivPChallengeEmpty, 26);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.tvPChallengeEmptyTitle, 27);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.tvChallengeShow, 28);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clBsChallengeList, 29);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clBsTop, 30);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clBsIndicator, 31);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.ivBsIndicator, 32);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clBsChallengeTitle, 33);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.tvBsChallengeTitle, 34);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clBsReservationTooltip, 35);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.ivBsReservationTooltip, 36);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.tvBsReservationTooltip, 37);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clBsTab, 38);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.tvTabPP, 39);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.tvTabSP, 40);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.tvTabE, 41);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clBsSubTab, 42);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.cicvSubTabP, 43);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.cicvSubTabNP, 44);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clBsContents, 45);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.clBsEmpty, 46);
        sViewsWithIds.put(com.dorletec.konamoney.R.id.ivBsEmpty, 47);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Collects 48 slots, one more than the highest index 47 in sViewsWithIds, then delegates to
     * the three-argument constructor.
     */
    public WalkMainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    public WalkMainBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields this binding tracks, matching ids 0 to 3
        // in onFieldChange. Each slot is cast to the type the parent expects, so a view of another
        // type at a slot fails here with a ClassCastException.
        super(bindingComponent, root, 4
            , (com.dorletec.konamoney.custom.CustomInfoContentsView) bindings[44]
            , (com.dorletec.konamoney.custom.CustomInfoContentsView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 holds the layout's root element, which must be a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // These tags are cleared once the views sit in fields, so the values that mapBindings read
        // from them no longer remain on the views.
        this.mboundView0.setTag(null);
        this.rvBsChallengeList.setTag(null);
        this.rvBsContents.setTag(null);
        this.tvBsEmpty.setTag(null);
        this.tvTotalStep.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Requests the first bind. This runs after the field initializer for mDirtyFlags, so the
        // all-ones starting value is replaced by 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every group mask in executeBindings, so
                // this bit alone makes all four groups recompute, and bits set earlier would add
                // nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single flow bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is recognised, the same id that setModel reports through
        // notifyPropertyChanged. Other ids return false and leave the binding unchanged, and the
        // cast throws if the object is not a WalkMainViewModel.
        if (41 == variableId) {
            setModel((com.dorletec.konawalk.presentation.ui.main.WalkMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model and sets 0x10, which every group mask contains. The next pass therefore
     * re-reads all four flows from the new model and moves the registrations to them. A null model
     * is accepted, and all four flows then read as null.
     */
    public void setModel(com.dorletec.konawalk.presentation.ui.main.WalkMainViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a flow was registered under in executeBindings: 0 for
        // getEmptyMessage, 1 for getProgressChallenges, 2 for getTodaySteps and 3 for
        // getChallengeList. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeListFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeStepFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeChallengeListFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleFlow(kotlinx.coroutines.flow.StateFlow TitleFlow, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id returns false and marks nothing dirty.
        // The three handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListFlow(kotlinx.coroutines.flow.StateFlow ListFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStepFlow(kotlinx.coroutines.flow.StateFlow StepFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChallengeListFlow(kotlinx.coroutines.flow.StateFlow ChallengeListFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock. A change that arrives during this
        // pass sets fresh bits, and the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmptyMessageFlowGetValue = null;
        kotlinx.coroutines.flow.StateFlow modelChallengeListFlow = null;
        kotlinx.coroutines.flow.StateFlow modelEmptyMessageFlow = null;
        kotlinx.coroutines.flow.StateFlow modelTodayStepsFlow = null;
        java.util.List modelChallengeInfoListFlowGetValue = null;
        kotlinx.coroutines.flow.StateFlow modelChallengeInfoListFlow = null;
        java.util.List modelChallengeListFlowGetValue = null;
        java.lang.Long modelTodayStepsFlowGetValue = null;
        long modelTodayStepsFlowGetValueD2lInt0 = 0;
        // Read once into a local, so all four groups use the same model even if setModel runs
        // during the pass.
        com.dorletec.konawalk.presentation.ui.main.WalkMainViewModel model = mModel;

        // 0x3f covers all six bits, so a pass with no dirty bits reads nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each group runs when its own flow bit, the model bit 0x10 or the refresh bit 0x20 is
            // set. For example, dirtyFlags 0x4 runs only the 0x34 group, while 0x10 runs all four.
            if ((dirtyFlags & 0x31L) != 0) {
                    modelEmptyMessageFlow = model != null ? model.getEmptyMessage() : null;
                    // Points local field 0 at this flow, so its later emissions reach
                    // onFieldChange with id 0. With a null model the flow is null and the value
                    // stays null.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelEmptyMessageFlow);
                    if (modelEmptyMessageFlow != null) {
                        modelEmptyMessageFlowGetValue = (java.lang.String) modelEmptyMessageFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        modelChallengeListFlow = model != null ? model.getProgressChallenges() : null;

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, modelChallengeListFlow);
                    if (modelChallengeListFlow != null) {
                        modelChallengeListFlowGetValue = (java.util.List) modelChallengeListFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        modelTodayStepsFlow = model != null ? model.getTodaySteps() : null;

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, modelTodayStepsFlow);
                    modelTodayStepsFlowGetValue = modelTodayStepsFlow != null ? (java.lang.Long) modelTodayStepsFlow.getValue() : null;

                    // safeUnbox maps a null Long, as with no model or a null flow value, to 0. The
                    // step text is then formatted with 0 instead of throwing.
                    modelTodayStepsFlowGetValueD2lInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelTodayStepsFlowGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    modelChallengeInfoListFlow = model != null ? model.getChallengeList() : null;

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, modelChallengeInfoListFlow);
                    if (modelChallengeInfoListFlow != null) {
                        modelChallengeInfoListFlowGetValue = (java.util.List) modelChallengeInfoListFlow.getValue();
                    }
            }
        }
        // Views are written only after every value has been read, each under the same mask that
        // read it, so a view is touched only when its own inputs may have changed.
        if ((dirtyFlags & 0x38L) != 0) {

            // The model is passed along with the list, and can be null when no model is set.
            app.walk.binding.WalkRecyclerBindings.setMainChallengeItems(this.rvBsChallengeList, modelChallengeInfoListFlowGetValue, model);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            app.walk.binding.WalkRecyclerBindings.setProgressChallengeItems(this.rvBsContents, modelChallengeListFlowGetValue, model);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBsEmpty, modelEmptyMessageFlowGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The format string is fetched from the view's resources again on every pass that
            // updates the step count.
            app.walk.binding.WalkViewBindings.setFormattedText(this.tvTotalStep, modelTodayStepsFlowGetValueD2lInt0, this.tvTotalStep.getResources().getString(com.dorletec.konamoney.R.string.walk_today_step));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
