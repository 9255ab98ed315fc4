/*
 * Binds the dialog_card_deduction_info layout. Twelve required children are found by id and stored
 * in final fields: a Group, a plain View, two ConstraintLayouts and eight TextViews. Either
 * inflate overload builds the tree and bind validates it. A layout lacking any of the twelve ids
 * makes bind throw instead of returning a partly filled binding. getRoot exposes the root
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DeductionInfoDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * groupBusiness is a ConstraintLayout Group, a helper that has no children of its own but
     * references other views of the same layout; a visibility set on it is applied to each view it
     * references.
     */
    @NonNull
    public final Group groupBusiness;

    /**
     * ivAlert is typed only as View, so bind accepts any view class under this id, and only base
     * View methods are available without a cast.
     */
    @NonNull
    public final View ivAlert;

    @NonNull
    public final ConstraintLayout layoutBusinessInfoLink;

    @NonNull
    public final ConstraintLayout layoutDeductInfo;

    @NonNull
    public final TextView tvBusinessInfo;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDeductAct;

    @NonNull
    public final TextView tvDeductDate;

    @NonNull
    public final TextView tvDeductInfoLink;

    @NonNull
    public final TextView tvTagDeductAct;

    @NonNull
    public final TextView tvTagDeductDate;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow the field order and the order bind looks children up. Most of them share
     * the TextView type, so a caller who swaps two arguments still compiles but gets mislabeled
     * fields.
     */
    public DeductionInfoDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupBusiness, @NonNull View ivAlert,
            @NonNull ConstraintLayout layoutBusinessInfoLink,
            @NonNull ConstraintLayout layoutDeductInfo, @NonNull TextView tvBusinessInfo,
            @NonNull TextView tvConfirm, @NonNull TextView tvDeductAct,
            @NonNull TextView tvDeductDate, @NonNull TextView tvDeductInfoLink,
            @NonNull TextView tvTagDeductAct, @NonNull TextView tvTagDeductDate,
            @NonNull TextView tvTitle) {
        this.rootLayout = rootView;
        this.groupBusiness = groupBusiness;
        this.ivAlert = ivAlert;
        this.layoutBusinessInfoLink = layoutBusinessInfoLink;
        this.layoutDeductInfo = layoutDeductInfo;
        this.tvBusinessInfo = tvBusinessInfo;
        this.tvConfirm = tvConfirm;
        this.tvDeductAct = tvDeductAct;
        this.tvDeductDate = tvDeductDate;
        this.tvDeductInfoLink = tvDeductInfoLink;
        this.tvTagDeductAct = tvTagDeductAct;
        this.tvTagDeductDate = tvTagDeductDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DeductionInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout parameters from a
        // container; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeductionInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so that the attach below happens at most
        // once.
        View root = inflater.inflate(R.layout.dialog_card_deduction_info, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeductionInfoDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each step sets id before its lookup and breaks out on null. That order is what lets the
        // error path below name the view that is absent. The first absent id in field order wins,
        // so groupBusiness is reported before tvTitle.
        missingId: {
            id = R.id.groupBusiness;
            Group groupBusiness = ViewBindings.findChildViewById(rootView, id);
            if (groupBusiness == null) {
                break missingId;
            }

            id = R.id.ivAlert;
            View ivAlert = ViewBindings.findChildViewById(rootView, id);
            if (ivAlert == null) {
                break missingId;
            }

            id = R.id.layoutBusinessInfoLink;
            ConstraintLayout layoutBusinessInfoLink = ViewBindings.findChildViewById(rootView, id);
            if (layoutBusinessInfoLink == null) {
                break missingId;
            }

            id = R.id.layoutDeductInfo;
            ConstraintLayout layoutDeductInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeductInfo == null) {
                break missingId;
            }

            id = R.id.tvBusinessInfo;
            TextView tvBusinessInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessInfo == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvDeductAct;
            TextView tvDeductAct = ViewBindings.findChildViewById(rootView, id);
            if (tvDeductAct == null) {
                break missingId;
            }

            id = R.id.tvDeductDate;
            TextView tvDeductDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDeductDate == null) {
                break missingId;
            }

            id = R.id.tvDeductInfoLink;
            TextView tvDeductInfoLink = ViewBindings.findChildViewById(rootView, id);
            if (tvDeductInfoLink == null) {
                break missingId;
            }

            id = R.id.tvTagDeductAct;
            TextView tvTagDeductAct = ViewBindings.findChildViewById(rootView, id);
            if (tvTagDeductAct == null) {
                break missingId;
            }

            id = R.id.tvTagDeductDate;
            TextView tvTagDeductDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTagDeductDate == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new DeductionInfoDialogBinding((ConstraintLayout) rootView, groupBusiness,
                    ivAlert, layoutBusinessInfoLink, layoutDeductInfo, tvBusinessInfo, tvConfirm,
                    tvDeductAct, tvDeductDate, tvDeductInfoLink, tvTagDeductAct, tvTagDeductDate,
                    tvTitle);
        }
        // For example, if tvTagDeductDate is absent, id still holds R.id.tvTagDeductDate here, and
        // the message ends with its resource name of the form package:id/tvTagDeductDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
