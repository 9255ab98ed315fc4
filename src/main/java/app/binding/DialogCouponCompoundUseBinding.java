/*
 * Supplies typed references to the nine children of the coupon compound-use dialog. bind looks
 * them up in the order of the constructor's parameters and throws NullPointerException with the
 * resource name of the first missing id. The inflate overloads inflate the dialog layout and pass
 * its root to bind. All fields are public and final, assigned once in the constructor, so a
 * binding keeps the same views for as long as it lives.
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

/**
 * The coupon compound-use dialog: coupon name, price, time, message, notice, time extension row and the two buttons.
 */
public final class DialogCouponCompoundUseBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView tvCouponName;
    public final TextView tvCouponPrice;
    public final TextView tvTime;
    public final TextView tvMessage;
    public final ConstraintLayout layoutNotice;
    public final TextView tvNotice;
    public final ConstraintLayout layoutTimeExtension;
    public final TextView tvNegative;
    public final TextView tvPositive;

    /**
     * Public and unchecked: unlike bind, it accepts nulls, so code that constructs it directly
     * must pass all ten views.
     */
    public DialogCouponCompoundUseBinding(ConstraintLayout rootView, TextView tvCouponName, TextView tvCouponPrice, TextView tvTime, TextView tvMessage, ConstraintLayout layoutNotice, TextView tvNotice, ConstraintLayout layoutTimeExtension, TextView tvNegative, TextView tvPositive) {
        this.rootView = rootView;
        this.tvCouponName = tvCouponName;
        this.tvCouponPrice = tvCouponPrice;
        this.tvTime = tvTime;
        this.tvMessage = tvMessage;
        this.layoutNotice = layoutNotice;
        this.tvNotice = tvNotice;
        this.layoutTimeExtension = layoutTimeExtension;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Needs a view whose root is a ConstraintLayout and whose subtree holds all nine ids. Both
     * inflate overloads use it, and it can also be called on its own for a view inflated
     * elsewhere.
     */
    public static DialogCouponCompoundUseBinding bind(View rootView) {
        int id;
        // On a break, id holds the lookup that failed. For example, if layoutTimeExtension is
        // missing, id equals R.id.layoutTimeExtension, and tvNegative and tvPositive are never
        // searched.
        missingId:
        {
            id = R.id.tvCouponName;
            TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponName == null) {
                break missingId;
            }

            id = R.id.tvCouponPrice;
            TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.layoutNotice;
            ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice == null) {
                break missingId;
            }

            // tvNotice is searched from rootView rather than from layoutNotice, so it resolves
            // whether or not it sits inside that container.
            id = R.id.tvNotice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.layoutTimeExtension;
            ConstraintLayout layoutTimeExtension = ViewBindings.findChildViewById(rootView, id);
            if (layoutTimeExtension == null) {
                break missingId;
            }

            id = R.id.tvNegative;
            TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tvPositive;
            TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }

            return new DialogCouponCompoundUseBinding((ConstraintLayout) rootView, tvCouponName, tvCouponPrice, tvTime, tvMessage, layoutNotice, tvNotice, layoutTimeExtension, tvNegative, tvPositive);
        }
        // Converts the failing numeric id into its full resource name so the exception message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogCouponCompoundUseBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    public static DialogCouponCompoundUseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The flag passed to the inflater is false, so it returns the dialog root for bind instead
        // of the parent. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_coupon_compound_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
