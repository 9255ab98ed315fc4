/*
 * Binds a list item whose ConstraintLayout root is exposed twice, as rootView and as rootLayout,
 * together with two Group views and an image and text for each of two entries, menu and more.
 * inflate builds R.layout.item_delivery_brand_list_menu and hands the root to bind. bind finds the
 * six children by id and throws a NullPointerException that names the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemDeliveryBrandListMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * rootLayout is the very same object as rootView, set by casting the root in bind, so changes
     * made through either field affect one view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A ConstraintLayout Group changes the visibility of the views it references all at once;
     * which views groupMenu and groupMore cover is not set here.
     */
    @NonNull
    public final Group groupMenu;

    @NonNull
    public final Group groupMore;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvMenu;

    @NonNull
    public final TextView tvMore;

    public ItemDeliveryBrandListMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull Group groupMenu, @NonNull Group groupMore,
            @NonNull ImageView ivMenu, @NonNull ImageView ivMore, @NonNull TextView tvMenu, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.groupMenu = groupMenu;
        this.groupMore = groupMore;
        this.ivMenu = ivMenu;
        this.ivMore = ivMore;
        this.tvMenu = tvMenu;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeliveryBrandListMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_delivery_brand_list_menu, parent, false);
        // attachToParent true requires a non-null parent, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeliveryBrandListMenuBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any missing child can be reported. The root needs no
            // lookup, because findChildViewById searches only below it.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.groupMenu;
            Group groupMenu = ViewBindings.findChildViewById(rootView, id);
            if (groupMenu == null) {
                break missingId;
            }

            id = R.id.groupMore;
            Group groupMore = ViewBindings.findChildViewById(rootView, id);
            if (groupMore == null) {
                break missingId;
            }

            id = R.id.ivMenu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tvMenu;
            TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            return new ItemDeliveryBrandListMenuBinding((ConstraintLayout) rootView, rootLayout, groupMenu, groupMore,
                    ivMenu, ivMore, tvMenu, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
