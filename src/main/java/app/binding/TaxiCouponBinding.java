/*
 * Wraps the activity_taxi_coupon layout, exposing only its ConstraintLayout root because no child
 * views are bound; inflate builds the tree and bind wraps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

public final class TaxiCouponBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public TaxiCouponBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaxiCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxiCouponBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_taxi_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaxiCouponBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check and the cast below are the only checks bind
        // makes; a root that is not a ConstraintLayout throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TaxiCouponBinding((ConstraintLayout) rootView);
    }
}
