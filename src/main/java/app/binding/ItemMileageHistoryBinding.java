/*
 * Fills three text views of a mileage history list item from an EmMileageConversionData model
 * through the data binding runtime. The constructor maps the inflated tree into a sixteen-slot
 * array, hands the views to BaseLayoutBinding2 and schedules a first bind. setViewModel and
 * setVariable store the model and raise a dirty bit. executeBindings later takes and clears those
 * bits under the object's lock; when a relevant bit is set, it recomputes and writes all three
 * texts. hasPendingBindings reports whether any bit is still waiting to be consumed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.notice2.EmMileageConversionData;

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.model.data.EmMileageHistoryData;

public class ItemMileageHistoryBinding extends BaseLayoutBinding2 {

    /**
     * Null because this layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array, slots 4 to 15. Slots 0 to 3 are filled by
     * the views located through their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageTopView, 4);
        sViewsWithIds.put(R.id.layoutDate, 5);
        sViewsWithIds.put(R.id.viewDot, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.layoutChallengeInfo, 9);
        sViewsWithIds.put(R.id.tvChallengeBalance, 10);
        sViewsWithIds.put(R.id.layoutConversionInfo, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
        sViewsWithIds.put(R.id.tvConversionType, 14);
        sViewsWithIds.put(R.id.tvDonationName, 15);
    }

    public ItemMileageHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: one slot for each index from 0 up to the highest mapped slot,
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ItemMileageHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4] // imageTopView
                , (View) bindings[8] // imageView
                , (ConstraintLayout) bindings[9] // layoutChallengeInfo
                , (ConstraintLayout) bindings[11] // layoutConversionInfo
                , (ConstraintLayout) bindings[5] // layoutDate
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[10] // tvChallengeBalance
                , (TextView) bindings[1]
                , (TextView) bindings[14] // tvConversionType
                , (TextView) bindings[7] // tvDate
                , (TextView) bindings[15] // tvDonationName
                , (TextView) bindings[3]
                , (TextView) bindings[12] // tvTime
                , (View) bindings[6] // viewDot
                , (View) bindings[13] // viewLine
        );
        // Clears the tags that the four expression-bound views carried for the lookup in
        // mapBindings.
        fourthLayout.setTag(null);
        firstText.setTag(null);
        thirdText.setTag(null);
        seventhText.setTag(null);
        // Stores this binding on the root view so that it can be retrieved from the view later.
        setRootTag(root);
        // Requests a first rebind at once, so the texts are written even before any model is set;
        // in that case the three text views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 0x2 stands for a full rebind. Dropping a pending 0x1 loses
            // nothing, because executeBindings treats either bit the same way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is after setViewModel or invalidateAll and before
            // executeBindings has consumed the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the only variable id this binding answers to. Any other id leaves the model
        // untouched and returns false, and an object that is not an EmMileageConversionData under
        // id 21 fails the cast.
        if (21 == variableId) {
            setViewModel((EmMileageConversionData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EmMileageConversionData ViewModel) {
        // The model is kept in the inherited listener field, which executeBindings reads back.
        this.listener = ViewModel;
        synchronized (this) {
            // Bit 0x1 records that the model changed since the last bind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered and so none can trigger a rebind
        // through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under the lock means a change that arrives during the bind
            // sets a fresh bit, which the next pass picks up.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelHistoryStatementGetChallengeName = null;
        String viewModelTextGetMissionStep = null;
        java.lang.String challengeNameValue = null;
        String viewModelHistoryStatementGetChallengeNameValue = null;
        EmMileageHistoryData viewModelHistoryStatement = null;
        EmMileageConversionData viewModel = this.listener;
        String viewModelText = null;
        String viewModelTextSeventhTextAndroidStringWalkMissionStepViewModelHistoryStatementGetMissionStep = null;

        // 0x3 covers both the model bit and the full rebind bit; with either set, all three values
        // are recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every derived value stays null, including the history
                // statement, so the challenge name and mission step are null too.
                if (viewModel != null) {
                    viewModelText = viewModel.getDisplayServiceName2();
                    viewModelHistoryStatement = viewModel.getEmMileageHistoryData();
                }

            if (viewModelHistoryStatement != null) {
                viewModelTextGetMissionStep = viewModelHistoryStatement.getMissionStep();
                challengeNameValue = viewModelHistoryStatement.getChallengeName();
                viewModelHistoryStatementGetChallengeNameValue = challengeNameValue;
            }

            // Formatted through the walk_mission_step string resource on every pass where a bit is
            // set, even when the mission step argument is null.
            viewModelTextSeventhTextAndroidStringWalkMissionStepViewModelHistoryStatementGetMissionStep =
                    seventhText.getResources().getString(R.string.walk_mission_step, viewModelTextGetMissionStep);
            viewModelHistoryStatementGetChallengeName = viewModelHistoryStatementGetChallengeNameValue;
        }
        // Uses the same mask as the block above, so the values computed there are always written
        // in the same pass. For example, setViewModel sets 0x1, 0x1 & 0x3 is 1, and all three
        // texts are updated.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, viewModelText);
            TextViewBindingAdapter.setText(this.thirdText, viewModelHistoryStatementGetChallengeName);
            TextViewBindingAdapter.setText(this.seventhText, viewModelTextSeventhTextAndroidStringWalkMissionStepViewModelHistoryStatementGetMissionStep);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
