/*
 * Binds the item_donate_detail_list layout, whose name does not match the class name. bind finds
 * an image and two texts in the order ivSubImage, tvSubMessage, tvSubTitle, and casts the root
 * only when it builds the result. The first missing id aborts with a NullPointerException that
 * names it.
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
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * 기부
 */
public final class ItemDonateDetailBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView ivSubImage;
    public final CustomTextView tvSubMessage;
    public final CustomTextView tvSubTitle;

    public ItemDonateDetailBinding(ConstraintLayout root, ImageView ivSubImage,
            CustomTextView tvSubMessage, CustomTextView tvSubTitle) {
        this.root = root;
        this.ivSubImage = ivSubImage;
        this.tvSubMessage = tvSubMessage;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemDonateDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that parent can still provide layout params. parent must
        // be non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_donate_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDonateDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivSubImage;
            ImageView ivSubImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSubImage == null) {
                break missingId;
            }

            id = R.id.tvSubMessage;
            CustomTextView tvSubMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSubMessage == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            CustomTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // The root cast happens after all three lookups. A missing child is therefore reported
            // before a wrong root type, which would throw ClassCastException here.
            return new ItemDonateDetailBinding((ConstraintLayout) rootView, ivSubImage,
                tvSubMessage, tvSubTitle);
        }
        // Reached only through a break. The message uses the resource name of the lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
