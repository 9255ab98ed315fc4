/*
 * Gives typed access to the views of the view_custom_cnvg_toggle layout: an ImageView, a nested
 * ConstraintLayout and two TextViews under a ConstraintLayout root. inflate always creates the
 * tree unattached, optionally adds it to parent, and passes the root to bind. bind looks up the
 * four children in a fixed order and returns an instance only when all exist; otherwise it throws
 * with the first missing id's resource name.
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

public final class ViewCustomCnvgToggleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivNationwideAmlIcon;

    /**
     * layoutNationwide is a second ConstraintLayout found beneath the root, so it is a different
     * object from root even though both have the same type.
     */
    @NonNull
    public final ConstraintLayout layoutNationwide;

    /**
     * tvLocal and tvNationwide are separate TextViews under separate ids; text or style set on one
     * does not affect the other.
     */
    @NonNull
    public final TextView tvLocal;

    @NonNull
    public final TextView tvNationwide;

    public ViewCustomCnvgToggleBinding(@NonNull ConstraintLayout root,
                                       @NonNull ImageView ivNationwideAmlIcon,
                                       @NonNull ConstraintLayout layoutNationwide,
                                       @NonNull TextView tvLocal,
                                       @NonNull TextView tvNationwide) {
        this.root = root;
        this.ivNationwideAmlIcon = ivNationwideAmlIcon;
        this.layoutNationwide = layoutNationwide;
        this.tvLocal = tvLocal;
        this.tvNationwide = tvNationwide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Only this three-argument form exists, so callers must always decide on a parent and whether
     * to attach. Passing true needs a non-null parent.
     */
    @NonNull
    public static ViewCustomCnvgToggleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root and not parent, which
        // bind depends on.
        View root = inflater.inflate(R.layout.view_custom_cnvg_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomCnvgToggleBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so an early exit from this block leaves id naming the
        // child that was not found.
        missingId: {
            id = R.id.ivNationwideAmlIcon;
            ImageView ivNationwideAmlIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNationwideAmlIcon == null) {
                break missingId;
            }

            id = R.id.layoutNationwide;
            ConstraintLayout layoutNationwide = ViewBindings.findChildViewById(rootView, id);
            if (layoutNationwide == null) {
                break missingId;
            }

            id = R.id.tvLocal;
            TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvLocal == null) {
                break missingId;
            }

            id = R.id.tvNationwide;
            TextView tvNationwide = ViewBindings.findChildViewById(rootView, id);
            if (tvNationwide == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout. Arguments
            // follow the constructor's parameter order, so the two TextViews must not be swapped.
            return new ViewCustomCnvgToggleBinding((ConstraintLayout) rootView, ivNationwideAmlIcon,
                    layoutNationwide, tvLocal, tvNationwide);
        }
        // For example, with tvLocal absent, the block exits with id = R.id.tvLocal, and the
        // message carries that id's package:id/name text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
