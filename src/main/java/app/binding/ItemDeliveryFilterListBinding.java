/*
 * Binds the item_delivery_filter_list row: a check ImageView and a sort-name TextView, with the
 * root ConstraintLayout also exposed as container. bind casts the root, looks up both children by
 * ID, and either returns the holder or throws naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemDeliveryFilterListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final ImageView ivCheck;
    public final TextView tvSortName;

    public ItemDeliveryFilterListBinding(ConstraintLayout rootView, ConstraintLayout container,
            ImageView ivCheck, TextView tvSortName) {
        this.rootView = rootView;
        this.container = container;
        this.ivCheck = ivCheck;
        this.tvSortName = tvSortName;
    }

    public static ItemDeliveryFilterListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root gets the parent's layout params without being attached. It is added only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_delivery_filter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDeliveryFilterListBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a wrong root type throws ClassCastException
            // before any missing child can be reported. id is still unassigned here, which
            // compiles because every break follows an assignment.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tvSortName;
            TextView tvSortName = ViewBindings.findChildViewById(rootView, id);
            if (tvSortName == null) {
                break missingId;
            }

            // container is passed twice, so rootView and container refer to the same view.
            return new ItemDeliveryFilterListBinding(container, container, ivCheck, tvSortName);
        }
        // id names whichever of ivCheck or tvSortName was not found first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
