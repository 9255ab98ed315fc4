/*
 * Binds the fragment_mo_management layout: an image, a Material TabLayout and a tab body
 * ConstraintLayout, plus the root exposed a second time as container. inflate passes the inflated
 * root to bind. bind resolves the three children in order, takes container straight from the root
 * without a lookup, and builds the binding only if every child is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code layout/fragment_mo_management.xml}
 */
public final class MoManagementFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivFoodMall;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Typed as the Material Components TabLayout, so a view of another type under this id fails
     * the assignment in bind.
     */
    @NonNull
    public final TabLayout layoutTab;

    /**
     * A ConstraintLayout child separate from the root; unlike container, it must be found by id.
     */
    @NonNull
    public final ConstraintLayout tabBody;

    public MoManagementFragmentBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivFoodMall,
            @NonNull ConstraintLayout container, @NonNull TabLayout layoutTab,
            @NonNull ConstraintLayout tabBody) {
        this.root = root;
        this.ivFoodMall = ivFoodMall;
        this.container = container;
        this.layoutTab = layoutTab;
        this.tabBody = tabBody;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MoManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, a null parent throws from addView.
        View root = inflater.inflate(R.layout.fragment_mo_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoManagementFragmentBinding bind(@NonNull View rootView) {
        // Looks up every child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ivFoodMall;
            ImageView ivFoodMall = ViewBindings.findChildViewById(rootView, id);
            if (ivFoodMall == null) {
                break missingId;
            }

            // No lookup and no change to id, so this step cannot produce the missing-view error;
            // if ivFoodMall is found but layoutTab is missing, the exception names layoutTab.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.layoutTab;
            TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab == null) {
                break missingId;
            }

            id = R.id.tabBody;
            ConstraintLayout tabBody = ViewBindings.findChildViewById(rootView, id);
            if (tabBody == null) {
                break missingId;
            }

            return new MoManagementFragmentBinding((ConstraintLayout) rootView, ivFoodMall,
                container, layoutTab, tabBody);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
