/*
 * Gives typed access to seven child views of a ConstraintLayout root, plus the root itself under a
 * second field. Instances come from bind, given a root view the caller already has, or from the
 * constructor directly. bind looks up the children by id and reuses the root as bottomSheetLayout.
 * It throws a NullPointerException naming the first id it cannot find.
 */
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

public final class ResearchMerchantBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView ivMore;
    public final ImageView ivMyPosition;
    public final ImageView ivScrollTop;
    public final LinearLayout llPayableMerchantInfo;
    public final RecyclerView recyclerView;
    public final TextView tvResearch;
    public final ConstraintLayout layoutMore;
    // The root view itself, also exposed under its own id.
    public final ConstraintLayout bottomSheetLayout;

    /**
     * When built by bind, rootView and bottomSheetLayout are the same object, so changes made
     * through either field affect the same view.
     */
    public ResearchMerchantBinding(ConstraintLayout rootView, ImageView ivMore, ImageView ivMyPosition, ImageView ivScrollTop, ConstraintLayout layoutMore, ConstraintLayout bottomSheetLayout, LinearLayout llPayableMerchantInfo, RecyclerView recyclerView, TextView tvResearch) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.ivMyPosition = ivMyPosition;
        this.ivScrollTop = ivScrollTop;
        this.layoutMore = layoutMore;
        this.bottomSheetLayout = bottomSheetLayout;
        this.llPayableMerchantInfo = llPayableMerchantInfo;
        this.recyclerView = recyclerView;
        this.tvResearch = tvResearch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ResearchMerchantBinding bind(View rootView) {
        // Every lookup below sets id before searching, so after a break it names the child that
        // was not found.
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

            // Taken by a cast rather than findChildViewById, which skips the root, so this entry
            // can never fail or be reported as missing. The cast runs before the last three
            // lookups, so a non-ConstraintLayout root throws ClassCastException even when those
            // ids are also absent.
            ConstraintLayout bottomSheetLayout = (ConstraintLayout) rootView;
            id = R.id.llPayableMerchantInfo;
            LinearLayout llPayableMerchantInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPayableMerchantInfo == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvResearch;
            TextView tvResearch = ViewBindings.findChildViewById(rootView, id);
            if (tvResearch == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root is passed once as rootView
            // and once more as bottomSheetLayout.
            return new ResearchMerchantBinding((ConstraintLayout) rootView, ivMore, ivMyPosition, ivScrollTop,
                    layoutMore, bottomSheetLayout, llPayableMerchantInfo, recyclerView, tvResearch);
        }
        // For example, an absent tvResearch gives a message ending in id/tvResearch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
