/*
 * Binds the dialog_issuance_return_reason layout into typed references to its root
 * ConstraintLayout, one ImageView and four CustomTextView children. Inflation and direct binding
 * both end in bind. bind checks the five children in a fixed order and builds the holder only when
 * every one is found. The fields are public and final, set once in the constructor and read
 * directly by callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DialogIssuanceReturnReasonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final CustomTextView tvMessage;

    @NonNull
    public final CustomTextView tvNegative;

    @NonNull
    public final CustomTextView tvPositive;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Takes already-resolved views and performs no checks; bind is what ensures each came from the
     * same tree.
     */
    public DialogIssuanceReturnReasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLine, @NonNull CustomTextView tvMessage,
            @NonNull CustomTextView tvNegative, @NonNull CustomTextView tvPositive,
            @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.ivLine = ivLine;
        this.tvMessage = tvMessage;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIssuanceReturnReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root without parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIssuanceReturnReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, which is what bind expects.
        // Attaching, if requested, follows by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_issuance_return_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIssuanceReturnReasonBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its ID.
        int id;
        // Labelled block: exits to the throw on the first null lookup. The normal path returns
        // from inside it.
        missingId: {
            // Order matters only for reporting: with both ivLine and tvTitle absent, the message
            // names ivLine.
            id = R.id.ivLine;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvNegative;
            CustomTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tvPositive;
            CustomTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogIssuanceReturnReasonBinding((ConstraintLayout) rootView, ivLine,
                    tvMessage, tvNegative, tvPositive, tvTitle);
        }
        // Runs only after a break, so id holds the ID of the child that was not found, e.g. a
        // missing tvNegative gives a message ending in id/tvNegative.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
