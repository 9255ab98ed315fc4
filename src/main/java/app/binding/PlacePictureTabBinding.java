/*
 * Binds a tab view made of a LinearLayout root and one ImageView found by id. inflate creates it
 * and optionally attaches it to a parent before calling bind. Because there is only one lookup,
 * bind checks it directly instead of using a labelled block.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlacePictureTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootCopy;

    @NonNull
    public final ImageView tagImageView;

    /**
     * rootView and rootCopy receive the same object from bind.
     */
    public PlacePictureTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootCopy,
            @NonNull ImageView tagImageView) {
        this.rootView = rootView;
        this.rootCopy = rootCopy;
        this.tagImageView = tagImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlacePictureTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_placepicture_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlacePictureTabBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a non-LinearLayout root throws ClassCastException
        // even when the image view exists.
        LinearLayout rootCopy = (LinearLayout) rootView;

        int id = R.id.tag_imageView;
        ImageView tagImageView = ViewBindings.findChildViewById(rootView, id);
        if (tagImageView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The one cast root is passed for both parameters, so rootView and rootCopy are identical.
        return new PlacePictureTabBinding(rootCopy, rootCopy, tagImageView);
    }
}
