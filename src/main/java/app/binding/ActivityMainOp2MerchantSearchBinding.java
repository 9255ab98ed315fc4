/*
 * Holds typed references to the merchant search layout's views. inflate builds the layout and
 * passes its root to bind. bind looks up eight child views in field order and throws a
 * NullPointerException naming the first missing id. The constructor is public and checks nothing,
 * so only bind guarantees that every field is a found view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomMerchantOP2SearchView;

/**
 * The merchant search screen of the merchant map: the banner, the search bar, the no-result view and the search history.
 */
public final class ActivityMainOp2MerchantSearchBinding implements ViewBinding {

    /**
     * bind casts the received root to ConstraintLayout, so a root of any other type fails with a
     * ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final ImageView ivBanner;
    public final CustomMerchantOP2SearchView searchView;
    public final ConstraintLayout clEmpty;
    public final TextView tvEmptyInfo1;
    public final TextView tvEmptyInfo2;
    public final NestedScrollView nsHistory;
    public final TextView tvTitle;
    public final LinearLayout llHistory;

    public ActivityMainOp2MerchantSearchBinding(ConstraintLayout rootView, ImageView ivBanner, CustomMerchantOP2SearchView searchView, ConstraintLayout clEmpty, TextView tvEmptyInfo1, TextView tvEmptyInfo2, NestedScrollView nsHistory, TextView tvTitle, LinearLayout llHistory) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.searchView = searchView;
        this.clEmpty = clEmpty;
        this.tvEmptyInfo1 = tvEmptyInfo1;
        this.tvEmptyInfo2 = tvEmptyInfo2;
        this.nsHistory = nsHistory;
        this.tvTitle = tvTitle;
        this.llHistory = llHistory;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainOp2MerchantSearchBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw, with id left on the lookup
        // that failed. For example, if tvTitle is missing, the views after it are never looked up
        // and the message names tvTitle.
        missingId:
        {
            id = R.id.ivBanner;
            // Returns null, not an exception, when no view under the root has this id.
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.searchView;
            CustomMerchantOP2SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.clEmpty;
            ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
            if (clEmpty == null) {
                break missingId;
            }

            id = R.id.tvEmptyInfo1;
            TextView tvEmptyInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyInfo1 == null) {
                break missingId;
            }

            id = R.id.tvEmptyInfo2;
            TextView tvEmptyInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyInfo2 == null) {
                break missingId;
            }

            id = R.id.nsHistory;
            NestedScrollView nsHistory = ViewBindings.findChildViewById(rootView, id);
            if (nsHistory == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.llHistory;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view.
            return new ActivityMainOp2MerchantSearchBinding((ConstraintLayout) rootView, ivBanner, searchView, clEmpty, tvEmptyInfo1, tvEmptyInfo2, nsHistory, tvTitle, llHistory);
        }
        // The name comes as package:type/entry, e.g. com.dorletec.konamoney:id/llHistory.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityMainOp2MerchantSearchBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching. Without a parent, the root's layout attributes
        // are not turned into layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityMainOp2MerchantSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. addView below does the attaching, so
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.activity_main_op2_merchant_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
