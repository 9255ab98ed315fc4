/*
 * Data-binding class for a dialog layout. It maps nine child views by ID into numbered slots and
 * hands them to the base binding constructor. It accepts one variable through setVariable, but
 * executeBindings writes nothing to the views, so its runtime work is limited to dirty-flag
 * bookkeeping. dirtyFlags is read and written by executeBindings, hasPendingBindings and
 * invalidateAll, always under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;

public class CardUploadDialogBinding extends BaseLayoutBinding3  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 1 to 9 are the child views. Slot 0 is taken by the root, which is why mapBindings is
     * asked for 10 entries.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    /**
     * -1 sets every bit, so a new instance reports pending bindings until executeBindings first
     * clears the flags.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;

    static {
        VIEW_INDEXES.put(R.id.layoutTop, 1);
        VIEW_INDEXES.put(R.id.ivClose, 2);
        VIEW_INDEXES.put(R.id.layoutContents, 3);
        VIEW_INDEXES.put(R.id.ivCardAdd, 4);
        VIEW_INDEXES.put(R.id.tvCardUploadTitle, 5);
        VIEW_INDEXES.put(R.id.tvCardUploadInfo, 6);
        VIEW_INDEXES.put(R.id.layoutButton, 7);
        VIEW_INDEXES.put(R.id.tvNegative, 8);
        VIEW_INDEXES.put(R.id.tvPositive, 9);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable ID 17 is accepted. Any other ID returns false, telling the caller that the
        // variable does not belong to this layout.
        switch (variableId) {
            case 17: {
                setDialogModel((com.dorletec.konawalk.presentation.ui.dialog.WalkDateFilterViewModel) value);
                return true;
            }
        }
        return false;
    }

    public void setDialogModel(@Nullable com.dorletec.konawalk.presentation.ui.dialog.WalkDateFilterViewModel DialogModel) {
        this.dialog = DialogModel;
    }

    @Override
    public void executeBindings() {
        // No expressions are evaluated here; the only effect is clearing the flags so
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting a nonzero flag marks the binding pending until the rebind requested next
            // runs executeBindings and clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceId, @Nullable Object Object, int fieldId) {
        return false;
    }
    public CardUploadDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_INDEXES));
    }
    public CardUploadDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction throws
        // ClassCastException. For example, slot 4 (ivCardAdd) is passed first as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.dorletec.konamoney.custom.CustomTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The root's own tag is cleared before setRootTag associates this binding with the root
        // view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
}
