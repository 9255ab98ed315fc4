/*
 * Binds a list row for a cash item made of a clickable ConstraintLayout area, a use label, two
 * images and two text views, and keeps each as a final public field. inflate creates the row and
 * calls bind. bind checks six IDs in a fixed order and returns a complete binding only when every
 * one is found. The first missing ID causes a break to a shared throw that reports its resource
 * name.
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

public final class MainHomeOp2CardCashListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * btnCash is typed as a ConstraintLayout, not a Button, so any click handling is attached to
     * the layout by the caller.
     */
    @NonNull
    public final ConstraintLayout btnCash;

    /**
     * btnCashUse is a TextView; its name does not change the type check in bind, which expects a
     * TextView under this ID.
     */
    @NonNull
    public final TextView btnCashUse;

    @NonNull
    public final ImageView ivCashArrow;

    @NonNull
    public final ImageView ivCashExpireIcon;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView tvCashName;

    /**
     * Seven views, three of them TextViews, are passed positionally; only bind calls this with
     * looked-up views in the matching order.
     */
    public MainHomeOp2CardCashListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnCash,
            @NonNull TextView btnCashUse,
            @NonNull ImageView ivCashArrow,
            @NonNull ImageView ivCashExpireIcon,
            @NonNull TextView tvCash,
            @NonNull TextView tvCashName) {
        this.rootView = rootView;
        this.btnCash = btnCash;
        this.btnCashUse = btnCashUse;
        this.ivCashArrow = ivCashArrow;
        this.ivCashExpireIcon = ivCashExpireIcon;
        this.tvCash = tvCash;
        this.tvCashName = tvCashName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainHomeOp2CardCashListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives the inflated row its layout params even though it is not attached here.
        View root = inflater.inflate(R.layout.item_main_home_op2_card_cash_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainHomeOp2CardCashListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btnCash, btnCashUse, ivCashArrow, ivCashExpireIcon, tvCash,
        // tvCashName. If ivCashArrow is missing, id is R.id.ivCashArrow at the break and the last
        // three lookups are skipped.
        missingId: {
            id = R.id.btnCash;
            ConstraintLayout btnCash = ViewBindings.findChildViewById(rootView, id);
            if (btnCash == null) {
                break missingId;
            }

            id = R.id.btnCashUse;
            TextView btnCashUse = ViewBindings.findChildViewById(rootView, id);
            if (btnCashUse == null) {
                break missingId;
            }

            id = R.id.ivCashArrow;
            ImageView ivCashArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivCashArrow == null) {
                break missingId;
            }

            id = R.id.ivCashExpireIcon;
            ImageView ivCashExpireIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCashExpireIcon == null) {
                break missingId;
            }

            id = R.id.tvCash;
            TextView tvCash = ViewBindings.findChildViewById(rootView, id);
            if (tvCash == null) {
                break missingId;
            }

            id = R.id.tvCashName;
            TextView tvCashName = ViewBindings.findChildViewById(rootView, id);
            if (tvCashName == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of any other class fails with
            // ClassCastException even when all six children exist.
            return new MainHomeOp2CardCashListBinding((ConstraintLayout) rootView, btnCash, btnCashUse,
                    ivCashArrow, ivCashExpireIcon, tvCash, tvCashName);
        }
        // Reached only by a break, with id still holding the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
