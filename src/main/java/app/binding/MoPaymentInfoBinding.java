/*
 * View binding for a payment information layout. inflate builds the tree, then bind looks up
 * thirteen required children (ten text views and three plain views) by id, in declaration order,
 * and stores them with the root in final fields. Binding is all or nothing: the first missing id
 * ends the search and raises an exception that names it, and no holder is built.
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

public final class MoPaymentInfoBinding implements ViewBinding {
    /**
     * Holds the view that bind was given, cast to ConstraintLayout; the constructor's parameter
     * named layout lands here.
     */
    public final ConstraintLayout rootLayout;

    public final TextView tvCardHint;

    public final TextView tvCardNum;

    public final TextView tvCardTitle;

    public final TextView tvDepositTitle;

    public final TextView tvMaskingAccount;

    public final TextView tvMaskingAccountTitle;

    public final TextView tvMonthlyHint;

    public final TextView tvMonthlyNum;

    public final TextView tvMonthlyTitle;

    public final TextView tvPaymentTitle;

    public final View viewCard;

    public final View viewDeposit;

    public final View viewMonthly;

    /**
     * Stores references only and touches no view, so the constructor can also be called directly
     * with views found another way.
     */
    public MoPaymentInfoBinding(ConstraintLayout layout, TextView tvCardHint,
        TextView tvCardNum, TextView tvCardTitle,
        TextView tvDepositTitle, TextView tvMaskingAccount,
        TextView tvMaskingAccountTitle, TextView tvMonthlyHint,
        TextView tvMonthlyNum, TextView tvMonthlyTitle,
        TextView tvPaymentTitle, View viewCard, View viewDeposit,
        View viewMonthly) {
        this.rootLayout = layout;
        this.tvCardHint = tvCardHint;
        this.tvCardNum = tvCardNum;
        this.tvCardTitle = tvCardTitle;
        this.tvDepositTitle = tvDepositTitle;
        this.tvMaskingAccount = tvMaskingAccount;
        this.tvMaskingAccountTitle = tvMaskingAccountTitle;
        this.tvMonthlyHint = tvMonthlyHint;
        this.tvMonthlyNum = tvMonthlyNum;
        this.tvMonthlyTitle = tvMonthlyTitle;
        this.tvPaymentTitle = tvPaymentTitle;
        this.viewCard = viewCard;
        this.viewDeposit = viewDeposit;
        this.viewMonthly = viewMonthly;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static MoPaymentInfoBinding inflate(LayoutInflater inflater) {
        // No parent: the root is inflated without parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static MoPaymentInfoBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the returned view is always the
        // layout root that bind expects; manual attachment follows.
        View root = inflater.inflate(R.layout.activity_mo_payment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoPaymentInfoBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup, and a null result breaks out with id still naming
        // the view that failed. If tvMonthlyNum is absent, the monthly title and the three plain
        // views are never searched.
        missingId: {
            id = R.id.tvCardHint;
            TextView tvCardHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCardHint == null) {
                break missingId;
            }

            id = R.id.tvCardNum;
            TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNum == null) {
                break missingId;
            }

            id = R.id.tvCardTitle;
            TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardTitle == null) {
                break missingId;
            }

            id = R.id.tvDepositTitle;
            TextView tvDepositTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositTitle == null) {
                break missingId;
            }

            id = R.id.tvMaskingAccount;
            TextView tvMaskingAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvMaskingAccount == null) {
                break missingId;
            }

            id = R.id.tvMaskingAccountTitle;
            TextView tvMaskingAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMaskingAccountTitle == null) {
                break missingId;
            }

            id = R.id.tvMonthlyHint;
            TextView tvMonthlyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyHint == null) {
                break missingId;
            }

            id = R.id.tvMonthlyNum;
            TextView tvMonthlyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyNum == null) {
                break missingId;
            }

            id = R.id.tvMonthlyTitle;
            TextView tvMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyTitle == null) {
                break missingId;
            }

            id = R.id.tvPaymentTitle;
            TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentTitle == null) {
                break missingId;
            }

            id = R.id.viewCard;
            // Plain View lookups accept any view type under the id, so only absence, not type, can
            // fail here.
            View viewCard = ViewBindings.findChildViewById(rootView, id);
            if (viewCard == null) {
                break missingId;
            }

            id = R.id.viewDeposit;
            View viewDeposit = ViewBindings.findChildViewById(rootView, id);
            if (viewDeposit == null) {
                break missingId;
            }

            id = R.id.viewMonthly;
            View viewMonthly = ViewBindings.findChildViewById(rootView, id);
            if (viewMonthly == null) {
                break missingId;
            }

            // The root cast happens last, after all thirteen lookups; a non-ConstraintLayout root
            // throws ClassCastException here instead of the missing-view error.
            return new MoPaymentInfoBinding((ConstraintLayout) rootView, tvCardHint, tvCardNum,
                tvCardTitle, tvDepositTitle, tvMaskingAccount, tvMaskingAccountTitle, tvMonthlyHint,
                tvMonthlyNum, tvMonthlyTitle, tvPaymentTitle, viewCard, viewDeposit, viewMonthly);
        }
        // getResourceName gives the full package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown from bind, and so from both inflate overloads, since they return bind's result
        // directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
