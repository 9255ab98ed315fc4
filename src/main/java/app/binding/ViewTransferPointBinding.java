/*
 * Binds view_transfer_point, a ConstraintLayout root with one ImageView and two TextViews. Only
 * the three-argument inflate is provided; it delegates to bind, which resolves the three children
 * by id. A caller with no container passes null and false.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ViewTransferPointBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    /**
     * pointIcon is found under R.id.ivRoot even though it is a child image; the layout root itself
     * is rootView.
     */
    @NonNull public final ImageView pointIcon;
    @NonNull public final TextView pointAmount;
    @NonNull public final TextView pointName;

    public ViewTransferPointBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivRoot,
            @NonNull TextView tvPointAmount,
            @NonNull TextView tvPointName) {
        this.rootView = rootView;
        this.pointIcon = ivRoot;
        this.pointAmount = tvPointAmount;
        this.pointName = tvPointName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTransferPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, and
        // that root is what bind expects.
        View root = inflater.inflate(R.layout.view_transfer_point, parent, false);
        if (attachToParent) {
            // This is only reached when attachToParent is true; it adds the new root as the last
            // child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTransferPointBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId:
        {
            // Lookups run in the order ivRoot, tvPointAmount, tvPointName, so if several are
            // absent the first of these is the one reported.
            id = R.id.ivRoot;
            ImageView ivRoot = ViewBindings.findChildViewById(rootView, id);
            if (ivRoot == null) {
                break missingId;
            }

            id = R.id.tvPointAmount;
            TextView tvPointAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPointAmount == null) {
                break missingId;
            }

            id = R.id.tvPointName;
            TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
            if (tvPointName == null) {
                break missingId;
            }

            // Reached only when all three children are found; the root must be a ConstraintLayout
            // or the cast throws ClassCastException.
            return new ViewTransferPointBinding((ConstraintLayout) rootView, ivRoot, tvPointAmount,
                    tvPointName);
        }
        // Converts the id that failed into its resource name, so the NullPointerException message
        // names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
