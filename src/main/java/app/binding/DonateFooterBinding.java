/*
 * Binds the item_donate_management_footer layout. Its root is stored as both root and container,
 * and its single required child, tvContents, is stored as contentsView. inflate builds the tree,
 * can attach it, and then calls bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class DonateFooterBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Same object as root; bind passes the cast root for both.
     */
    public final ConstraintLayout container;
    /**
     * Filled from R.id.tvContents and typed as CustomInfoContentsView despite the tv prefix.
     */
    public final CustomInfoContentsView contentsView;

    public DonateFooterBinding(ConstraintLayout root, ConstraintLayout cl_container, CustomInfoContentsView tv) {

        this.root = root;
        this.container = cl_container;
        this.contentsView = tv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DonateFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_donate_management_footer, parent, false);
        if (attachToParent) parent.addView(view);
        return DonateFooterBinding.bind(view);
    }

    public static DonateFooterBinding bind(View view) {
        int id;
        // Cast before the lookup, so a non-ConstraintLayout root fails here first.
        ConstraintLayout cl_container = (ConstraintLayout) view;
        id = R.id.tvContents;
        CustomInfoContentsView tv = (CustomInfoContentsView) ViewBindings.findChildViewById(view, id);
        if (tv != null) {
            return new DonateFooterBinding(cl_container, cl_container, tv);
        }
        // The only lookup is tvContents, so the message always names that view.
        String res = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }
}
