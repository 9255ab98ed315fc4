/*
 * Binds the item_viewpager_popup_content layout: an ImageView inside a ScrollView under a
 * ConstraintLayout root. The only inflate overload takes a parent, inflates detached, attaches on
 * request, and calls bind. bind needs both children and throws a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class PopupContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ScrollView scrollViewImage;

    public PopupContentBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView ivImage,
        @NonNull ScrollView scrollViewImage
    ) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.scrollViewImage = scrollViewImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupContentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // A parent is passed only for layout params; adding to it happens on the next line when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_viewpager_popup_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupContentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.scrollViewImage;
            ScrollView scrollViewImage = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewImage == null) {
                break missingId;
            }

            // Runs once both children are found; the cast fails with ClassCastException if the
            // root is not a ConstraintLayout.
            return new PopupContentBinding((ConstraintLayout) rootView, ivImage, scrollViewImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
