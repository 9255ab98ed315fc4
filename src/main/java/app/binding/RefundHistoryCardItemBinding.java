/*
 * Maps the eight child views of R.layout.item_refund_history_card_list, and its ConstraintLayout
 * root, onto public final fields. inflate creates the tree unattached, adds it to parent on
 * request, then calls bind. bind resolves each child by id in turn, and the first failed lookup
 * ends it with a NullPointerException naming that id. A binding it returns therefore has every
 * field set.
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

public final class RefundHistoryCardItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView ivCard;
    public final ImageView ivZalbenix;
    public final LinearLayout bodyLinearLayout;
    public final TextView tvCardBalance;
    public final TextView tvCardName;
    public final TextView tvCardStatus;
    public final TextView tvDate;
    public final View view2;

    /**
     * Arguments follow bind's lookup order, starting with bodyLinearLayout. Four TextView
     * parameters sit side by side, so swapping two compiles but shows data in the wrong views.
     */
    public RefundHistoryCardItemBinding(ConstraintLayout rootView, LinearLayout bodyLinearLayout, ImageView ivCard, ImageView ivZalbenix, TextView tvCardBalance, TextView tvCardName, TextView tvCardStatus, TextView tvDate, View view2) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.ivZalbenix = ivZalbenix;
        this.bodyLinearLayout = bodyLinearLayout;
        this.tvCardBalance = tvCardBalance;
        this.tvCardName = tvCardName;
        this.tvCardStatus = tvCardStatus;
        this.tvDate = tvDate;
        this.view2 = view2;
    }

    /**
     * Returns the ConstraintLayout bind was given, with the narrower return type letting callers
     * skip a cast.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static RefundHistoryCardItemBinding bind(View rootView) {
        int id;
        // Any break exits this block with id still holding the id that was not found, and control
        // falls to the throw below.
        missingId:
        {
            // The resource id is body_linearLayout while the field is bodyLinearLayout, so the
            // layout must keep that underscored id or this lookup fails.
            id = R.id.body_linearLayout;
            LinearLayout bodyLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLinearLayout == null) {
                break missingId;
            }

            id = R.id.ivCard;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.ivZalbenix;
            ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
            if (ivZalbenix == null) {
                break missingId;
            }

            id = R.id.tvCardBalance;
            TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvCardBalance == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tvCardStatus;
            TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCardStatus == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // view2 is read from R.id.view2, so renaming the field does not change which
            // id is required.
            id = R.id.view2;
            // Typed as plain View, so any view class under this id is accepted.
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups pass; a non-ConstraintLayout root
            // throws ClassCastException here.
            return new RefundHistoryCardItemBinding(
                    (ConstraintLayout) rootView, bodyLinearLayout, ivCard, ivZalbenix, tvCardBalance,
                    tvCardName, tvCardStatus, tvDate, view2);
        }
        // getResourceName yields the package:type/entry form, so an absent tvDate gives a message
        // ending in id/tvDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RefundHistoryCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params. Attaching happens
        // by hand, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_refund_history_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
