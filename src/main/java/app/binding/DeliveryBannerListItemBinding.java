/*
 * Binds the item_delivery_banner_list layout, which needs only one child lookup: the banner image
 * view. inflate builds the tree and passes the root to bind. bind stores the image and the root,
 * and the root also serves as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code layout/item_delivery_banner_list.xml}
 */
public final class DeliveryBannerListItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivBannerImage;

    @NonNull
    public final ConstraintLayout container;

    public DeliveryBannerListItemBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView ivBannerImage, @NonNull ConstraintLayout container) {
        this.root = root;
        this.ivBannerImage = ivBannerImage;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DeliveryBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; the tree is added to it below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_delivery_banner_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryBannerListItemBinding bind(@NonNull View rootView) {
        // With a single required child, the check is inline rather than in a labeled block; a
        // missing image raises NullPointerException naming its resource.
        int id = R.id.ivBannerImage;
        ImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
        if (ivBannerImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // container and root refer to the same ConstraintLayout; the cast throws
        // ClassCastException if the layout's top view is another type.
        ConstraintLayout container = (ConstraintLayout) rootView;

        return new DeliveryBannerListItemBinding((ConstraintLayout) rootView, ivBannerImage,
            container);
    }
}
