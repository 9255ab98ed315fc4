/*
 * Data binding for a challenge info row that shows a date range and a display name from an
 * EmChallengeInfoDate. setDate stores the model and sets a dirty bit, and invalidateAll sets
 * another. executeBindings later snapshots and clears those bits, formats both dates and writes
 * the two text views. The constructor locates the views once through mapBindings into a seven-slot
 * array whose entries feed the superclass fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.walk.ext.WalkFormatKt;

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoDate;

public class EmChallengeInfoDateBinding extends ChallengeInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 6 of the array built by mapBindings; slots 0 to 2, the root
     * and the two text views, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.clTag, 4);
        sViewsWithIds.put(R.id.cvSwitchableTag, 5);
        sViewsWithIds.put(R.id.cvRCTag, 6);
    }
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it; bit 0x1 marks a new model and 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public EmChallengeInfoDateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EmChallengeInfoDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (6 == variableId) {
            
            setDate((EmChallengeInfoDate) variable);
        }
        
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(EmChallengeInfoDate Date) {
        this.mChallengeInfo = Date;
        synchronized(this) {
            // Sets bit 0x1 so the next executeBindings rereads the model; requestRebind then
            // schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending bits with 0x2; since executeBindings
            // tests both bits together, the outcome is the same full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String challengeInfoChallengeDisplayName = null;
        java.lang.String challengeInfoEndDate = null;
        java.lang.String challengeInfoStartDate = null;

        synchronized(this) {
            // Copies and clears the flags under the lock, so a setDate arriving during this pass
            // sets fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmChallengeInfoDate challengeInfo = this.mChallengeInfo;
        if ((dirtyFlags & 0x3L) != 0) {
        
            // With a null model the three strings stay null and are still passed to formatDotDate
            // and joined.
            if (challengeInfo != null) {
                // read challengeInfo.challengeDisplayName
                challengeInfoChallengeDisplayName = challengeInfo.getChallengeDisplayName();
                // read challengeInfo.endDate
                challengeInfoEndDate = challengeInfo.getEndDate();
                // read challengeInfo.startDate
                challengeInfoStartDate = challengeInfo.getStartDate();
            }


            // format the start date
            challengeInfoStartDate = WalkFormatKt.formatDotDate(challengeInfoStartDate);
            // format the end date
            challengeInfoEndDate = WalkFormatKt.formatDotDate(challengeInfoEndDate);
            // join as "start ~ end"
            challengeInfoStartDate = ((((challengeInfoStartDate) + (" ")) + ("~")) + (" ")) + (challengeInfoEndDate);
        }
        // Both text views are written when either bit is set. textFirst gets the joined range, so
        // formatted dates A and B give "A ~ B", and textSecond gets the display name.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textFirst, challengeInfoStartDate);
            TextViewBindingAdapter.setText(this.textSecond, challengeInfoChallengeDisplayName);
        }
    }
}
