/*
 * Binds the onboarding screen's ViewPager2 to the pages a WalkOnboardingViewModel exposes as a
 * StateFlow, passing the current list to WalkViewPagerBindings.setOnboardingItems. The indicator,
 * title and pager views come from mapBindings slots and are handed to the WalkOnboardingBinding
 * superclass, while the root LinearLayout is kept here. setViewModel and invalidateAll mark dirty
 * bits and request a rebind, and flow emissions mark a bit through onFieldChange. executeBindings
 * reads and clears the bits under the object lock, then registers the flow again before binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;
import com.dorletec.konawalk.presentation.ui.onboarding.WalkOnboardingViewModel;

/**
 * Binding for the onboarding layout (activity_walk_onboarding): the pager follows the view
 * model's pages.
 */
public class WalkOnboardingBinding2 extends WalkOnboardingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are the named children and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mRootLayout;

    static {
        sViewsWithIds.put(R.id.indicatorView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public WalkOnboardingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WalkOnboardingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local field 0, for the items StateFlow.
        super(bindingComponent, root, 1
            , (CustomIndicatorView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ViewPager2) bindings[3]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag links the root
        // view to this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 45 is vmWalkOnboarding, the id WalkOnboardingActivity binds its view model to.
        if (45 == variableId) {
            setViewModel((WalkOnboardingViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view model's pages (items): new pages rebind the pager.
        if (localFieldId == 0) {
            synchronized (this) {
                // Bit 0x1 means the items changed; any fieldId is accepted for field 0.
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable WalkOnboardingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model; requestRebind asks for a bind pass instead of
            // binding at once.
            mDirtyFlags |= 0x2;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough for a full pass because executeBindings acts on either bit the
            // same way.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags of 0x1 from a flow emission and 0x2 from setViewModel both pass the 0x3 mask. With
        // no view model the cleared flags are simply dropped, and nothing is bound or registered
        // until setViewModel sets bit 0x2 again.
        if ((dirtyFlags & 0x3) != 0 && mViewModel != null) {
            // The pager shows the view model's pages (app:setOnboardingItems).
            kotlinx.coroutines.flow.StateFlow<java.util.List<app.onboarding.WalkOnboardingItem>> items = mViewModel.getItems();
            // Registering on every pass keeps the observer on the current view model's flow, whose
            // emissions come back as onFieldChange calls for field 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, items);
            // items.getValue() is the list the flow holds at bind time.
            app.walk.binding.WalkViewPagerBindings.setOnboardingItems(viewPager, items.getValue(), mViewModel);
        }
    }
}
