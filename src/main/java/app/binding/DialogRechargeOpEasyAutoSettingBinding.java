/*
 * Holds typed references to the 14 required views of dialog_recharge_op_easy_auto_setting. By
 * name, they form AutoLower, AutoMonthly and AutoPay sets of a container, an icon, an arrow and a
 * label, plus btnClose and tvTitle. inflate builds the tree and passes the root to bind, which
 * resolves each id in order. bind builds the binding when all views are found and otherwise
 * throws, naming the first missing id. The root must be a ConstraintLayout, and the references
 * never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DialogRechargeOpEasyAutoSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The btn* fields are typed as ConstraintLayout, so the layout must use that class for these
     * ids; a view of another class there fails in bind with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout btnAutoLower;

    @NonNull
    public final ConstraintLayout btnAutoMonthly;

    @NonNull
    public final ConstraintLayout btnAutoPay;

    @NonNull
    public final ConstraintLayout btnClose;

    /**
     * Each set has two required ImageViews, one named without a suffix and one ending in Arrow.
     */
    @NonNull
    public final ImageView ivAutoLower;

    @NonNull
    public final ImageView ivAutoLowerArrow;

    @NonNull
    public final ImageView ivAutoMonthly;

    @NonNull
    public final ImageView ivAutoMonthlyArrow;

    @NonNull
    public final ImageView ivAutoPay;

    @NonNull
    public final ImageView ivAutoPayArrow;

    @NonNull
    public final TextView tvAutoLower;

    @NonNull
    public final TextView tvAutoMonthly;

    @NonNull
    public final TextView tvAutoPay;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes fifteen arguments in field order; swapping two of the same type, such as ivAutoLower
     * and ivAutoLowerArrow, still compiles, so a caller outside bind must keep the order exactly.
     */
    public DialogRechargeOpEasyAutoSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnAutoLower, @NonNull ConstraintLayout btnAutoMonthly,
            @NonNull ConstraintLayout btnAutoPay, @NonNull ConstraintLayout btnClose,
            @NonNull ImageView ivAutoLower, @NonNull ImageView ivAutoLowerArrow,
            @NonNull ImageView ivAutoMonthly, @NonNull ImageView ivAutoMonthlyArrow,
            @NonNull ImageView ivAutoPay, @NonNull ImageView ivAutoPayArrow,
            @NonNull TextView tvAutoLower, @NonNull TextView tvAutoMonthly,
            @NonNull TextView tvAutoPay, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAutoLower = btnAutoLower;
        this.btnAutoMonthly = btnAutoMonthly;
        this.btnAutoPay = btnAutoPay;
        this.btnClose = btnClose;
        this.ivAutoLower = ivAutoLower;
        this.ivAutoLowerArrow = ivAutoLowerArrow;
        this.ivAutoMonthly = ivAutoMonthly;
        this.ivAutoMonthlyArrow = ivAutoMonthlyArrow;
        this.ivAutoPay = ivAutoPay;
        this.ivAutoPayArrow = ivAutoPayArrow;
        this.tvAutoLower = tvAutoLower;
        this.tvAutoMonthly = tvAutoMonthly;
        this.tvAutoPay = tvAutoPay;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root passed to bind, with no lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRechargeOpEasyAutoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root's layout_* attributes are dropped
        // until it is added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static DialogRechargeOpEasyAutoSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflater returns the layout root itself; attaching is
        // handled below.
        View root = inflater.inflate(R.layout.dialog_recharge_op_easy_auto_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when a view is missing root stays in parent although no
        // binding is returned.
        return bind(root);
    }

    @NonNull
    public static DialogRechargeOpEasyAutoSettingBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Any break skips the return and reaches the throw, with id holding the failed lookup.
        missingId: {
            // Checks run in field order, so with both btnAutoLower and tvTitle missing only
            // btnAutoLower is reported.
            id = R.id.btnAutoLower;
            // The result goes into a ConstraintLayout variable, so a view of another class under
            // this id fails with ClassCastException instead of the missing-view message.
            ConstraintLayout btnAutoLower = ViewBindings.findChildViewById(rootView, id);
            if (btnAutoLower == null) {
                break missingId;
            }

            id = R.id.btnAutoMonthly;
            ConstraintLayout btnAutoMonthly = ViewBindings.findChildViewById(rootView, id);
            if (btnAutoMonthly == null) {
                break missingId;
            }

            id = R.id.btnAutoPay;
            ConstraintLayout btnAutoPay = ViewBindings.findChildViewById(rootView, id);
            if (btnAutoPay == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.ivAutoLower;
            ImageView ivAutoLower = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoLower == null) {
                break missingId;
            }

            id = R.id.ivAutoLowerArrow;
            ImageView ivAutoLowerArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoLowerArrow == null) {
                break missingId;
            }

            id = R.id.ivAutoMonthly;
            ImageView ivAutoMonthly = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoMonthly == null) {
                break missingId;
            }

            id = R.id.ivAutoMonthlyArrow;
            ImageView ivAutoMonthlyArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoMonthlyArrow == null) {
                break missingId;
            }

            id = R.id.ivAutoPay;
            ImageView ivAutoPay = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoPay == null) {
                break missingId;
            }

            id = R.id.ivAutoPayArrow;
            ImageView ivAutoPayArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoPayArrow == null) {
                break missingId;
            }

            id = R.id.tvAutoLower;
            TextView tvAutoLower = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoLower == null) {
                break missingId;
            }

            id = R.id.tvAutoMonthly;
            TextView tvAutoMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoMonthly == null) {
                break missingId;
            }

            id = R.id.tvAutoPay;
            TextView tvAutoPay = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoPay == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only once all 14 lookups succeed; the root cast fails if the root is not a
            // ConstraintLayout.
            return new DialogRechargeOpEasyAutoSettingBinding((ConstraintLayout) rootView,
                    btnAutoLower, btnAutoMonthly, btnAutoPay, btnClose, ivAutoLower, ivAutoLowerArrow,
                    ivAutoMonthly, ivAutoMonthlyArrow, ivAutoPay, ivAutoPayArrow, tvAutoLower,
                    tvAutoMonthly, tvAutoPay, tvTitle);
        }
        // Converts the failed id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
