/*
 * Holds typed references to the views of the item_basic_card_withdraw layout, so callers use
 * fields instead of repeated lookups. inflate builds the view tree, optionally adds it to a
 * parent, and hands the root to bind. bind finds each required child by id and passes them all to
 * the constructor, which stores them in final fields. If any child is absent, bind throws instead
 * of returning a partly filled binding.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code layout/item_basic_card_withdraw.xml}
 */
public final class BasicCardWithdrawItemBinding implements ViewBinding {

    /**
     * The same object given to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Looked up as a plain View, so any view type carrying this id passes the lookup.
     */
    @NonNull
    public final View ivLine;

    @NonNull
    public final ImageView ivVerticalLine;

    @NonNull
    public final ConstraintLayout layoutItem;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvStatus;

    /**
     * Stores each reference as passed; the annotations do not check for null at run time, so a
     * direct caller must supply every view itself.
     */
    public BasicCardWithdrawItemBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView ivIcon, @NonNull View ivLine,
            @NonNull ImageView ivVerticalLine, @NonNull ConstraintLayout layoutItem,
            @NonNull TextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvStatus) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.ivLine = ivLine;
        this.ivVerticalLine = ivVerticalLine;
        this.layoutItem = layoutItem;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BasicCardWithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater take LayoutParams from parent without attaching; the
        // addView below does the attaching, and with attachToParent true a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.item_basic_card_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasicCardWithdrawItemBinding bind(@NonNull View rootView) {
        // Looks up every child view; the first one missing is reported by its resource name.
        int id;
        // The label lets a failed lookup jump past the constructor call to the error path, with id
        // still holding the failed id; if both tvDate and tvStatus are absent, tvDate is checked
        // first and is the one reported.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivLine;
            View ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.ivVerticalLine;
            ImageView ivVerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (ivVerticalLine == null) {
                break missingId;
            }

            id = R.id.layoutItem;
            ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the top view of the tree is not a
            // ConstraintLayout.
            return new BasicCardWithdrawItemBinding((ConstraintLayout) rootView, ivIcon, ivLine,
                ivVerticalLine, layoutItem, tvAmount, tvDate, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
