/*
 * Wraps the item_banner_list layout. inflate builds the tree, and bind checks for the
 * ivBannerImage descendant and then returns a binding whose root and container are the same
 * ConstraintLayout. A missing image id ends in a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemBannerListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView ivBannerImage;
    /**
     * Not filled by a separate lookup: bind sets it by casting the root itself. In bindings made
     * by bind, container and root are always one object.
     */
    public final ConstraintLayout container;

    public ItemBannerListBinding(ConstraintLayout root, ImageView ivBannerImage,
            ConstraintLayout container) {
        this.root = root;
        this.ivBannerImage = ivBannerImage;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemBannerListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens on the next lines, and parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_banner_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBannerListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivBannerImage;
            ImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerImage == null) {
                break missingId;
            }

            // If the root view is not a ConstraintLayout, this cast throws ClassCastException, and
            // that happens only after ivBannerImage was found.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new ItemBannerListBinding((ConstraintLayout) rootView, ivBannerImage, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after the break, with id still holding R.id.ivBannerImage, the one lookup
        // in this method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
