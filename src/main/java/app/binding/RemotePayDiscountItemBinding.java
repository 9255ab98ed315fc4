/*
 * Holds typed references to the children of the view_remote_pay_complete_discount_item layout, a
 * ConstraintLayout row with a discount name label and a discount amount label. inflate creates the
 * row and passes it to bind. bind looks up the amount label and then the name label, and builds
 * the binding only when both exist. Otherwise it throws a NullPointerException naming the missing
 * label.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code view_remote_pay_complete_discount_item} layout.
 */
public final class RemotePayDiscountItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull public final TextView tvDiscountAmount;
    @NonNull public final TextView tvDiscountName;

    public RemotePayDiscountItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView tvDiscountAmount,
            @NonNull TextView tvDiscountName) {
        this.root = root;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvDiscountName = tvDiscountName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the row gets no parent layout parameters and is not attached.
     */
    @NonNull
    public static RemotePayDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemotePayDiscountItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false so the inflater returns the row itself. Adding it to the parent happens
        // separately, and it needs a non-null parent when requested.
        View view = inflater.inflate(R.layout.view_remote_pay_complete_discount_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RemotePayDiscountItemBinding bind(@NonNull View view) {
        // The amount label is looked up first, so a row missing both labels is reported as missing
        // tvDiscountAmount.
        int id = R.id.tvDiscountAmount;
        TextView tvDiscountAmount = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvDiscountAmount != null) {
            id = R.id.tvDiscountName;
            TextView tvDiscountName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDiscountName != null) {
                // The root is cast only after both labels were found. A non-ConstraintLayout root
                // then throws a ClassCastException.
                return new RemotePayDiscountItemBinding(
                        (ConstraintLayout) view,
                        tvDiscountAmount,
                        tvDiscountName);
            }
        }
        // id holds whichever of the two lookups failed.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
