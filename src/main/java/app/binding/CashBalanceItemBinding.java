/*
 * Binds one row built from item_cash_balance. bind finds its three required children under a
 * ConstraintLayout root and keeps them in public final fields, and inflate builds the row and then
 * calls bind. A missing child stops bind with a NullPointerException naming that child's id.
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
 * One expiring cash row of the monthly cash dialog: policy name and amount, clickable.
 */
public final class CashBalanceItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout layoutCashBalance;
    public final TextView tvPolicyName;
    public final TextView tvAmount;

    public CashBalanceItemBinding(ConstraintLayout rootView, ConstraintLayout layoutCashBalance, TextView tvPolicyName, TextView tvAmount) {
        this.rootView = rootView;
        this.layoutCashBalance = layoutCashBalance;
        this.tvPolicyName = tvPolicyName;
        this.tvAmount = tvAmount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Three lookups run in order: layoutCashBalance, tvPolicyName, tvAmount. If only tvAmount is
     * absent, the first two succeed and the message names tvAmount.
     */
    public static CashBalanceItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.layoutCashBalance;
            ConstraintLayout layoutCashBalance = ViewBindings.findChildViewById(rootView, id);
            if (layoutCashBalance == null) {
                break missingId;
            }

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

            // The root itself is never looked up, only cast, so a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new CashBalanceItemBinding((ConstraintLayout) rootView, layoutCashBalance, tvPolicyName, tvAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CashBalanceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater only for LayoutParams, and attaching is done by addView,
     * which needs a non-null parent when attachToParent is true.
     */
    public static CashBalanceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_cash_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
