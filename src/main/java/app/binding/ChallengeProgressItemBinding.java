/*
 * Binds one challenge progress item: the constructor locates the item's views, and executeBindings
 * turns an EmProgressChallengeSimpleData into the visibility of four cards and an icon plus two
 * texts. setData and invalidateAll each set a bit in mDirtyFlags under the object lock and ask for
 * a rebind. executeBindings later takes and clears those bits in one locked step. If bit 0 or bit
 * 1 was set, it rereads every value from the data and reapplies all views. Because the constructor
 * ends with invalidateAll, the first pass runs even before any data is set, binding the defaults
 * that a null data object leaves.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.walk.ext.WalkFormatKt;
import app.walk.binding.WalkViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.model.data.EmProgressChallengeSimpleData;

public class ChallengeProgressItemBinding extends ProgressChallengeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view that has only an id its slot in the bindings array, slots 8 to 14. Slots 0
     * to 7 are not in this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Root layout, taken from slot 0 of the bindings array and kept in this class rather than
     * passed to the superclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 변경 감지를 위한 플래그 (초기값: -1)
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTag, 8);
        sViewsWithIds.put(R.id.clPETag, 9);
        sViewsWithIds.put(R.id.clProgress, 10);
        sViewsWithIds.put(R.id.vBgProgress, 11);
        sViewsWithIds.put(R.id.vProgress, 12);
        sViewsWithIds.put(R.id.ivProgressIndicator, 13);
        sViewsWithIds.put(R.id.tvShowDetail, 14);

        sIncludes = null;
    }

    public ChallengeProgressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 15 covers indices 0 to 14, and 14 is the highest slot in
        // sViewsWithIds; a smaller count would leave no room for those views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ChallengeProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the located views to ProgressChallengeBinding in its parameter order, which is not
        // slot order. Each line must keep both the right slot and the right cast type, or the
        // wrong view is bound or a ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
        );
        // Clears the tags of the views that executeBindings writes to and of the root, once their
        // references are held in fields.
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardThird.setTag(null);
        this.cardFourth.setTag(null);
        this.iconFirst.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Attaches this binding to the root view. invalidateAll then marks everything dirty and
        // schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces the initial -1 and any pending bit 0 with
            // bit 1. Nothing is lost, because executeBindings treats bits 0 and 1 alike through
            // mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writers, so a bit set by setData on another thread
            // is seen here.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so only setData and invalidateAll ever start a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bindingHandled = false;
        // Variable id 7 is the only one accepted, the same id that setData passes to
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged. The
        // cast throws ClassCastException if an object of another type is passed under id 7.
        if (7 == variableId) {
            setData((EmProgressChallengeSimpleData) variable);
            bindingHandled = true;
        }
        return bindingHandled;
    }

    public void setData(@Nullable EmProgressChallengeSimpleData Data) {
        // Stores the reference before raising bit 0, so the rebind requested below reads this
        // object. Null is accepted and produces the default values.
        this.progressData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L; // bit 0 (data)
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags as one locked step. A setData that arrives after this
            // point sets bit 0 again and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // variables initialization
        EmProgressChallengeSimpleData data = this.progressData;

        // These are the values used when data is null: every boolean false, both counts 0 and
        // every string null.
        boolean isPredictEnd = false;
        long moveCount = 0;
        String startDate = null;
        long totalMoveCount = 0;
        boolean isRemainBudget = false;
        String endDate = null;
        String challengeTitle = null;
        boolean isWalkingEnd = false;
        boolean isConvertible = false;
        boolean isInProgress = false;
        String dateRangeText = null;

        // Local working copy: bits 2 and 3, added below, never reach mDirtyFlags.
        long changedFlags = dirtyFlags;

        if ((changedFlags & 0x3L) != 0) {
            if (data != null) {
                totalMoveCount = data.getTotalMoveCount();
                isPredictEnd = data.isEndDateImminent();
                moveCount = data.getTotalCount();
                startDate = data.getStartDate();
                isRemainBudget = data.isBudgetDepletionImminent();
                endDate = data.getEndDate();
                challengeTitle = data.getChallengeDisplayName();
                isConvertible = data.isConvertible();
                isWalkingEnd = data.isChallengeEnded();
            }

            // This test repeats the outer one, so exactly one of bit 3 or bit 2 is set here,
            // chosen by isWalkingEnd.
            if ((changedFlags & 0x3L) != 0) {
                if (isWalkingEnd) {
                    changedFlags |= 0x8L; // bit 3 (dataEnd)
                } else {
                    changedFlags |= 0x4L; // bit 2 (dataNotEnd)
                }
            }

            // moveCount != totalMoveCount
            boolean isUnfinished = moveCount != totalMoveCount;

            // formatShortDate(startDate)
            String formattedStart = WalkFormatKt.formatShortDate(startDate);
            // formatShortDate(endDate)
            String formattedEnd = WalkFormatKt.formatShortDate(endDate);

            // formattedStart + " " -> formattedStart + " "
            String startWithSpace = formattedStart + " ";
            // 종료되지 않았고 아직 다 채우지 못한 경우
            isInProgress = !isWalkingEnd & isUnfinished;
            // (formattedStart + " ") + "~" -> startWithSpace + "~"
            String startWithTilde = startWithSpace + "~";
            // (startWithTilde + " ") -> startWithTilde + " "
            String startWithTildeAndSpace = startWithTilde + " ";
            // startWithTildeAndSpace + formattedEnd -> 완성된 날짜 범위 문자열
            dateRangeText = startWithTildeAndSpace + formattedEnd;
        }

        // 종료되었거나, 진행 중이면서 moveCount == totalMoveCount 인 경우
        boolean isFinished = (changedFlags & 0x3L) != 0
                ? isWalkingEnd || ((changedFlags & 0x4L) != 0 && moveCount == totalMoveCount)
                : false;

        // bind data
        String dataStartDate = null; // null로 초기화하여 View에서 처리
        // Both texts stay null unless bit 0 or 1 was set. In that case the view writes below are
        // skipped as well, since they use the same mask test.
        String dataSubtitle = null;

        if ((changedFlags & 0x3L) != 0) {
            dataSubtitle = challengeTitle;
            // dateRangeText is formatShortDate(start) + " ~ " + formatShortDate(end). If those
            // calls return A and B, the title reads "A ~ B".
            dataStartDate = dateRangeText;
        }

        // isFinished reduces to isWalkingEnd or moveCount == totalMoveCount, because bit 2 is set
        // exactly when the challenge has not ended. That makes it the negation of isInProgress, so
        // exactly one of cardSecond and cardFourth is visible. With null data, the counts 0 and 0
        // are equal and isWalkingEnd is false, so cardSecond shows and cardFourth hides.
        if ((changedFlags & 0x3L) != 0) {
            // Card 1st
            WalkViewBindings.setVisible(this.cardFirst, isPredictEnd);

            // Card 2nd
            WalkViewBindings.setVisible(this.cardSecond, isFinished);

            // Card 3rd
            WalkViewBindings.setVisible(this.cardThird, isRemainBudget);

            // Card 4th
            WalkViewBindings.setVisible(this.cardFourth, isInProgress);

            // Convertible Icon
            WalkViewBindings.setVisible(this.iconFirst, isConvertible);

            // titleText receives the date range and subtitleText the challenge display name, as
            // assigned just above.
            TextViewBindingAdapter.setText(this.titleText, dataStartDate);
            TextViewBindingAdapter.setText(this.subtitleText, dataSubtitle);
        }
    }
}
