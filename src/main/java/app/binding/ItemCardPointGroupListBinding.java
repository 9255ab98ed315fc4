/*
 * Binds the item_card_point_group_list layout: one TextView used as a button, two ImageViews, two
 * more TextViews, and the root ConstraintLayout exposed a second time as contentLayout. inflate
 * creates the tree and defers to bind. bind checks each child by ID and returns the holder or
 * throws naming the first missing ID.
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

public final class ItemCardPointGroupListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnCardPointDeptUse;
    public final ImageView ivArrow;
    public final ImageView ivCardPointDept;
    public final ConstraintLayout contentLayout;
    public final TextView tvCardPointDept;
    public final TextView tvCardPointDeptPrice;

    public ItemCardPointGroupListBinding(ConstraintLayout rootView, TextView btnCardPointDeptUse,
            ImageView ivArrow, ImageView ivCardPointDept, ConstraintLayout contentLayout,
            TextView tvCardPointDept, TextView tvCardPointDeptPrice) {
        this.rootView = rootView;
        this.btnCardPointDeptUse = btnCardPointDeptUse;
        this.ivArrow = ivArrow;
        this.ivCardPointDept = ivCardPointDept;
        this.contentLayout = contentLayout;
        this.tvCardPointDept = tvCardPointDept;
        this.tvCardPointDeptPrice = tvCardPointDeptPrice;
    }

    public static ItemCardPointGroupListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated with the parent's layout params but not attached. It is added to
        // parent only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_card_point_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCardPointGroupListBinding bind(View rootView) {
        int id;
        // Because id is reassigned before every lookup, a break leaves the failing view's ID in it
        // for the message after the block.
        missingId: {
            id = R.id.btnCardPointDeptUse;
            TextView btnCardPointDeptUse = ViewBindings.findChildViewById(rootView, id);
            if (btnCardPointDeptUse == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivCardPointDept;
            ImageView ivCardPointDept = ViewBindings.findChildViewById(rootView, id);
            if (ivCardPointDept == null) {
                break missingId;
            }

            // contentLayout is the root itself, obtained by a cast instead of an ID lookup. A root
            // that is not a ConstraintLayout throws ClassCastException here, after the first three
            // lookups have already succeeded.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.tvCardPointDept;
            TextView tvCardPointDept = ViewBindings.findChildViewById(rootView, id);
            if (tvCardPointDept == null) {
                break missingId;
            }

            id = R.id.tvCardPointDeptPrice;
            TextView tvCardPointDeptPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCardPointDeptPrice == null) {
                break missingId;
            }

            // contentLayout fills both the rootView and contentLayout parameters, so getRoot() and
            // the contentLayout field return the same object.
            return new ItemCardPointGroupListBinding(contentLayout, btnCardPointDeptUse, ivArrow,
                    ivCardPointDept, contentLayout, tvCardPointDept, tvCardPointDeptPrice);
        }
        // Converts the last assigned ID, which is the one whose lookup returned null, into its
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
