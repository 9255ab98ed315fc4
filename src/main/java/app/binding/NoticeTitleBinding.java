/*
 * Binds an EmNoticeTitleData object to a title text view through the data binding framework. The
 * constructor maps the layout's views into slots, hands the text view and the vNew view to the
 * parent class, and schedules a first bind. setData, or setVariable with id 4, stores the data and
 * sets a bit in mDirtyFlags. A later executeBindings pass reads the title and writes it to the
 * text view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;

public class NoticeTitleBinding extends EmNoticeTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // vNew gets slot 2 of the three-slot array that mapBindings builds; slot 0 holds the root
        // and slot 1 the title view.
        viewsWithIds.put(R.id.vNew, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a data change and bit 0x2 a full rebind. Starting at -1 sets every bit, until
     * invalidateAll in the constructor narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public NoticeTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public NoticeTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set, but the 0x3 mask in executeBindings still matches it, so the
            // title is reapplied from whatever data is held.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding untouched.
        if (4 == variableId) {
            setData((com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // The flags are copied and cleared under the lock, so a setData call during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData data = this.mData;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the title stays null, and the text view is given null text.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
    }
}
