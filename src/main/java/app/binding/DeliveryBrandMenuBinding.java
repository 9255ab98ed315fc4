/*
 * Gives typed references into a menu layout: the root ConstraintLayout, a CustomEmptyView and a
 * RecyclerView. inflate builds fragment_delivery_brand_menu and passes its root to bind, which
 * resolves emptyView and then rvMenu by id and throws, naming the first one it misses. container
 * is never looked up because it is the root itself, so rootView and container refer to one view
 * and changes made through either show on both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;

public final class DeliveryBrandMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CustomEmptyView emptyView;

    @NonNull
    public final RecyclerView rvMenu;

    public DeliveryBrandMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull CustomEmptyView emptyView,
            @NonNull RecyclerView rvMenu) {
        this.rootView = rootView;
        this.container = container;
        this.emptyView = emptyView;
        this.rvMenu = rvMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryBrandMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout params. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_delivery_brand_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryBrandMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another class fails with
            // ClassCastException before a missing child could be reported.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.emptyView;
            CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.rvMenu;
            RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }

            return new DeliveryBrandMenuBinding((ConstraintLayout) rootView, container, emptyView,
                    rvMenu);
        }
        // For example, with emptyView found but rvMenu absent, id still holds R.id.rvMenu, and
        // getResourceName turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
