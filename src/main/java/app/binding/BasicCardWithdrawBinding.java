/*
 * Holds typed references to the twelve child views of the R.layout.activity_basic_card_withdraw
 * tree and to its ConstraintLayout root. Either inflate overload builds the tree and hands its
 * root to bind. bind looks up each child by id and passes them, with the root, to the constructor.
 * bind stops at the first id it cannot find and throws, so a binding it returns has no null
 * fields. The fields are final, so one binding stays tied to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomMonthBarView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class BasicCardWithdrawBinding implements ViewBinding {

    public final ConstraintLayout layoutCount;
    public final ConstraintLayout layoutEmpty;
    public final ConstraintLayout layoutWithdrawCard;
    public final CustomMonthBarView monthBar;
    public final ImageView ivEmpty;
    public final RecyclerView recyclerView;
    public final CustomRefreshLayout refreshLayout;
    public final TextView tvCount;
    public final TextView tvEmpty;
    public final TextView tvRequest;
    public final TextView tvWithdrawCount;
    public final TextView tvWithdrawing;

    public final ConstraintLayout rootView;

    /**
     * Parameters follow bind's lookup order (ivEmpty first), not field order. Several share the
     * type ConstraintLayout or TextView, so swapping two of them still compiles but binds the
     * wrong views.
     */
    public BasicCardWithdrawBinding(ConstraintLayout rootView, ImageView ivEmpty, ConstraintLayout layoutCount, ConstraintLayout layoutEmpty, ConstraintLayout layoutWithdrawCard, CustomMonthBarView monthBar, RecyclerView recyclerView, CustomRefreshLayout refreshLayout, TextView tvCount, TextView tvEmpty, TextView tvRequest, TextView tvWithdrawCount, TextView tvWithdrawing) {
        this.rootView = rootView;
        this.layoutCount = layoutCount;
        this.layoutEmpty = layoutEmpty;
        this.layoutWithdrawCard = layoutWithdrawCard;
        this.monthBar = monthBar;
        this.ivEmpty = ivEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCount = tvCount;
        this.tvEmpty = tvEmpty;
        this.tvRequest = tvRequest;
        this.tvWithdrawCount = tvWithdrawCount;
        this.tvWithdrawing = tvWithdrawing;
    }

    /**
     * Narrows the View that ViewBinding.getRoot() promises to ConstraintLayout, so callers get the
     * root's concrete type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BasicCardWithdrawBinding bind(View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id whose
        // lookup just failed, which the message below reports.
        int id;
        // Each lookup sets id first and breaks out on null. Only the first missing view is
        // reported, so with both tvCount and tvEmpty absent the message names tvCount.
        missingId:
        {
            id = R.id.ivEmpty;
            // findChildViewById searches below rootView and skips rootView itself. The result type
            // is inferred from the variable, so a view with this id but another class throws
            // ClassCastException instead of taking the missing-id path.
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.layoutCount;
            ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
            if (layoutCount == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layoutWithdrawCard;
            ConstraintLayout layoutWithdrawCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutWithdrawCard == null) {
                break missingId;
            }

            id = R.id.monthBar;
            CustomMonthBarView monthBar = (CustomMonthBarView) ViewBindings.findChildViewById(rootView, id);
            if (monthBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvRequest;
            TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
            if (tvRequest == null) {
                break missingId;
            }

            id = R.id.tvWithdrawCount;
            TextView tvWithdrawCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawCount == null) {
                break missingId;
            }

            id = R.id.tvWithdrawing;
            TextView tvWithdrawing = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawing == null) {
                break missingId;
            }

            // The cast runs only after all twelve lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new BasicCardWithdrawBinding(
                    (ConstraintLayout) rootView, ivEmpty, layoutCount, layoutEmpty, layoutWithdrawCard, monthBar,
                    recyclerView, refreshLayout, tvCount, tvEmpty, tvRequest, tvWithdrawCount, tvWithdrawing);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so an absent
        // tvRequest gives a message ending in id/tvRequest.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BasicCardWithdrawBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static BasicCardWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params. Attaching is
        // done by hand below, and a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_basic_card_withdraw, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind throws, the view stays in parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
