/*
 * Binds the item_delivery_history_detail_list layout, giving callers the order detail view, the
 * menu text and the total amount text as fields. inflate passes the inflated root to bind. bind
 * takes the root as container, then looks up the three children in order and constructs the
 * binding only when all of them are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomOrderDetailView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code layout/item_delivery_history_detail_list.xml}
 */
public final class DeliveryHistoryDetailListItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Typed as CustomOrderDetailView; if the view found under this id is some other type, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomOrderDetailView layoutDetail;

    @NonNull
    public final TextView tvMenu;

    @NonNull
    public final TextView tvTotalAmount;

    public DeliveryHistoryDetailListItemBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container, @NonNull CustomOrderDetailView layoutDetail,
            @NonNull TextView tvMenu, @NonNull TextView tvTotalAmount) {
        this.root = root;
        this.container = container;
        this.layoutDetail = layoutDetail;
        this.tvMenu = tvMenu;
        this.tvTotalAmount = tvTotalAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DeliveryHistoryDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView, so the same bind path runs whether or not a parent is
        // given.
        View root = inflater.inflate(R.layout.item_delivery_history_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryHistoryDetailListItemBinding bind(@NonNull View rootView) {
        // Looks up every child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // Assigned before any lookup and without touching id, so a wrong root type surfaces as
            // ClassCastException before any child is searched.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.layoutDetail;
            CustomOrderDetailView layoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetail == null) {
                break missingId;
            }

            id = R.id.tvMenu;
            TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            // Last lookup; if only tvTotalAmount is missing, the first two checks pass and the
            // exception names this id.
            id = R.id.tvTotalAmount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            return new DeliveryHistoryDetailListItemBinding((ConstraintLayout) rootView, container,
                layoutDetail, tvMenu, tvTotalAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
