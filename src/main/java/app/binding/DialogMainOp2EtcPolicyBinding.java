/*
 * Binds the policy dialog layout: two text buttons, two images, a LinearLayout policy container
 * and two text views, under a ConstraintLayout root. inflate builds the tree from
 * R.layout.dialog_main_op2_etc_policy and hands its root to bind. bind finds the seven children by
 * id and builds the object, and getRoot returns the root.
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

public final class DialogMainOp2EtcPolicyBinding implements ViewBinding {
    /**
     * The buttons are typed as TextView, so the views at these ids may be any TextView, including
     * Button, which extends it.
     */
    public final TextView btnNegative;
    public final TextView btnPositive;
    public final ImageView ivIcon;
    public final ImageView ivLine;
    public final LinearLayout layoutPolicy;
    public final ConstraintLayout root;
    public final TextView tvContents1;
    public final TextView tvContents2;

    /**
     * Stores references only; bind is the path that guarantees non-null fields.
     */
    public DialogMainOp2EtcPolicyBinding(ConstraintLayout rootView, TextView btnNegative, TextView btnPositive, ImageView ivIcon, ImageView ivLine, LinearLayout layoutPolicy, TextView tvContents1, TextView tvContents2) {
        this.root = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.ivIcon = ivIcon;
        this.ivLine = ivLine;
        this.layoutPolicy = layoutPolicy;
        this.tvContents1 = tvContents1;
        this.tvContents2 = tvContents2;
    }

    /**
     * Seven lookups run in fixed order. id always holds the id last searched, so the exception
     * names the first view missing. A view of the wrong type throws ClassCastException instead,
     * and rootView must be a ConstraintLayout.
     */
    public static DialogMainOp2EtcPolicyBinding bind(View rootView) {
        int id = R.id.btnNegative;
        TextView btnNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnNegative != null) {
            id = R.id.btnPositive;
            TextView btnPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPositive != null) {
                id = R.id.ivIcon;
                ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivIcon != null) {
                    id = R.id.ivLine;
                    ImageView ivLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivLine != null) {
                        id = R.id.layoutPolicy;
                        // A LinearLayout or any subclass passes this cast; a ConstraintLayout or
                        // other group does not.
                        LinearLayout layoutPolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (layoutPolicy != null) {
                            id = R.id.tvContents1;
                            TextView tvContents1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvContents1 != null) {
                                id = R.id.tvContents2;
                                TextView tvContents2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvContents2 != null) {
                                    // Built only after all seven lookups were non-null.
                                    return new DialogMainOp2EtcPolicyBinding((ConstraintLayout) rootView, btnNegative,
                                            btnPositive, ivIcon, ivLine, layoutPolicy, tvContents1, tvContents2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with the buttons and both images present but layoutPolicy absent, id is
        // R.id.layoutPolicy, and tvContents1 and tvContents2 are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogMainOp2EtcPolicyBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    public static DialogMainOp2EtcPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns the dialog's root; attaching happens below.
        View root = inflater.inflate(R.layout.dialog_main_op2_etc_policy, parent, false);
        if (attachToParent) {
            // NullPointerException here if attachToParent is true and parent is null.
            parent.addView(root);
        }
        // bind runs after addView, so the root may already be in parent when bind throws.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
