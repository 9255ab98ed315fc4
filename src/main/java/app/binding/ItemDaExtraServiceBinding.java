/*
 * Binds the item_da_extra_service layout: an ImageView action button, a background View and two
 * spacer Views inside a ConstraintLayout root. inflate produces the tree, optionally attaches it,
 * and hands it to bind. bind requires all four children and fails fast with the name of the first
 * one absent.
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

public final class ItemDaExtraServiceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnAction;
    public final View viewBg;
    public final View viewSpaceEnd;
    public final View viewSpaceStart;

    public ItemDaExtraServiceBinding(ConstraintLayout rootView, ImageView btnAction, View viewBg,
            View viewSpaceEnd, View viewSpaceStart) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.viewBg = viewBg;
        this.viewSpaceEnd = viewSpaceEnd;
        this.viewSpaceStart = viewSpaceStart;
    }

    public static ItemDaExtraServiceBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params. attachToParent then decides whether addView runs, and parent must be non-null
        // for that.
        View root = inflater.inflate(R.layout.item_da_extra_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDaExtraServiceBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // naming the view that was not found.
        missingId: {
            id = R.id.btnAction;
            ImageView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.viewBg;
            // viewBg and the two spacers are plain Views, so the lookup accepts whatever view
            // class carries each ID.
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.viewSpaceEnd;
            View viewSpaceEnd = ViewBindings.findChildViewById(rootView, id);
            if (viewSpaceEnd == null) {
                break missingId;
            }

            id = R.id.viewSpaceStart;
            View viewSpaceStart = ViewBindings.findChildViewById(rootView, id);
            if (viewSpaceStart == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four lookups pass. A root of
            // another type throws ClassCastException at this point.
            return new ItemDaExtraServiceBinding((ConstraintLayout) rootView, btnAction, viewBg,
                    viewSpaceEnd, viewSpaceStart);
        }
        // Reached only when a lookup returned null. The message names the missing view's resource
        // instead of its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
