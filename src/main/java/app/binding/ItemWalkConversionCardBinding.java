/*
 * Wraps a single list card layout: inflate creates the tree under an optional parent and bind
 * checks that the serviceImgUrl ImageView exists beneath the ConstraintLayout root. Success
 * returns an instance exposing both views; an absent view throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemWalkConversionCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView serviceImgUrl;

    public ItemWalkConversionCardBinding(@NonNull ConstraintLayout root,
                                         @NonNull ImageView serviceImgUrl) {
        this.root = root;
        this.serviceImgUrl = serviceImgUrl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemWalkConversionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's root, not parent, is what reaches bind; when
        // attaching, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_walk_conversion_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalkConversionCardBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup runs; if serviceImgUrl is absent, id still holds R.id.serviceImgUrl, and
        // the message built below names it.
        missingId: {
            id = R.id.serviceImgUrl;
            ImageView serviceImgUrl = ViewBindings.findChildViewById(rootView, id);
            if (serviceImgUrl == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout, or
            // ClassCastException is thrown.
            return new ItemWalkConversionCardBinding((ConstraintLayout) rootView, serviceImgUrl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
