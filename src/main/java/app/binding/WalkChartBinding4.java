/*
 * Binds a step-chart screen to a view model through dirty-bit flags. Each of the four LiveData
 * sources read from the view model owns one bit. When a registered LiveData changes, onFieldChange
 * sets its bit; setViewModel sets a further bit and requests a rebind. executeBindings takes and
 * clears the flags under a lock, recomputes only the texts whose masks match them, and writes
 * those texts to the views; the initial-binding bit forces every branch. Two click callbacks on
 * label views switch the view model between a weekly and a monthly period.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.walk.ext.WalkFormatKt;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.generated.callback.OnClickListener;
import com.dorletec.konawalk.presentation.ui.chart.WalkChartActivity;
import com.dorletec.konawalk.presentation.ui.chart.WalkChartViewModel;
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomChartView;
import com.dorletec.konawalk.presentation.ui.custom.WalkCustomMonthBarView;

public class WalkChartBinding4 extends WalkChartBinding3 implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views with no bound data to slots 7 to 19 of the bindings array.
     * Slots 0 to 6 hold the root and the six bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x40. It is read and written only inside synchronized (this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ScrollView rootScrollView;
    /**
     * Click listener with source id 2, set on labelOneText. _internalCallbackOnClick routes it to
     * setPeriodMonth.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Click listener with source id 1, set on labelFourText, and routed to setPeriodWeek.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    static {
        // Each put gives a layout id a fixed slot. The constructor reads the views back from these
        // same slots, so the two must stay in step.
        sViewsWithIds.put(R.id.layoutTab, 7);
        sViewsWithIds.put(R.id.layoutSelectDate, 8);
        sViewsWithIds.put(R.id.viewMonthly, 9);
        sViewsWithIds.put(R.id.layoutStepInfo, 10);
        sViewsWithIds.put(R.id.layoutHealthInfo, 11);
        sViewsWithIds.put(R.id.tvAverage, 12);
        sViewsWithIds.put(R.id.layoutKcal, 13);
        sViewsWithIds.put(R.id.ivKcal, 14);
        sViewsWithIds.put(R.id.layoutKm, 15);
        sViewsWithIds.put(R.id.ivKm, 16);
        sViewsWithIds.put(R.id.chart, 17);
        sViewsWithIds.put(R.id.tvInfo1, 18);
        sViewsWithIds.put(R.id.tvInfo2, 19);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 34 sets the view model and id 1 sets the activity. Any other id returns
        // false, telling the caller it was not handled.
        boolean variableSet = true;
        if (34 == variableId) {
            setViewModel((WalkChartViewModel) value);
        } else if (1 == variableId) {
            setActivity((WalkChartActivity) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, so 0
        // to 3 follow the order kcal, km, average, step mode. Any other index is ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeKcalData((MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeKmData((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeAverageData((MutableLiveData<String>) object, fieldId);
            }
            case 3: {
                return onChangeStepModeData((LiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeKcalData(MutableLiveData<String> KcalData, int fieldId) {
        // Only fieldId 0, which stands for the LiveData value itself, marks bit 0x1. Any other
        // field id leaves the flags unchanged and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeKmData(MutableLiveData<String> KmData, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Same rule as the kcal handler, but it marks bit 0x2, so only the secondary text
                // is recomputed.
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAverageData(MutableLiveData<String> AverageData, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Marks bit 0x4, which selects only the labelTwoText branch in executeBindings.
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStepModeData(LiveData<Integer> StepModeData, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Marks bit 0x8, which recomputes only labelThreeText.
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public void setActivity(@Nullable WalkChartActivity activity) {
        // Only stores the activity. No flag is set and executeBindings never reads it, so no
        // rebind follows.
        this.activity = activity;
    }

    public void setViewModel(@Nullable WalkChartViewModel viewModel) {
        // Bit 0x10 is part of every data mask (0x51, 0x52, 0x54 and 0x58). A new view model
        // therefore makes all four texts recompute and moves all four LiveData registrations to
        // its sources.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 34 changed before the rebind is requested.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public WalkChartBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0, the six bound views at 1 to 6, and the thirteen views found
        // only by id at 7 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public WalkChartBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many LiveData observers to keep, matching registration
        // indexes 0 to 3.
        super(bindingComponent, root, 4
            , (WalkCustomChartView) bindings[17]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[12]
            , (CustomInfoContentsView) bindings[18]
            , (CustomInfoContentsView) bindings[19]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (WalkCustomMonthBarView) bindings[9]
        );
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the layout tags on the root and the six bound views after mapBindings has used
        // them to locate the views.
        this.rootScrollView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.labelOneText.setTag(null);
        this.labelTwoText.setTag(null);
        this.labelThreeText.setTag(null);
        this.labelFourText.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first pass under bit 0x40
        // attaches non-null listeners.
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the -1 and any earlier bits, leaving only 0x40,
            // which every mask in executeBindings includes.
            mDirtyFlags = 0x40L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change that arrives during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalkChartViewModel viewModel = this.viewModel;
        LiveData<String> liveKcalData = null;
        String KcalDataGet = null;
        LiveData<String> liveKmData = null;
        String KmDataGet = null;
        LiveData<String> liveAverageData = null;
        String AverageDataGet = null;
        LiveData<Integer> liveStepModeData = null;
        Integer integerStepMode = null;
        java.lang.String javaLangStringPrimaryText = null;
        java.lang.String javaLangStringSecondaryText = null;
        java.lang.String averageFormatedString = null;
        java.lang.String javaLangStringLabelThreeText = null;

        // 0x5f combines the four per-text masks, so this block runs only when at least one text
        // may need recomputing.
        if ((dirtyFlags & 0x5fL) != 0) {
            // Example: after the kcal LiveData changes, dirtyFlags is 0x1. 0x1 & 0x51 is nonzero,
            // while 0x1 & 0x52, 0x54 and 0x58 are all zero, so only primaryText is recomputed and
            // set.
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.KcalData
                    liveKcalData = viewModel.getWeekSteps();
                }
                // Registers the current source, or null when there is no view model, under index
                // 0. Its later changes then come back through onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, liveKcalData);

                if (liveKcalData != null) {
                    KcalDataGet = liveKcalData.getValue();
                }
                // Puts the value from getWeekSteps into the walk_kcal string resource as its
                // format argument.
                final java.lang.String _res0 = primaryText.getResources().getString(R.string.walk_kcal, KcalDataGet);
                javaLangStringPrimaryText = _res0;
            }
            if ((dirtyFlags & 0x52) != 0) {
                if (viewModel != null) {
                    // read viewModel.KmData
                    liveKmData = viewModel.getMonthSteps();
                }
                // Same flow under index 1, reading getMonthSteps into the walk_km string.
                updateLiveDataRegistration(1, liveKmData);

                if (liveKmData != null) {
                    KmDataGet = liveKmData.getValue();
                }
                final java.lang.String _res1 = secondaryText.getResources().getString(R.string.walk_km, KmDataGet);
                javaLangStringSecondaryText = _res1;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    // read viewModel.AverageData
                    liveAverageData = viewModel.getTotalSteps();
                }
                updateLiveDataRegistration(2, liveAverageData);

                if (liveAverageData != null) {
                    AverageDataGet = liveAverageData.getValue();
                }

                // This text is not wrapped in a string resource. The value from getTotalSteps goes
                // only through formatNumericString.
                averageFormatedString = WalkFormatKt.formatNumericString(AverageDataGet);
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (viewModel != null) {
                    // read viewModel.StepModeData
                    liveStepModeData = viewModel.getPeriodMode();
                }
                // Index 3 tracks getPeriodMode, whose value chooses the label below.
                updateLiveDataRegistration(3, liveStepModeData);

                if (liveStepModeData != null) {
                    integerStepMode = liveStepModeData.getValue();
                }
                // step mode 1 shows the plain step label, anything else the average label
                int isActiveMode = ViewDataBinding.safeUnbox(integerStepMode);
                // safeUnbox turns a missing value into 0, so a null mode falls to the average
                // label.
                boolean booleanLabelThreeHasBox = isActiveMode == 1;
                if ((dirtyFlags & 0x58L) != 0) {
                    if (booleanLabelThreeHasBox) {
                        dirtyFlags |= 0x100;
                    }
                    else {
                        dirtyFlags |= 0x80;
                    }
                }
                if (booleanLabelThreeHasBox) {
                    final java.lang.String _res2 = labelThreeText.getResources().getString(R.string.walk_common_step_text);
                    javaLangStringLabelThreeText = _res2;
                }
                else {
                    final java.lang.String _res5 = labelThreeText.getResources().getString(R.string.walk_common_step_avg_text);
                    javaLangStringLabelThreeText = _res5;
                }
            }
        }

        if ((dirtyFlags & 0x51L) != 0) {
            // Each view is written only when its mask matched, so any other text keeps its current
            // value.
            TextViewBindingAdapter.setText(this.primaryText, javaLangStringPrimaryText);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, javaLangStringSecondaryText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on the initial pass (bit 0x40): labelOneText gets the
            // month callback and labelFourText the week callback.
            this.labelOneText.setOnClickListener(mCallback2);
            this.labelFourText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.labelTwoText, averageFormatedString);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.labelThreeText, javaLangStringLabelThreeText);
        }
    }

    // callbacks implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // Source id 1 comes from mCallback1 on labelFourText.
            case 1: {
                // localize variables for thread safety.
                WalkChartViewModel viewModel = this.viewModel;
                // viewModel is read into a local first, so a setViewModel(null) from another
                // thread cannot clear it between the check and the call. With no view model, the
                // click does nothing.
                if (viewModel != null) {
                    viewModel.setPeriodWeek();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety.
                WalkChartViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Source id 2, from mCallback2 on labelOneText, switches the view model to the
                    // monthly period.
                    viewModel.setPeriodMonth();
                }
                break;
            }
        }
    }

    // flag mapping
    // flag 0 (0x1L): kcal
    // flag 1 (0x2L): km
    // flag 2 (0x4L): average
    // flag 3 (0x8L): stepMode
    // flag 4 (0x10L): viewModel
    // flag 6 (0x40L): initial binding
    // flag 7 (0x80L): labelThreeText.getResources().getString(R.string.walk_common_step_avg_text)
    // flag 8 (0x100L): labelThreeText.getResources().getString(R.string.walk_common_step_text)
    // flag mapping end
}
