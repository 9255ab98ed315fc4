/*
 * Binds the search-bar layout, whose LinearLayout root holds two ImageButtons, a CustomEditText,
 * an inner LinearLayout and a RelativeLayout. Only the three-argument inflate exists, so callers
 * always supply the parent and choose whether to attach. bind can also wrap a tree that is already
 * inflated, and it returns only when every child is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEditText;

public final class CustomSearchBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final ImageButton btnSearch;

    public final ImageButton btnSearchDelete;

    public final CustomEditText etSearch;

    public final LinearLayout layoutSearch;

    public final RelativeLayout rlSearch;

    /**
     * Parameter order must match the argument order in bind, because the two ImageButton
     * parameters share a type and a swap would still compile.
     */
    public CustomSearchBinding(LinearLayout rootLayout,
                                ImageButton btnSearch,
                                ImageButton btnSearchDelete, CustomEditText etSearch,
                                LinearLayout layoutSearch, RelativeLayout rlSearch) {
        this.rootLayout = rootLayout;
        this.btnSearch = btnSearch;
        this.btnSearchDelete = btnSearchDelete;
        this.etSearch = etSearch;
        this.layoutSearch = layoutSearch;
        this.rlSearch = rlSearch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static CustomSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is passed only for layout params. If attachToParent is true and parent is
        // null, addView throws NullPointerException.
        View view = inflater.inflate(R.layout.view_custom_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns only when all five children are found under rootView. rootView itself is cast to
     * LinearLayout rather than searched, so it must be a LinearLayout or the final cast throws
     * ClassCastException.
     */
    public static CustomSearchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnSearch;
            ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btnSearchDelete;
            ImageButton btnSearchDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchDelete == null) {
                break missingId;
            }

            id = R.id.etSearch;
            CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.layoutSearch;
            LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.rlSearch;
            RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            return new CustomSearchBinding((LinearLayout) rootView, btnSearch, btnSearchDelete,
                    etSearch, layoutSearch, rlSearch);
        }
        // Reached only through a break, with id still holding the ID of the first missing view in
        // lookup order; that view's resource name becomes the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
