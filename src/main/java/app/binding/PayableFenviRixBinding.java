/*
 * View binding for a search bar layout with an edit field, delete and search icons, a button row
 * and a cancel label. inflate creates the tree, and bind looks up six required children by id and
 * wraps them with the root. If any child is absent, bind throws with the missing id's name.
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
import com.dorletec.konamoney.custom.CustomEditText;

public final class PayableFenviRixBinding implements ViewBinding {
    /**
     * Holds the root view given to bind; the constructor names it layoutScreen.
     */
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout clMainView;

    /**
     * Typed as the project's CustomEditText, so the lookup below fails with ClassCastException if
     * the view under etSearch is of another type.
     */
    public final CustomEditText etSearch;

    public final ImageView ivDelete;

    public final ImageView ivSearch;

    public final LinearLayout llBtn;

    public final TextView tvSearchCancelBtn;

    public PayableFenviRixBinding(ConstraintLayout layoutScreen,
        ConstraintLayout clMainView, CustomEditText etSearch,
        ImageView ivDelete, ImageView ivSearch, LinearLayout llBtn,
        TextView tvSearchCancelBtn) {
        this.rootLayout = layoutScreen;
        this.clMainView = clMainView;
        this.etSearch = etSearch;
        this.ivDelete = ivDelete;
        this.ivSearch = ivSearch;
        this.llBtn = llBtn;
        this.tvSearchCancelBtn = tvSearchCancelBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Only a three-argument inflate exists, so callers pass parent and attachToParent explicitly;
     * parent must be non-null when attachToParent is true.
     */
    public static PayableFenviRixBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root, not the parent, is returned for bind.
        View root = inflater.inflate(R.layout.view_custom_payable_merchant_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PayableFenviRixBinding bind(View rootView) {
        int id;
        // The first null lookup breaks here with id still set to that view's id; later lookups are
        // skipped.
        missingId: {
            id = R.id.clMainView;
            ConstraintLayout clMainView = ViewBindings.findChildViewById(rootView, id);
            if (clMainView == null) {
                break missingId;
            }

            id = R.id.etSearch;
            CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.llBtn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.tvSearchCancelBtn;
            TextView tvSearchCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchCancelBtn == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout runs only after all six lookups succeed.
            return new PayableFenviRixBinding((ConstraintLayout) rootView, clMainView, etSearch,
                ivDelete, ivSearch, llBtn, tvSearchCancelBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
