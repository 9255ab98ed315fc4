/*
 * Binds the item_main_op_merchant_map_list_holder layout for a merchant list entry. It exposes a
 * CustomDAView banner, its ConstraintLayout containers, a call ImageView, a tag container, four
 * TextViews for address, category, distance and store name, and a border View. The root
 * ConstraintLayout appears both as rootView and as contentLayout. inflate creates the tree and
 * calls bind. bind resolves ten children by ID in a fixed order and either returns the holder or
 * throws with the first missing ID's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

public final class ItemMainOpMerchantMapListHolderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomDAView cdvBanner;
    public final ConstraintLayout clContents;
    public final ConstraintLayout clDa;
    public final ConstraintLayout contentLayout;
    public final ImageView ivCall;
    public final ConstraintLayout layoutTag;
    public final TextView tvAddr;
    public final TextView tvCategory;
    public final TextView tvDistance;
    public final TextView tvStoreName;
    public final View vBorder;

    public ItemMainOpMerchantMapListHolderBinding(ConstraintLayout rootView, CustomDAView cdvBanner,
            ConstraintLayout clContents, ConstraintLayout clDa, ConstraintLayout contentLayout,
            ImageView ivCall, ConstraintLayout layoutTag, TextView tvAddr, TextView tvCategory,
            TextView tvDistance, TextView tvStoreName, View vBorder) {
        this.rootView = rootView;
        this.cdvBanner = cdvBanner;
        this.clContents = clContents;
        this.clDa = clDa;
        this.contentLayout = contentLayout;
        this.ivCall = ivCall;
        this.layoutTag = layoutTag;
        this.tvAddr = tvAddr;
        this.tvCategory = tvCategory;
        this.tvDistance = tvDistance;
        this.tvStoreName = tvStoreName;
        this.vBorder = vBorder;
    }

    public static ItemMainOpMerchantMapListHolderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated with the parent's layout params but left detached. It is attached
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_main_op_merchant_map_list_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMainOpMerchantMapListHolderBinding bind(View rootView) {
        int id;
        // Before each lookup, id is set to the view's ID, so a break out of this block carries the
        // failing ID to the message below.
        missingId: {
            id = R.id.cdvBanner;
            // cdvBanner must be a CustomDAView; a view of another class under this ID would throw
            // ClassCastException rather than take the missing-ID path.
            CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
            if (cdvBanner == null) {
                break missingId;
            }

            id = R.id.clContents;
            ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
            if (clContents == null) {
                break missingId;
            }

            id = R.id.clDa;
            ConstraintLayout clDa = ViewBindings.findChildViewById(rootView, id);
            if (clDa == null) {
                break missingId;
            }

            // contentLayout is the root itself, taken by cast. A non-ConstraintLayout root throws
            // ClassCastException here, after cdvBanner, clContents and clDa were found but before
            // the remaining lookups run.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.ivCall;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.layoutTag;
            ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
            if (layoutTag == null) {
                break missingId;
            }

            id = R.id.tvAddr;
            TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
            if (tvAddr == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            // vBorder is the last lookup. If it alone is missing, every earlier view has been
            // found, and the message still names only vBorder.
            id = R.id.vBorder;
            View vBorder = ViewBindings.findChildViewById(rootView, id);
            if (vBorder == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument. It is the same object as
            // contentLayout, so both fields refer to one view.
            return new ItemMainOpMerchantMapListHolderBinding((ConstraintLayout) rootView, cdvBanner,
                    clContents, clDa, contentLayout, ivCall, layoutTag, tvAddr, tvCategory,
                    tvDistance, tvStoreName, vBorder);
        }
        // Reached only through a break. The failing numeric ID becomes its resource name in the
        // exception text, so the message shows which of the ten required views the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
