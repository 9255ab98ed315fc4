/*
 * Binds the views of the card delete dialog layout: a check view, two ConstraintLayout groups and
 * six text views, under a ConstraintLayout root. inflate builds the tree from
 * R.layout.dialog_card_delete and passes the root to bind. bind fills every field or throws, so a
 * binding returned by bind has no null field. getRoot hands back the same root that bind received.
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

public final class DialogCardDeleteBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as plain View, so bind applies no cast and any view class at this id is accepted.
     */
    public final View ivCheck;
    public final ConstraintLayout layoutCheckInfo;
    public final ConstraintLayout layoutMsg;
    public final TextView tvImportant;
    public final TextView tvMsg;
    public final TextView tvNegative;
    public final TextView tvPositive;
    public final TextView tvSubMsg;
    public final TextView tvTitle;

    public DialogCardDeleteBinding(ConstraintLayout rootView, View ivCheck, ConstraintLayout layoutCheckInfo, ConstraintLayout layoutMsg, TextView tvImportant, TextView tvMsg, TextView tvNegative, TextView tvPositive, TextView tvSubMsg, TextView tvTitle) {
        this.root = rootView;
        this.ivCheck = ivCheck;
        this.layoutCheckInfo = layoutCheckInfo;
        this.layoutMsg = layoutMsg;
        this.tvImportant = tvImportant;
        this.tvMsg = tvMsg;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvSubMsg = tvSubMsg;
        this.tvTitle = tvTitle;
    }

    /**
     * Nine lookups in fixed order, stopping at the first null. id then names that view in the
     * exception. Changing an id in the layout needs the matching R.id here, or bind fails at
     * runtime.
     */
    public static DialogCardDeleteBinding bind(View rootView) {
        int id = R.id.ivCheck;
        // No cast here, unlike the eight lookups after it, so this lookup can fail only by
        // returning null.
        View ivCheck = ViewBindings.findChildViewById(rootView, id);
        if (ivCheck != null) {
            id = R.id.layoutCheckInfo;
            ConstraintLayout layoutCheckInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCheckInfo != null) {
                id = R.id.layoutMsg;
                ConstraintLayout layoutMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutMsg != null) {
                    id = R.id.tvImportant;
                    TextView tvImportant = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvImportant != null) {
                        id = R.id.tvMsg;
                        TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvMsg != null) {
                            id = R.id.tvNegative;
                            TextView tvNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvNegative != null) {
                                id = R.id.tvPositive;
                                TextView tvPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvPositive != null) {
                                    id = R.id.tvSubMsg;
                                    TextView tvSubMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvSubMsg != null) {
                                        id = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            // Reached only after all nine lookups succeed; the
                                            // root cast is the last possible failure.
                                            return new DialogCardDeleteBinding((ConstraintLayout) rootView, ivCheck, layoutCheckInfo,
                                                    layoutMsg, tvImportant, tvMsg, tvNegative, tvPositive, tvSubMsg, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a null lookup. The message carries the resource name of id.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if tvPositive is missing, id is R.id.tvPositive and the message names it;
        // tvSubMsg and tvTitle are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogCardDeleteBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    public static DialogCardDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the method returns the dialog's own root; addView below does any
        // attaching.
        View root = inflater.inflate(R.layout.dialog_card_delete, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here, before bind
            // runs.
            parent.addView(root);
        }
        // bind runs after addView, so a missing id throws with the view already in parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // The same object bind received, cast to ConstraintLayout.
        return root;
    }
}
