/*
 * Binds the view_time_discount_coupon_shop_detail layout to its root plus two children: an inner
 * ConstraintLayout and a LinearLayout. inflate builds the layout and bind looks up both children,
 * throwing with the absent view's resource name, so a returned binding has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;

/**
 * The time-discount block of the coupon shop detail: its container and the list of time rows.
 */
public final class TimeDiscountCouponShopDetailBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    /**
     * A child found by its own id, separate from rootView, which is the layout's top view and is
     * not searched by the lookup.
     */
    public final ConstraintLayout rootContainer;
    public final LinearLayout layoutMultiTimeCouponShopDetail;

    public TimeDiscountCouponShopDetailBinding(ConstraintLayout rootView, ConstraintLayout rootContainer, LinearLayout layoutMultiTimeCouponShopDetail) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.layoutMultiTimeCouponShopDetail = layoutMultiTimeCouponShopDetail;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TimeDiscountCouponShopDetailBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out to the throw. rootContainer is checked first, so it is the
        // one named if both are absent.
        missingId:
        {
            id = R.id.rootContainer;
            ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            id = R.id.layoutMultiTimeCouponShopDetail;
            LinearLayout layoutMultiTimeCouponShopDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutMultiTimeCouponShopDetail == null) {
                break missingId;
            }

            return new TimeDiscountCouponShopDetailBinding((ConstraintLayout) rootView, rootContainer, layoutMultiTimeCouponShopDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent, so the root gets no layout params from its XML; set params when adding
     * it to a container.
     */
    public static TimeDiscountCouponShopDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TimeDiscountCouponShopDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_time_discount_coupon_shop_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
