/*
 * Data-binding implementation for a mission-progress layout: it maps fourteen ID'd views into the
 * superclass's fields and tracks pending work with a dirty-flag field. The first constructor has
 * mapBindings fill a 15-slot array, with slot 0 for the root and slots 1 to 14 as listed in
 * sViewsWithIds. The second constructor hands those slots to the superclass in its own parameter
 * order. setVariable accepts only variable id 29 and stores the state, while executeBindings just
 * clears the flags, so no view is updated from that state here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;

public class MissionProgressBindingImpl extends ViewWalkMissionProgressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clProgress, 1);
        sViewsWithIds.put(R.id.vBgProgress, 2);
        sViewsWithIds.put(R.id.vProgress, 3);
        sViewsWithIds.put(R.id.clTop, 4);
        sViewsWithIds.put(R.id.clStepCount, 5);
        sViewsWithIds.put(R.id.ivBubbleStepCount, 6);
        sViewsWithIds.put(R.id.ivBubblePointStepCount, 7);
        sViewsWithIds.put(R.id.ivStepCount, 8);
        sViewsWithIds.put(R.id.clReachComplete, 9);
        sViewsWithIds.put(R.id.ivReachCompleteBubble, 10);
        sViewsWithIds.put(R.id.ivReachCompleteBubblePoint, 11);
        sViewsWithIds.put(R.id.tvMaxStep, 12);
        sViewsWithIds.put(R.id.clEachMissionProgress, 13);
        sViewsWithIds.put(R.id.clMissionMileage, 14);
    }

    public MissionProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public MissionProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, matching onFieldChange. The casts follow
        // the superclass's parameter order, not slot order, so slot 13 comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (View) bindings[2]
            , (View) bindings[3]
            );
        this.layoutStep4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings pending. The field's all-ones initializer runs
                // after the superclass constructor and before this class's constructor body, so
                // the call from the constructor replaces it with 0x2.
                mDirtyFlags = 0x2L;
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
        // 29 is the binding variable id of the mission progress state
        if (29 == variableId) {
            setMissionProgress((com.dorletec.konawalk.presentation.ui.custom.missionprogress.MissionProgressState) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMissionProgress(@Nullable com.dorletec.konawalk.presentation.ui.custom.missionprogress.MissionProgressState MissionProgress) {
        // Stores the state without setting a dirty flag or requesting a rebind, so assigning it
        // does not by itself schedule executeBindings.
        this.missionProgress = MissionProgress;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
