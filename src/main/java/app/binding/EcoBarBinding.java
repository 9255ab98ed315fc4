/*
 * View binding for an inflatable bar layout. inflate turns the layout resource into a view tree
 * and hands its root to bind. bind looks up eight required child views by id and wraps them, with
 * the root, in a holder of final fields. The root is cast to ConstraintLayout and doubles as
 * contentLayout, so getRoot and contentLayout return the same object. A missing child aborts
 * binding with an exception naming the absent id.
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

public final class EcoBarBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Same object as rootLayout, because bind casts the root itself rather than looking up a
     * child.
     */
    public final ConstraintLayout contentLayout;

    public final ImageView ivCharacter;

    public final ImageView ivContents;

    public final ImageView ivTriangle;

    public final TextView tvContents;

    public final TextView tvPercent;

    public final TextView tvTitle;

    public final View vBack;

    public final View vProgress;

    public EcoBarBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
        ImageView ivCharacter, ImageView ivContents, ImageView ivTriangle,
        TextView tvContents, TextView tvPercent, TextView tvTitle,
        View vBack, View vProgress) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.ivCharacter = ivCharacter;
        this.ivContents = ivContents;
        this.ivTriangle = ivTriangle;
        this.tvContents = tvContents;
        this.tvPercent = tvPercent;
        this.tvTitle = tvTitle;
        this.vBack = vBack;
        this.vProgress = vProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static EcoBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflated with attachToParent false so the root view itself, not the parent, comes back
        // for bind; parent may be null only when attachToParent is false, since the next step
        // calls parent.addView.
        View root = inflater.inflate(R.layout.view_eco_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EcoBarBinding bind(View rootView) {
        int id;
        // Labeled block: each lookup stores its id before searching, so a break leaves id holding
        // the first view that was not found, and later lookups never run.
        missingId: {
            // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.ivCharacter;
            ImageView ivCharacter = ViewBindings.findChildViewById(rootView, id);
            if (ivCharacter == null) {
                break missingId;
            }

            id = R.id.ivContents;
            ImageView ivContents = ViewBindings.findChildViewById(rootView, id);
            if (ivContents == null) {
                break missingId;
            }

            id = R.id.ivTriangle;
            ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.tvContents;
            TextView tvContents = ViewBindings.findChildViewById(rootView, id);
            if (tvContents == null) {
                break missingId;
            }

            id = R.id.tvPercent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vBack;
            View vBack = ViewBindings.findChildViewById(rootView, id);
            if (vBack == null) {
                break missingId;
            }

            id = R.id.vProgress;
            View vProgress = ViewBindings.findChildViewById(rootView, id);
            if (vProgress == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded.
            return new EcoBarBinding((ConstraintLayout) rootView, contentLayout, ivCharacter,
                ivContents, ivTriangle, tvContents, tvPercent, tvTitle, vBack, vProgress);
        }
        // Resolves the numeric id to its full resource name for the message, so a missing
        // tvPercent is reported by its resource name rather than its integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
