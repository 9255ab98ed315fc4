/*
 * Binds the dialog_usage_history_cash_select layout: a ConstraintLayout, a LinearLayout, an
 * ImageView, a NestedScrollView, a plain View and three TextViews. Either inflate overload builds
 * the tree and passes the root to bind, and the one-argument form uses no parent. bind resolves
 * the eight children in order and builds the binding only when all of them are present.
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
import androidx.core.widget.NestedScrollView;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code layout/dialog_usage_history_cash_select.xml}
 */
public final class UsageHistoryCashSelectDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clAllBalance;

    /**
     * Typed LinearLayout, while clAllBalance is a ConstraintLayout; a view of another type under
     * this id fails the assignment in bind.
     */
    @NonNull
    public final LinearLayout clSelect;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final NestedScrollView nsFilterList;

    /**
     * Held as a plain View, so any view type with this id satisfies the lookup.
     */
    @NonNull
    public final View spaceTop;

    @NonNull
    public final TextView tvAmt;

    @NonNull
    public final TextView tvAmtTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are assigned in parameter order; the call in bind must pass tvAmt before tvAmtTitle
     * and tvTitle, since their shared TextView type would not catch a swap.
     */
    public UsageHistoryCashSelectDialogBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout clAllBalance, @NonNull LinearLayout clSelect,
            @NonNull ImageView ivClose, @NonNull NestedScrollView nsFilterList,
            @NonNull View spaceTop, @NonNull TextView tvAmt, @NonNull TextView tvAmtTitle,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.clAllBalance = clAllBalance;
        this.clSelect = clSelect;
        this.ivClose = ivClose;
        this.nsFilterList = nsFilterList;
        this.spaceTop = spaceTop;
        this.tvAmt = tvAmt;
        this.tvAmtTitle = tvAmtTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UsageHistoryCashSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no parent supplies LayoutParams and this inflation
        // ignores the layout_ attributes on the root element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsageHistoryCashSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies LayoutParams here; attachToParent true with a null
        // parent throws from addView.
        View root = inflater.inflate(R.layout.dialog_usage_history_cash_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsageHistoryCashSelectDialogBinding bind(@NonNull View rootView) {
        // Looks up every child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // clAllBalance is checked first, so a layout lacking every child reports this id.
            id = R.id.clAllBalance;
            ConstraintLayout clAllBalance = ViewBindings.findChildViewById(rootView, id);
            if (clAllBalance == null) {
                break missingId;
            }

            id = R.id.clSelect;
            LinearLayout clSelect = ViewBindings.findChildViewById(rootView, id);
            if (clSelect == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.nsFilterList;
            NestedScrollView nsFilterList = ViewBindings.findChildViewById(rootView, id);
            if (nsFilterList == null) {
                break missingId;
            }

            // A missing spacer stops binding like any other child, even though it is only a plain
            // View.
            id = R.id.spaceTop;
            View spaceTop = ViewBindings.findChildViewById(rootView, id);
            if (spaceTop == null) {
                break missingId;
            }

            id = R.id.tvAmt;
            TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvAmt == null) {
                break missingId;
            }

            id = R.id.tvAmtTitle;
            TextView tvAmtTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAmtTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root cast throws
            // ClassCastException if the top view is not a ConstraintLayout.
            return new UsageHistoryCashSelectDialogBinding((ConstraintLayout) rootView, clAllBalance,
                clSelect, ivClose, nsFilterList, spaceTop, tvAmt, tvAmtTitle, tvTitle);
        }
        // Reached only by a break from the labeled block above, with id naming the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
