/*
 * Turns a MelvoDorMainViewModel into text, visibility and list contents for an 81-slot layout. The
 * constructor takes views from a bindings array built by mapBindings, clears their tags and calls
 * invalidateAll. setViewModel and the three onChange methods only OR bits into mDirtyFlags under
 * the object lock, and each then requests a rebind. executeBindings takes and clears those bits,
 * re-reads each StateFlow whose mask matches, re-registers it under local field ids 0, 1 and 2,
 * and writes the values to views. onFieldChange routes a flow change, by local id, back to the
 * method that sets that flow's bit.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorletec.konamoney.R;
import com.dorletec.konawalk.presentation.ui.challenge.main.MelvoDorMainViewModel;
import app.walk.MelvoDorInfo;
import app.walk.MelvoDorMissionInfo;
import app.walk.binding.WalkMissionProgressBindings;
import app.walk.binding.WalkRecyclerBindings;
import app.walk.binding.WalkViewBindings;
import app.walk.binding.WalkViewPagerBindings;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

/**
 * Binds MelvoDorMainViewModel to the challenge screen. Three StateFlows are observed
 * (challengeInfo, rewardList, cardInfo), and each one refreshes only its own group of views.
 */
public class MelvoDorMainBinding2 extends MelvoDorMainBinding {

