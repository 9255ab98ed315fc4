/*
 * Binds the view_delivery_payment_complete_discount_item layout: a ConstraintLayout root with two
 * TextViews for a discount's name and amount. bind looks up the amount view first and then the
 * name view, and builds the binding only when both exist; otherwise it throws naming the id that
 * failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ViewDeliveryPaymentCompleteDiscountItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView tvDiscountAmount;

    public final TextView tvDiscountName;

    public ViewDeliveryPaymentCompleteDiscountItemBinding(ConstraintLayout rootView, TextView tvDiscountAmount, TextView tvDiscountName) {
        this.rootView = rootView;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvDiscountName = tvDiscountName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only this three-argument form exists. parent supplies layout params for the root, and it
     * must be non-null when attachToParent is true.
     */
    public static ViewDeliveryPaymentCompleteDiscountItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_delivery_payment_complete_discount_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDeliveryPaymentCompleteDiscountItemBinding bind(View rootView) {
        // Order matters for the error: if both views are missing, only tvDiscountAmount is
        // reported.
        int id = R.id.tvDiscountAmount;
        TextView tvDiscountAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDiscountAmount != null) {
            id = R.id.tvDiscountName;
            TextView tvDiscountName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountName != null) {
                // The cast throws ClassCastException unless the root is a ConstraintLayout.
                return new ViewDeliveryPaymentCompleteDiscountItemBinding((ConstraintLayout) rootView, tvDiscountAmount, tvDiscountName);
            }
        }
        // The resource name of the failed id is resolved through rootView's resources for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
