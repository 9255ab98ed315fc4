/*
 * Wraps the item_past_usage_history layout, a ConstraintLayout root with sixteen required
 * descendants, in an object whose public fields give direct access to each one. Control runs
 * through inflate, an optional addView on the parent, then bind. bind resolves the ids one at a
 * time in field order and stops at the first miss by leaving the labelled block. It either returns
 * a fully populated binding or throws NullPointerException naming that id. No state is kept beyond
 * the final view references set by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class PastUsageHistoryItemBinding implements ViewBinding {
    /**
     * The same object that getRoot returns. bind gets it by casting the view it was given, not by
     * a lookup.
     */
    public final ConstraintLayout root;
    /**
     * Group is a ConstraintLayout helper. It is found by id like any other view and is required
     * just as strictly.
     */
    public final Group groupCancel;
    public final TextView tvCancel;
    public final TextView tvDate;
    public final TextView tvDateTitle;
    public final TextView tvDateValue;
    public final TextView tvHintMsg;
    public final TextView tvMerchantName;
    public final TextView tvPaymentAmt;
    public final TextView tvTypeTitle;
    public final TextView tvTypeValue;
    public final TextView tvUseBalanceAmt;
    public final TextView tvUseBalanceTitle;
    public final TextView tvUseCashAmt;
    public final TextView tvUseCashTitle;
    public final View vBorder;
    public final View vTypeBorder;

    /**
     * Assigns fields in parameter order with no checks. The argument order here must match the
     * call in bind: many neighbouring parameters share the type TextView, so a swap would compile
     * but wire up the wrong view.
     */
    public PastUsageHistoryItemBinding(ConstraintLayout root, Group groupCancel, TextView tvCancel,
            TextView tvDate, TextView tvDateTitle, TextView tvDateValue, TextView tvHintMsg,
            TextView tvMerchantName, TextView tvPaymentAmt, TextView tvTypeTitle, TextView tvTypeValue,
            TextView tvUseBalanceAmt, TextView tvUseBalanceTitle, TextView tvUseCashAmt,
            TextView tvUseCashTitle, View vBorder, View vTypeBorder) {
        this.root = root;
        this.groupCancel = groupCancel;
        this.tvCancel = tvCancel;
        this.tvDate = tvDate;
        this.tvDateTitle = tvDateTitle;
        this.tvDateValue = tvDateValue;
        this.tvHintMsg = tvHintMsg;
        this.tvMerchantName = tvMerchantName;
        this.tvPaymentAmt = tvPaymentAmt;
        this.tvTypeTitle = tvTypeTitle;
        this.tvTypeValue = tvTypeValue;
        this.tvUseBalanceAmt = tvUseBalanceAmt;
        this.tvUseBalanceTitle = tvUseBalanceTitle;
        this.tvUseCashAmt = tvUseCashAmt;
        this.tvUseCashTitle = tvUseCashTitle;
        this.vBorder = vBorder;
        this.vTypeBorder = vTypeBorder;
    }

    public static PastUsageHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root;

        // The layout is inflated unattached even when attachToParent is true. That way the
        // returned View is the layout's own root, which bind needs, rather than the parent that
        // inflate returns when it attaches.
        root = inflater.inflate(R.layout.item_past_usage_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any required id. If attachToParent was true,
        // the view has already been added to parent by then and stays there.
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PastUsageHistoryItemBinding bind(View rootView) {
        // Holds the id of the lookup in progress. It is read only after a break, to build the
        // error message.
        int id;
        missingId: {
            id = R.id.groupCancel;
            // findChildViewById searches the root's descendants. Its result is cast to the
            // declared type, so a view with this id but of another class raises ClassCastException
            // here instead of giving null.
            Group groupCancel = ViewBindings.findChildViewById(rootView, id);
            if (groupCancel == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDateTitle;
            TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tvDateValue;
            TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDateValue == null) {
                break missingId;
            }

            id = R.id.tvHintMsg;
            TextView tvHintMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvHintMsg == null) {
                break missingId;
            }

            id = R.id.tvMerchantName;
            TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantName == null) {
                break missingId;
            }

            id = R.id.tvPaymentAmt;
            TextView tvPaymentAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentAmt == null) {
                break missingId;
            }

            id = R.id.tvTypeTitle;
            TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTitle == null) {
                break missingId;
            }

            id = R.id.tvTypeValue;
            TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeValue == null) {
                break missingId;
            }

            id = R.id.tvUseBalanceAmt;
            TextView tvUseBalanceAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvUseBalanceAmt == null) {
                break missingId;
            }

            id = R.id.tvUseBalanceTitle;
            TextView tvUseBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUseBalanceTitle == null) {
                break missingId;
            }

            id = R.id.tvUseCashAmt;
            TextView tvUseCashAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvUseCashAmt == null) {
                break missingId;
            }

            id = R.id.tvUseCashTitle;
            TextView tvUseCashTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUseCashTitle == null) {
                break missingId;
            }

            id = R.id.vBorder;
            View vBorder = ViewBindings.findChildViewById(rootView, id);
            if (vBorder == null) {
                break missingId;
            }

            id = R.id.vTypeBorder;
            View vTypeBorder = ViewBindings.findChildViewById(rootView, id);
            if (vTypeBorder == null) {
                break missingId;
            }

            // All sixteen lookups succeeded. The root is cast to ConstraintLayout, which throws
            // ClassCastException if the layout's root has another type.
            return new PastUsageHistoryItemBinding((ConstraintLayout) rootView, groupCancel,
                    tvCancel, tvDate, tvDateTitle, tvDateValue, tvHintMsg, tvMerchantName,
                    tvPaymentAmt, tvTypeTitle, tvTypeValue, tvUseBalanceAmt, tvUseBalanceTitle,
                    tvUseCashAmt, tvUseCashTitle, vBorder, vTypeBorder);
        }
        // Worked case: if both tvDate and tvHintMsg are absent, the tvDate lookup breaks first and
        // id stays R.id.tvDate. The message names that resource, and the later ids are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
