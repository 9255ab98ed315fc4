/*
 * Data binding for a step status card whose single bound value is a MelvoDorMissionItem held in
 * viewModel. The constructor maps the layout's views into six slots, passes them to the
 * CardInfoBinding constructor, then calls invalidateAll so that the first executeBindings runs.
 * setStep stores the item and marks it dirty. executeBindings snapshots and clears the dirty bits
 * under the lock, then loads the item's icon URL into image. Every method here reads and writes
 * dirtyFlags only inside synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.walk.binding.WalkViewBindings;
import app.walk.MelvoDorMissionItem;

import com.dorletec.konamoney.R;

public class StepStatusBinding extends CardInfoBinding {

    /**
     * Maps view ids to slots 2 to 5 of the bindings array; slots 0 and 1, cast to container and
     * image in the constructor, are not listed here.
     */
    public static final SparseIntArray viewsWithIds;

    public static final IncludedLayouts includedLayouts = null;

    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cvStatus, 2);
        viewsWithIds.put(R.id.tvStatus, 3);
        viewsWithIds.put(R.id.tvStepTitle, 4);
        viewsWithIds.put(R.id.tvSubTitleStep, 5);
    }

    public StepStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public StepStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.container.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setStep((MelvoDorMissionItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStep(@Nullable MelvoDorMissionItem Step) {
        this.viewModel = Step;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MelvoDorMissionItem step = this.viewModel;

        java.lang.String stepIconImageUrl = null;
        // The mask 0x3 covers both the step bit set by setStep and the 0x2 bit set by
        // invalidateAll, so either one triggers the image load.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null step leaves the URL null, and that null is still passed to loadImage.
                if (step != null) {
                    // read step.iconImageUrl
                    stepIconImageUrl = step.getIconImageUrl();
                }


                // load the icon image into the image view
                WalkViewBindings.loadImage(this.image, stepIconImageUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which clears the step bit; executeBindings still reloads
            // because its mask includes 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, since the local field count passed up is 0, so field
     * changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): null
    flag mapping end*/
}
