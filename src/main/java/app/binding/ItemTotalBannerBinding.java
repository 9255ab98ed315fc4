/*
 * Binds an item_total_banner_list row. inflate creates the row and optionally adds it to the
 * parent. bind resolves the banner image and throws NullPointerException with the resource name
 * when it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTotalBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivBanner;
    /**
     * Not looked up separately: bind passes the root itself, so layout and rootView are the same
     * object.
     */
    public final ConstraintLayout layout;

    public ItemTotalBannerBinding(
            ConstraintLayout rootView,
            ImageView ivBanner,
            ConstraintLayout layout
    ) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
        this.layout = layout;
    }

    @Override
    public ConstraintLayout getRoot() { return rootView; }

    public static ItemTotalBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot stays false so the row's own root is returned, with layout params taken
        // from parent when it is non-null.
        View root = inflater.inflate(R.layout.item_total_banner_list,parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    public static ItemTotalBannerBinding bind(View rootView) {
        int id;

        id = R.id.ivBanner;
        ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
        if (ivBanner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id) );
        }

        // The root is cast twice, once for rootView and once for layout; a non-ConstraintLayout
        // root fails here.
        return new ItemTotalBannerBinding((ConstraintLayout) rootView, ivBanner, (ConstraintLayout) rootView);
    }
}
