/*
 * Gives typed access to the twenty children of the auto-recharge payment dialog. bind finds each
 * child by id in a fixed order and stops at the first absent one, throwing with its resource name.
 * Otherwise it passes all of them, along with the cast root, to the constructor. The two inflate
 * overloads build the layout and route its root through bind, so inflated views and views that
 * already exist are checked the same way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;

/**
 * The auto-recharge payment dialog: title, message, account notice, card info, policy rows (one or several) and the buttons.
 */
public final class DialogAutoRechargeOpPayBinding implements ViewBinding {

    /**
     * getRoot returns this view. It is the same view given to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final ImageView btnClose;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final TextView tvAccountNotice;
    public final TextView tvInfo;
    public final ImageView btnInfo;
    public final ConstraintLayout layoutPolicy;
    public final ConstraintLayout layoutPolicyOne;
    public final ImageView checkPolicyOne;
    public final TextView tvPolicyOne;
    public final ImageView btnPolicyOneArrow;
    public final ConstraintLayout layoutPolicyMulti;
    public final ConstraintLayout layoutPolicyAll;
    public final ImageView checkPolicyAll;
    public final TextView tvPolicyAll;
    public final ConstraintLayout btnPolicyAllArrow;
    public final ImageView ivPolicyAllArrow;
    public final ImageView ivPolicyLine;
    public final LinearLayout layoutPolicyItem;
    public final TextView btnPositive;

    /**
     * Stores the references without checking them. bind is what guarantees that none is null, so
     * code calling this constructor directly must supply all twenty-one views itself.
     */
    public DialogAutoRechargeOpPayBinding(ConstraintLayout rootView, ImageView btnClose, TextView tvTitle, TextView tvMessage, TextView tvAccountNotice, TextView tvInfo, ImageView btnInfo, ConstraintLayout layoutPolicy, ConstraintLayout layoutPolicyOne, ImageView checkPolicyOne, TextView tvPolicyOne, ImageView btnPolicyOneArrow, ConstraintLayout layoutPolicyMulti, ConstraintLayout layoutPolicyAll, ImageView checkPolicyAll, TextView tvPolicyAll, ConstraintLayout btnPolicyAllArrow, ImageView ivPolicyAllArrow, ImageView ivPolicyLine, LinearLayout layoutPolicyItem, TextView btnPositive) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.tvAccountNotice = tvAccountNotice;
        this.tvInfo = tvInfo;
        this.btnInfo = btnInfo;
        this.layoutPolicy = layoutPolicy;
        this.layoutPolicyOne = layoutPolicyOne;
        this.checkPolicyOne = checkPolicyOne;
        this.tvPolicyOne = tvPolicyOne;
        this.btnPolicyOneArrow = btnPolicyOneArrow;
        this.layoutPolicyMulti = layoutPolicyMulti;
        this.layoutPolicyAll = layoutPolicyAll;
        this.checkPolicyAll = checkPolicyAll;
        this.tvPolicyAll = tvPolicyAll;
        this.btnPolicyAllArrow = btnPolicyAllArrow;
        this.ivPolicyAllArrow = ivPolicyAllArrow;
        this.ivPolicyLine = ivPolicyLine;
        this.layoutPolicyItem = layoutPolicyItem;
        this.btnPositive = btnPositive;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The order of the lookups matters only for error reporting, because the first absent id in
     * this sequence is the one named in the exception.
     */
    public static DialogAutoRechargeOpPayBinding bind(View rootView) {
        // Declared outside the labeled block so that the code after it can still read the id whose
        // lookup failed.
        int id;
        // A break jumps past the return at the end of the block. The method can therefore leave
        // only through that return or through the exception after the block.
        missingId:
        {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvAccountNotice;
            TextView tvAccountNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNotice == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.btnInfo;
            ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnInfo == null) {
                break missingId;
            }

            id = R.id.layoutPolicy;
            ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
            if (layoutPolicy == null) {
                break missingId;
            }

            // The single-policy and multi-policy containers are both required. The layout must
            // contain both variants, and a layout missing either one fails to bind.
            id = R.id.layoutPolicyOne;
            ConstraintLayout layoutPolicyOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutPolicyOne == null) {
                break missingId;
            }

            id = R.id.checkPolicyOne;
            ImageView checkPolicyOne = ViewBindings.findChildViewById(rootView, id);
            if (checkPolicyOne == null) {
                break missingId;
            }

            id = R.id.tvPolicyOne;
            TextView tvPolicyOne = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyOne == null) {
                break missingId;
            }

            id = R.id.btnPolicyOneArrow;
            ImageView btnPolicyOneArrow = ViewBindings.findChildViewById(rootView, id);
            if (btnPolicyOneArrow == null) {
                break missingId;
            }

            id = R.id.layoutPolicyMulti;
            ConstraintLayout layoutPolicyMulti = ViewBindings.findChildViewById(rootView, id);
            if (layoutPolicyMulti == null) {
                break missingId;
            }

            id = R.id.layoutPolicyAll;
            ConstraintLayout layoutPolicyAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutPolicyAll == null) {
                break missingId;
            }

            id = R.id.checkPolicyAll;
            ImageView checkPolicyAll = ViewBindings.findChildViewById(rootView, id);
            if (checkPolicyAll == null) {
                break missingId;
            }

            id = R.id.tvPolicyAll;
            TextView tvPolicyAll = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyAll == null) {
                break missingId;
            }

            // Typed as ConstraintLayout, not ImageView like btnPolicyOneArrow. The generic lookup
            // takes its type from this assignment, so a view of another type here raises
            // ClassCastException rather than the missing-view error.
            id = R.id.btnPolicyAllArrow;
            ConstraintLayout btnPolicyAllArrow = ViewBindings.findChildViewById(rootView, id);
            if (btnPolicyAllArrow == null) {
                break missingId;
            }

            id = R.id.ivPolicyAllArrow;
            ImageView ivPolicyAllArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPolicyAllArrow == null) {
                break missingId;
            }

            id = R.id.ivPolicyLine;
            ImageView ivPolicyLine = ViewBindings.findChildViewById(rootView, id);
            if (ivPolicyLine == null) {
                break missingId;
            }

            id = R.id.layoutPolicyItem;
            LinearLayout layoutPolicyItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutPolicyItem == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            // Reached after all twenty lookups succeed. The root cast fails with
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new DialogAutoRechargeOpPayBinding((ConstraintLayout) rootView, btnClose, tvTitle, tvMessage, tvAccountNotice, tvInfo, btnInfo, layoutPolicy, layoutPolicyOne, checkPolicyOne, tvPolicyOne, btnPolicyOneArrow, layoutPolicyMulti, layoutPolicyAll, checkPolicyAll, tvPolicyAll, btnPolicyAllArrow, ivPolicyAllArrow, ivPolicyLine, layoutPolicyItem, btnPositive);
        }
        // Example: if tvAccountNotice is missing, the message ends with its full resource name,
        // and btnInfo through btnPositive are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root receives no layout params derived from a parent.
     */
    public static DialogAutoRechargeOpPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAutoRechargeOpPayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is false, so it returns the dialog root itself
        // for bind rather than the parent. attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_auto_recharge_op_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
