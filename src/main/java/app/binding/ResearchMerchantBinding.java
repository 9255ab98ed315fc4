package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Typed references to the views of one inflated layout. There is only bind here, no inflate, so
 * the caller supplies a root that is already inflated.
 */
public final class ResearchMerchantBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView ivMore;
    public final ImageView ivMyPosition;
    public final ImageView ivScrollTop;
    public final LinearLayout payableMerchantInfo;
    public final RecyclerView recyclerView;
    public final TextView researchText;
    public final ConstraintLayout layoutMore;
    // The root view itself, also exposed under its own id.
    public final ConstraintLayout contentLayout;

    public ResearchMerchantBinding(ConstraintLayout rootView, ImageView ivMore, ImageView ivMyPosition, ImageView ivScrollTop, ConstraintLayout layoutMore, ConstraintLayout contentLayout, LinearLayout payableMerchantInfo, RecyclerView recyclerView, TextView researchText) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.ivMyPosition = ivMyPosition;
        this.ivScrollTop = ivScrollTop;
        this.layoutMore = layoutMore;
        this.contentLayout = contentLayout;
        this.payableMerchantInfo = payableMerchantInfo;
        this.recyclerView = recyclerView;
        this.researchText = researchText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child under rootView and stops at the first one that is absent. That
     * id's resource name goes into the NullPointerException, so when several are absent only the
     * first in this order is reported.
     */
    public static ResearchMerchantBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivMyPosition;
            ImageView ivMyPosition = ViewBindings.findChildViewById(rootView, id);
            if (ivMyPosition == null) {
                break missingId;
            }

            id = R.id.ivScrollTop;
            ImageView ivScrollTop = ViewBindings.findChildViewById(rootView, id);
            if (ivScrollTop == null) {
                break missingId;
            }

            id = R.id.layoutMore;
            ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
            if (layoutMore == null) {
                break missingId;
            }

            // The root is cast, not looked up, because findChildViewById searches only the root's
            // descendants and never matches the root's own id. A root that is not a
            // ConstraintLayout fails here with ClassCastException, before the remaining lookups
            // run.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.llPayableMerchantInfo;
            LinearLayout payableMerchantInfo = ViewBindings.findChildViewById(rootView, id);
            if (payableMerchantInfo == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvResearch;
            TextView researchText = ViewBindings.findChildViewById(rootView, id);
            if (researchText == null) {
                break missingId;
            }

            return new ResearchMerchantBinding((ConstraintLayout) rootView, ivMore, ivMyPosition, ivScrollTop,
                    layoutMore, contentLayout, payableMerchantInfo, recyclerView, researchText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
