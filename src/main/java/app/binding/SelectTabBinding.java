/*
 * Wraps a four-option tab view: inflate builds the layout, and bind looks up each of its twelve
 * child views by id and stores them in final fields next to the root. Each option, numbered 1 to
 * 4, has a check image, a container layout and a label. A lookup that finds no view stops binding
 * with an exception naming the missing id, so a layout lacking any of these views never yields a
 * half-filled binding.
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

public final class SelectTabBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the given view to ConstraintLayout, so a root of any
     * other type throws ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final ImageView ivSelectCheck1;

    public final ImageView ivSelectCheck2;

    public final ImageView ivSelectCheck3;

    public final ImageView ivSelectCheck4;

    public final ConstraintLayout layoutSelect1;

    public final ConstraintLayout layoutSelect2;

    public final ConstraintLayout layoutSelect3;

    public final ConstraintLayout layoutSelect4;

    public final TextView tvSelect1;

    public final TextView tvSelect2;

    public final TextView tvSelect3;

    public final TextView tvSelect4;

    /**
     * Stores the views as given without checking them for null; bind only calls it once every
     * lookup has succeeded.
     */
    public SelectTabBinding(ConstraintLayout rootView, ImageView ivSelectCheck1,
            ImageView ivSelectCheck2, ImageView ivSelectCheck3,
            ImageView ivSelectCheck4, ConstraintLayout layoutSelect1,
            ConstraintLayout layoutSelect2, ConstraintLayout layoutSelect3,
            ConstraintLayout layoutSelect4, TextView tvSelect1,
            TextView tvSelect2, TextView tvSelect3, TextView tvSelect4) {
        this.rootView = rootView;
        this.ivSelectCheck1 = ivSelectCheck1;
        this.ivSelectCheck2 = ivSelectCheck2;
        this.ivSelectCheck3 = ivSelectCheck3;
        this.ivSelectCheck4 = ivSelectCheck4;
        this.layoutSelect1 = layoutSelect1;
        this.layoutSelect2 = layoutSelect2;
        this.layoutSelect3 = layoutSelect3;
        this.layoutSelect4 = layoutSelect4;
        this.tvSelect1 = tvSelect1;
        this.tvSelect2 = tvSelect2;
        this.tvSelect3 = tvSelect3;
        this.tvSelect4 = tvSelect4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SelectTabBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the new root is returned rather than the parent;
        // attaching is then done by hand with addView, and when attachToParent is true parent must
        // not be null.
        View root = inflater.inflate(R.layout.view_select_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths go through bind, so a freshly inflated layout gets the same missing-view
        // check.
        return bind(root);
    }

    public static SelectTabBinding bind(View rootView) {
        // Holds the id currently being looked up, so after a failed lookup it still names the view
        // that was not found.
        int id;
        // Labeled block: any break leaves it and falls through to the exception, while full
        // success returns from inside it.
        missingId: {
            id = R.id.ivSelectCheck1;
            // Lookups run in field order, and the first null result skips all the rest.
            ImageView ivSelectCheck1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectCheck1 == null) {
                break missingId;
            }

            id = R.id.ivSelectCheck2;
            ImageView ivSelectCheck2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectCheck2 == null) {
                break missingId;
            }

            id = R.id.ivSelectCheck3;
            ImageView ivSelectCheck3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectCheck3 == null) {
                break missingId;
            }

            id = R.id.ivSelectCheck4;
            ImageView ivSelectCheck4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectCheck4 == null) {
                break missingId;
            }

            id = R.id.layoutSelect1;
            ConstraintLayout layoutSelect1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSelect1 == null) {
                break missingId;
            }

            id = R.id.layoutSelect2;
            ConstraintLayout layoutSelect2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSelect2 == null) {
                break missingId;
            }

            id = R.id.layoutSelect3;
            ConstraintLayout layoutSelect3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSelect3 == null) {
                break missingId;
            }

            id = R.id.layoutSelect4;
            ConstraintLayout layoutSelect4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSelect4 == null) {
                break missingId;
            }

            id = R.id.tvSelect1;
            TextView tvSelect1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelect1 == null) {
                break missingId;
            }

            id = R.id.tvSelect2;
            TextView tvSelect2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelect2 == null) {
                break missingId;
            }

            id = R.id.tvSelect3;
            TextView tvSelect3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelect3 == null) {
                break missingId;
            }

            id = R.id.tvSelect4;
            TextView tvSelect4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelect4 == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view.
            return new SelectTabBinding((ConstraintLayout) rootView, ivSelectCheck1, ivSelectCheck2,
                    ivSelectCheck3, ivSelectCheck4, layoutSelect1, layoutSelect2, layoutSelect3,
                    layoutSelect4, tvSelect1, tvSelect2, tvSelect3, tvSelect4);
        }
        // Turns the numeric id into its resource name for the message; for example, a layout
        // without tvSelect3 stops at that lookup and reports that id's name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException whose message is the fixed text with the
        // resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