    /**
     * Null because this layout maps no included layouts into the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ID of each view that has no bound expression to its slot in the bindings array,
        // here slots 17 to 80; slots 0 to 16 are not listed, yet the constructor still reads them
        // from the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svContents, 17);
        sViewsWithIds.put(R.id.clTSCArea, 18);
        sViewsWithIds.put(R.id.clTMArea, 19);
        sViewsWithIds.put(R.id.clMascotArea, 20);
        sViewsWithIds.put(R.id.ccvMascot, 21);
        sViewsWithIds.put(R.id.ivMascot, 22);
        sViewsWithIds.put(R.id.lavMascot, 23);
        sViewsWithIds.put(R.id.clMascotDefault, 24);
        sViewsWithIds.put(R.id.ivMascotDefault, 25);
        sViewsWithIds.put(R.id.clTitleArea, 26);
        sViewsWithIds.put(R.id.cvTag, 27);
        sViewsWithIds.put(R.id.tvTagTitle, 28);
        sViewsWithIds.put(R.id.clParticipantCountTag, 29);
        sViewsWithIds.put(R.id.ivParticipantCountTag, 30);
        sViewsWithIds.put(R.id.tvParticipantCountTitle, 31);
        sViewsWithIds.put(R.id.tvChallengeReachStep, 32);
        sViewsWithIds.put(R.id.clTSCBtnArea, 33);
        sViewsWithIds.put(R.id.tvRestBudget, 34);
        sViewsWithIds.put(R.id.tvGoChallengeChart, 35);
        sViewsWithIds.put(R.id.cvNoticeArea, 36);
        sViewsWithIds.put(R.id.clNoticeArea, 37);
        sViewsWithIds.put(R.id.cvNoticeTag, 38);
        sViewsWithIds.put(R.id.cvCAchievedArea, 39);
        sViewsWithIds.put(R.id.clCAchievedArea, 40);
        sViewsWithIds.put(R.id.tvCAchievedTitle, 41);
        sViewsWithIds.put(R.id.tvCAchievedSubTitle, 42);
        sViewsWithIds.put(R.id.cvCAchievedConv, 43);
        sViewsWithIds.put(R.id.tvCAchievedConvTitle, 44);
        sViewsWithIds.put(R.id.cvCInfoArea, 45);
        sViewsWithIds.put(R.id.clCInfoArea, 46);
        sViewsWithIds.put(R.id.clCInfoTitle, 47);
        sViewsWithIds.put(R.id.ivCInfoTitle, 48);
        sViewsWithIds.put(R.id.tvCInfoTitle, 49);
        sViewsWithIds.put(R.id.tvCIConditionsTitle, 50);
        sViewsWithIds.put(R.id.clCIPeriod, 51);
        sViewsWithIds.put(R.id.tvCIPeriodTitle, 52);
        sViewsWithIds.put(R.id.clCIGoal, 53);
        sViewsWithIds.put(R.id.tvCIGoalTitle, 54);
        sViewsWithIds.put(R.id.clCIRegDaySteps, 55);
        sViewsWithIds.put(R.id.tvCIRegDayStepsTitle, 56);
        sViewsWithIds.put(R.id.clCITotalReward, 57);
        sViewsWithIds.put(R.id.tvCITotalRewardTitle, 58);
        sViewsWithIds.put(R.id.vCAutoDivider, 59);
        sViewsWithIds.put(R.id.tvMileageConvTitle, 60);
        sViewsWithIds.put(R.id.clConvType, 61);
        sViewsWithIds.put(R.id.tvConvTypeTitle, 62);
        sViewsWithIds.put(R.id.tvConvType, 63);
        sViewsWithIds.put(R.id.clDonateCampaignName, 64);
        sViewsWithIds.put(R.id.tvDonateCampaignNameTitle, 65);
        sViewsWithIds.put(R.id.tvDonateCampaignName, 66);
        sViewsWithIds.put(R.id.clCardName, 67);
        sViewsWithIds.put(R.id.tvCardNameTitle, 68);
        sViewsWithIds.put(R.id.tvCardName, 69);
        sViewsWithIds.put(R.id.clCardNum, 70);
        sViewsWithIds.put(R.id.tvCardNumTitle, 71);
        sViewsWithIds.put(R.id.tvCardNum, 72);
        sViewsWithIds.put(R.id.tvCardChange, 73);
        sViewsWithIds.put(R.id.grAutoCard, 74);
        sViewsWithIds.put(R.id.vCInfoDivider, 75);
        sViewsWithIds.put(R.id.cicvCInfo00, 76);
        sViewsWithIds.put(R.id.tvCautionTitle, 77);
        sViewsWithIds.put(R.id.vBottomSpace, 78);
        sViewsWithIds.put(R.id.tvBottomBtn, 79);
        sViewsWithIds.put(R.id.fabShare, 80);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held by this class, not the parent, taken from slot 16, and receives the challenge notice
     * text in executeBindings.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvTitle5;

    public MelvoDorMainBinding2(DataBindingComponent bindingComponent, View root) {
        // 81 is the array length, one slot for each index 0 to 80 that the other constructor
        // reads; an index past 80 there would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    
    }
    public MelvoDorMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0, 1 and 2 in onFieldChange and
        // updateStateFlowRegistration. Each cast must match the view type at its slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (com.dorletec.konawalk.presentation.ui.custom.CustomCircularClipView) bindings[21]
            , (com.dorletec.konamoney.custom.CustomDotContentView) bindings[76]
            , (com.dorletec.konamoney.custom.CustomDotContentView) bindings[13]
            , (com.dorletec.konamoney.custom.CustomDotContentView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.dorletec.konawalk.presentation.ui.custom.missionprogress.WalkCustomMissionProgress) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[80]
            , (androidx.constraintlayout.widget.Group) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[75]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // The data binding tags used to find these bound views are cleared once the views are
        // captured, so they do not stay on the views.
        this.dotContentTwo.setTag(null);
        this.dotContentThree.setTag(null);
        this.challengeBoardLayout.setTag(null);
        this.progressLayout.setTag(null);
        this.missionProgress.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle5 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.tvTitle5.setTag(null);
        this.recyclerView.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvBoardDesc.setTag(null);
        this.tvRewardValue.setTag(null);
        this.tvSurveyDesc.setTag(null);
        this.tvEmptyMessage.setTag(null);
        this.tvStepUnit.setTag(null);
        this.tvPointValue.setTag(null);
        this.tvHint.setTag(null);
        this.viewPager.setTag(null);
        // Links the root view to this binding, so later binding lookups on that root return this
        // object.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x10 replaces any pending bits; 0x10 lies inside all
                // three group masks (0x19, 0x1a and 0x1c), so the next executeBindings refreshes
                // every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and executeBindings has not yet taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 33: id of the viewModel variable
        if (33 == variableId) {
            // A value of the wrong type throws ClassCastException here; null is accepted and
            // leaves every group with default values on the next pass.
            setViewModel((MelvoDorMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MelvoDorMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) lies in all three group masks, so a new view model makes
            // executeBindings re-read all three flows and move the observers onto the new model's
            // flows.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateStateFlowRegistration in executeBindings; any
        // other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChallengeInfo((StateFlow<MelvoDorInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelRewardList((StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelCardInfo((StateFlow<MelvoDorMissionInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelChallengeInfo(StateFlow<MelvoDorInfo> ViewModelChallengeInfo, int fieldId) {
        // 0: change of the whole observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRewardList(StateFlow ViewModelRewardList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) lies only in mask 0x1a among the masks read, so only the hint,
                    // view pager and its items refresh.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardInfo(StateFlow<MelvoDorMissionInfo> ViewModelCardInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 (0x4) lies only in mask 0x1c, so only the mission progress, mission
                    // list and subtitle refresh.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, so a null view model, flow or flow value leaves
        // views with null text, false visibility and a size of 0.
        java.lang.String melvoDorInfoConversionRate = null;
        java.lang.String melvoDorInfoDailyMaxCount = null;
        java.lang.String melvoDorInfoDonationName = null;
        java.lang.String melvoDorInfoContents = null;
        MelvoDorMissionInfo viewModelCardInfoValue = null;
        MelvoDorMainViewModel viewModel = this.viewModel;
        boolean melvoDorInfoContentsNotEmpty = false;
        boolean viewModelRewardListValueSizeAtLeastOne = false;
        java.lang.String melvoDorInfoDuration = null;
        java.lang.String melvoDorInfoMaximumReturn = null;
        java.lang.String melvoDorInfoDestinationUrl = null;
        StateFlow viewModelRewardList = null;
        int viewModelRewardListValueSize = 0;
        java.lang.String melvoDorInfoCountPerMileage = null;
        MelvoDorInfo melvoDorInfoValue = null;
        java.lang.String melvoDorInfoConditions = null;
        StateFlow<MelvoDorInfo> melvoDorInfo = null;
        StateFlow<MelvoDorMissionInfo> cardInfo = null;
        boolean melvoDorInfoConditionsNotEmpty = false;
        boolean melvoDorInfoConditionsIsEmpty = false;
        boolean melvoDorInfoContentsIsEmpty = false;
        boolean viewModelRewardListValueSizeLessThanOne = false;
        List viewModelRewardListValue = null;
        java.lang.String viewModelCardInfoValueTitle = null;

        // 0x1f covers flags 0 to 4, the only bits set from outside; flags 5 to 8 are set only on
        // the local copy further down.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is challengeInfo (0x1) plus viewModel (0x8) plus the full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.challengeInfo
                        melvoDorInfo = viewModel.getChallengeSummaryState();
                    }
                    // Called even when melvoDorInfo is null, so id 0 stops observing any earlier
                    // flow and follows only the current one, or nothing.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, melvoDorInfo);


                    if (melvoDorInfo != null) {
                        // read viewModel.challengeInfo.value
                        melvoDorInfoValue = melvoDorInfo.getValue();
                    }


                    // If the value is null, all nine strings stay null, and the texts bound from
                    // them below are set to null.
                    if (melvoDorInfoValue != null) {
                        // The getters feed these views: display name to tvStepUnit, period date to
                        // dotContentThree, count per mileage to dotContentTwo, daily limit to
                        // tvEmptyMessage, total mileage to tvRewardValue, mileage per cash to
                        // tvPointValue, total count to tvSurveyDesc, notice to tvTitle5.
                        melvoDorInfoDonationName = melvoDorInfoValue.getDisplayName();
                        melvoDorInfoDuration = melvoDorInfoValue.getPeriodDate();
                        melvoDorInfoCountPerMileage = melvoDorInfoValue.getCountPerMileage();
                        melvoDorInfoDailyMaxCount = melvoDorInfoValue.getDailyCountLimit();
                        melvoDorInfoMaximumReturn = melvoDorInfoValue.getTotalMileage();
                        melvoDorInfoConversionRate = melvoDorInfoValue.getMileagePerCash();
                        melvoDorInfoConditions = melvoDorInfoValue.getConditions();
                        melvoDorInfoDestinationUrl = melvoDorInfoValue.getTotalCount();
                        melvoDorInfoContents = melvoDorInfoValue.getNotice();
                    }

                    // read viewModel.challengeInfo.value.conditions.isEmpty()
                    melvoDorInfoConditionsIsEmpty = TextUtils.isEmpty(melvoDorInfoConditions);
                    // read viewModel.challengeInfo.value.contents.isEmpty()
                    melvoDorInfoContentsIsEmpty = TextUtils.isEmpty(melvoDorInfoContents);

                // Records the branch in the local copy only, flag 6 for empty conditions and flag
                // 5 otherwise, as listed in the flag mapping; mDirtyFlags is not touched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(melvoDorInfoConditionsIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Same for the notice: flag 8 when empty, flag 7 otherwise, on the local copy
                // only.
                if((dirtyFlags & 0x19L) != 0) {
                    if(melvoDorInfoContentsIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    melvoDorInfoConditionsNotEmpty = !melvoDorInfoConditionsIsEmpty;
                    melvoDorInfoContentsNotEmpty = !melvoDorInfoContentsIsEmpty;
            }
            // 0x1a is rewardList (0x2) plus viewModel (0x8) plus the full refresh (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rewardList
                        viewModelRewardList = viewModel.getNoticeListState();
                    }
                    // As with id 0, a null flow unregisters id 1, so an old flow's emissions no
                    // longer reach this binding.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelRewardList);


                    if (viewModelRewardList != null) {
                        // read viewModel.rewardList.value
                        viewModelRewardListValue = (List) viewModelRewardList.getValue();
                    }


                    // A null list leaves the size at 0, which treats it the same as an empty list.
                    if (viewModelRewardListValue != null) {
                        // read viewModel.rewardList.value.size()
                        viewModelRewardListValueSize = viewModelRewardListValue.size();
                    }


                    // read viewModel.rewardList.value.size() < 1
                    viewModelRewardListValueSizeLessThanOne = (viewModelRewardListValueSize) < (1);
                    // Exactly one of the hint and the view pager gets true: a size of 0 gives
                    // tvHint true and viewPager false, and a size of 3 gives the reverse.
                    viewModelRewardListValueSizeAtLeastOne = !viewModelRewardListValueSizeLessThanOne;
            }
            // 0x1c is cardInfo (0x4) plus viewModel (0x8) plus the full refresh (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardInfo
                        cardInfo = viewModel.getMissionProgressState();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, cardInfo);


                    if (cardInfo != null) {
                        // read viewModel.cardInfo.value
                        viewModelCardInfoValue = cardInfo.getValue();
                    }


                    if (viewModelCardInfoValue != null) {
                        // read viewModel.cardInfo.value.title
                        viewModelCardInfoValueTitle = viewModelCardInfoValue.getConvertedTotalAmount();
                    }
            }
        }

        // Views are written under the same masks used for reading, so a group changes only when
        // its values were just computed; writing without the mask would overwrite views with the
        // null defaults.
        if ((dirtyFlags & 0x19L) != 0) {

                WalkViewBindings.setCdcContents(this.dotContentTwo, melvoDorInfoCountPerMileage);
                WalkViewBindings.setCdcContents(this.dotContentThree, melvoDorInfoDuration);
                // Each layout is shown only when its string is non-empty: conditions control
                // challengeBoardLayout, and the notice controls progressLayout.
                WalkViewBindings.setVisible(this.challengeBoardLayout, melvoDorInfoConditionsNotEmpty);
                WalkViewBindings.setVisible(this.progressLayout, melvoDorInfoContentsNotEmpty);
                TextViewBindingAdapter.setText(this.tvTitle5, melvoDorInfoContents);
                TextViewBindingAdapter.setText(this.tvBoardDesc, melvoDorInfoConditions);
                TextViewBindingAdapter.setText(this.tvRewardValue, melvoDorInfoMaximumReturn);
                TextViewBindingAdapter.setText(this.tvSurveyDesc, melvoDorInfoDestinationUrl);
                TextViewBindingAdapter.setText(this.tvEmptyMessage, melvoDorInfoDailyMaxCount);
                TextViewBindingAdapter.setText(this.tvStepUnit, melvoDorInfoDonationName);
                TextViewBindingAdapter.setText(this.tvPointValue, melvoDorInfoConversionRate);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // The whole mission object, which may be null, goes to both missionProgress and
                // recyclerView; the list adapter also gets the view model.
                WalkMissionProgressBindings.setMissionProgress(this.missionProgress, viewModelCardInfoValue);
                WalkRecyclerBindings.setMissionItems(this.recyclerView, viewModelCardInfoValue, viewModel);
                TextViewBindingAdapter.setText(this.tvSubtitle, viewModelCardInfoValueTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Visibility is set before the items, and the list and view model are passed even
                // when the list is null or empty and the pager is hidden.
                WalkViewBindings.setVisible(this.tvHint, viewModelRewardListValueSizeLessThanOne);
                WalkViewBindings.setVisible(this.viewPager, viewModelRewardListValueSizeAtLeastOne);
                WalkViewPagerBindings.setAnnouncementItems(this.viewPager, viewModelRewardListValue, viewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.challengeInfo
        flag 1 (0x2L): viewModel.rewardList
        flag 2 (0x4L): viewModel.cardInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.challengeInfo.value.conditions is not empty
        flag 6 (0x40L): viewModel.challengeInfo.value.conditions is empty
        flag 7 (0x80L): viewModel.challengeInfo.value.contents is not empty
        flag 8 (0x100L): viewModel.challengeInfo.value.contents is empty
    flag mapping end*/
}
