/*
 * Holds the views of a wearable connection guide screen, found through a static id-to-slot table,
 * and accepts a guide view model. No view reads from that model and no LiveData is observed. The
 * binding's work is limited to locating the views at construction and clearing a pending flag when
 * bindings run. setGuideViewModel only stores the model in the base class field; nothing is
 * recomputed when it changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomKonaWebView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konawalk.presentation.ui.wearable.guide.WalkWearableGuideViewModel;

public class WearableGuideBinding2 extends WearableGuideBinding {

    /**
     * There are no included layouts, so mapBindings resolves only the views in this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns sixteen layout ids to slots 1 to 16. Slot 0 is the root layout, which the
     * constructor reads separately.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 and is replaced by 0x2 in the constructor's invalidateAll. It only records
     * whether a pass is pending.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mRootLayout;

    static {
        sViewsWithIds.put(R.id.clConnectGuide, 1);
        sViewsWithIds.put(R.id.clTitle, 2);
        sViewsWithIds.put(R.id.tvGuideTitle, 3);
        sViewsWithIds.put(R.id.tvGuideStep, 4);
        sViewsWithIds.put(R.id.clConnectStatus, 5);
        sViewsWithIds.put(R.id.clShStatus, 6);
        sViewsWithIds.put(R.id.tvShTitle, 7);
        sViewsWithIds.put(R.id.tvShStatus, 8);
        sViewsWithIds.put(R.id.clHcStatus, 9);
        sViewsWithIds.put(R.id.tvHcTitle, 10);
        sViewsWithIds.put(R.id.tvHcStatus, 11);
        sViewsWithIds.put(R.id.clWebView, 12);
        sViewsWithIds.put(R.id.kwvGuide, 13);
        sViewsWithIds.put(R.id.clBottom, 14);
        sViewsWithIds.put(R.id.tvNegative, 15);
        sViewsWithIds.put(R.id.tvPositive, 16);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 46 is accepted. For any other id the method returns false.
        if (46 == variableId) {
            setGuideViewModel((WalkWearableGuideViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered; this matches the observer count
        // of 0 passed to the base class.
        return false;
    }

    public void setGuideViewModel(@Nullable WalkWearableGuideViewModel guideViewModel) {
        // Stores the model without setting a flag or requesting a rebind.
        this.viewModel = guideViewModel;
    }

    public WearableGuideBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 plus the sixteen ids from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public WearableGuideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not slot order, so each
        // cast reads the slot that the static table gives the matching id.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (CardView) bindings[9]
            , (CardView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[12]
            , (CustomKonaWebView) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (CustomTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has located it.
        this.mRootLayout.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 makes hasPendingBindings report true until executeBindings runs and resets the
            // flags.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing in this layout is bound to data; only the pending flags are cleared
        synchronized (this) {
            // Resetting to 0 under the lock is the whole pass. After it, hasPendingBindings
            // returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
