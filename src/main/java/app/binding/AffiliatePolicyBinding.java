/*
 * Holds typed references to the views of the dialog_affiliate_policy layout, so callers can reach
 * them without their own id lookups. The inflate overloads build the view tree from the layout and
 * pass its root to bind. bind finds each required child by id, stops on the first one that is
 * absent, and passes the rest to the constructor. bind can also be called on its own with a view
 * inflated elsewhere. Every field is set once in the constructor and never changed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class AffiliatePolicyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout allPolicyLayout;

    @NonNull
    public final ImageView checkAllPolicyIcon;

    @NonNull
    public final View dottedLine;

    @NonNull
    public final LinearLayout policyLayout;

    @NonNull
    public final ConstraintLayout policyBoxLayout;

    @NonNull
    public final TextView negativeText;

    @NonNull
    public final TextView positiveText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field declaration order: checkAllPolicyIcon and
     * dottedLine come before allPolicyLayout. Callers must follow this signature, as bind does.
     */
    public AffiliatePolicyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView checkAllPolicyIcon, @NonNull View dottedLine, @NonNull ConstraintLayout allPolicyLayout, @NonNull LinearLayout policyLayout, @NonNull ConstraintLayout policyBoxLayout, @NonNull TextView negativeText, @NonNull TextView positiveText, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.allPolicyLayout = allPolicyLayout;
        this.checkAllPolicyIcon = checkAllPolicyIcon;
        this.dottedLine = dottedLine;
        this.policyLayout = policyLayout;
        this.policyBoxLayout = policyBoxLayout;
        this.negativeText = negativeText;
        this.positiveText = positiveText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AffiliatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AffiliatePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so inflate returns the layout's own root for
        // bind rather than the parent. A given parent only supplies layout params, and attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.dialog_affiliate_policy, parent, false);
        // A null parent with attachToParent true reaches addView on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AffiliatePolicyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // A break from this labeled block skips the return and lands on the throw below, with id
        // still holding the failed lookup. For example, if tvPositive is absent, the six earlier
        // lookups succeed, id equals R.id.tvPositive, and tvTitle is never checked.
        missingId:
        {
            id = R.id.checkAllPolicy;
            ImageView checkAllPolicyIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkAllPolicyIcon == null) {
                break missingId;
            }

            id = R.id.ivDottedLine;
            View dottedLine = ViewBindings.findChildViewById(rootView, id);
            if (dottedLine == null) {
                break missingId;
            }

            id = R.id.layoutAllPolicy;
            ConstraintLayout allPolicyLayout = ViewBindings.findChildViewById(rootView, id);
            if (allPolicyLayout == null) {
                break missingId;
            }

            id = R.id.layoutPolicy;
            LinearLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
            if (policyLayout == null) {
                break missingId;
            }

            id = R.id.layoutPolicyBox;
            ConstraintLayout policyBoxLayout = ViewBindings.findChildViewById(rootView, id);
            if (policyBoxLayout == null) {
                break missingId;
            }

            id = R.id.tvNegative;
            TextView negativeText = ViewBindings.findChildViewById(rootView, id);
            if (negativeText == null) {
                break missingId;
            }

            id = R.id.tvPositive;
            TextView positiveText = ViewBindings.findChildViewById(rootView, id);
            if (positiveText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. Any other root type throws
            // ClassCastException here, even after every child was found.
            return new AffiliatePolicyBinding((ConstraintLayout) rootView, checkAllPolicyIcon, dottedLine, allPolicyLayout, policyLayout, policyBoxLayout, negativeText, positiveText, titleText);
        }
        // Reached only through a break. getResourceName turns the integer id into its full
        // resource name ending in id/ and the entry, so the message shows a readable name instead
        // of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
