/*
 * Binds the item_refund_req_confirm layout to typed fields for a policy name text and an amount
 * text. inflate builds the tree, and bind finds the two children in turn and throws with the
 * missing view's resource name if either is absent, so a returned binding holds no null field.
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
 * One non-refundable cash row of the refund confirm dialog: policy name and amount.
 */
public final class RefundReqConfirmItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final TextView tvPolicyName;
    public final TextView tvAmount;

    public RefundReqConfirmItemBinding(ConstraintLayout rootView, TextView tvPolicyName, TextView tvAmount) {
        this.rootView = rootView;
        this.tvPolicyName = tvPolicyName;
        this.tvAmount = tvAmount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RefundReqConfirmItemBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block. The order decides which id is reported when
        // both views are missing; here tvPolicyName comes first.
        missingId:
        {
            id = R.id.tvPolicyName;
            TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyName == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            return new RefundReqConfirmItemBinding((ConstraintLayout) rootView, tvPolicyName, tvAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RefundReqConfirmItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the root is added only after inflation
     * so bind searches the new view itself.
     */
    public static RefundReqConfirmItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_refund_req_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
