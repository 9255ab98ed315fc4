/*
 * Binds one entry built from item_compound_cash. bind finds eleven required children under a
 * ConstraintLayout root and holds them in public final fields, and inflate creates the tree and
 * hands it to bind. bind walks the ids in field order and stops at the first missing one with a
 * NullPointerException that names it. The amount input must be declared as a CustomAmtEditText
 * under etAmount, or the typed assignment in bind throws ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;

/**
 * One point/cash row of the compound-use list: amount input, balance, use-all button and the bottom alert.
 */
public final class CompoundCashItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout layoutItem;
    public final TextView tvPolicyName;
    public final TextView tvEnvName;
    public final TextView tvBalance;
    public final ImageView ivInfo;
    public final ConstraintLayout layoutGuide;
    public final CustomAmtEditText etAmount;
    public final ImageView ivInputDel;
    public final TextView tvUseAll;
    public final TextView tvBottomContent;
    /**
     * Typed as plain View, so bind accepts a view of any class under the id named view.
     */
    public final View view;

    /**
     * Stores its arguments without checks; bind is the path that ensures all eleven are non-null.
     */
    public CompoundCashItemBinding(ConstraintLayout rootView, ConstraintLayout layoutItem, TextView tvPolicyName, TextView tvEnvName, TextView tvBalance, ImageView ivInfo, ConstraintLayout layoutGuide, CustomAmtEditText etAmount, ImageView ivInputDel, TextView tvUseAll, TextView tvBottomContent, View view) {
        this.rootView = rootView;
        this.layoutItem = layoutItem;
        this.tvPolicyName = tvPolicyName;
        this.tvEnvName = tvEnvName;
        this.tvBalance = tvBalance;
        this.ivInfo = ivInfo;
        this.layoutGuide = layoutGuide;
        this.etAmount = etAmount;
        this.ivInputDel = ivInputDel;
        this.tvUseAll = tvUseAll;
        this.tvBottomContent = tvBottomContent;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup loops over rootView's direct children and searches their subtrees, never
     * rootView itself. A root that is not a ViewGroup therefore yields null at once, and the error
     * names layoutItem.
     */
    public static CompoundCashItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.layoutItem;
            ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.tvPolicyName;
            TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyName == null) {
                break missingId;
            }

            id = R.id.tvEnvName;
            TextView tvEnvName = ViewBindings.findChildViewById(rootView, id);
            if (tvEnvName == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.ivInfo;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.layoutGuide;
            ConstraintLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
            if (layoutGuide == null) {
                break missingId;
            }

            id = R.id.etAmount;
            // The assignment casts the found view to CustomAmtEditText; a plain EditText under
            // this id throws ClassCastException rather than reaching the missing-id error.
            CustomAmtEditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.ivInputDel;
            ImageView ivInputDel = ViewBindings.findChildViewById(rootView, id);
            if (ivInputDel == null) {
                break missingId;
            }

            id = R.id.tvUseAll;
            TextView tvUseAll = ViewBindings.findChildViewById(rootView, id);
            if (tvUseAll == null) {
                break missingId;
            }

            id = R.id.tvBottomContent;
            TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomContent == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Runs only after all eleven lookups pass; a root of another class fails here with
            // ClassCastException.
            return new CompoundCashItemBinding((ConstraintLayout) rootView, layoutItem, tvPolicyName, tvEnvName, tvBalance, ivInfo, layoutGuide, etAmount, ivInputDel, tvUseAll, tvBottomContent, view);
        }
        // Example: a row lacking tvUseAll passes the first eight lookups and leaves id at
        // R.id.tvUseAll, so the message names it; tvBottomContent and view are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CompoundCashItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so the inflater returns the row's own root. With true it
     * would return parent, which bind would then search and cast in place of the row.
     */
    public static CompoundCashItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_compound_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
