/*
 * Gives typed access to the view_custom_bookmark layout: a LinearLayout root holding a
 * ConstraintLayout item and a title TextView. inflate builds the tree and bind resolves both
 * children, throwing with the resource name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ViewCustomBookmarkBinding implements ViewBinding {

    public final ConstraintLayout layoutItem;

    public final LinearLayout rootView;

    public final TextView tvTitle;

    public ViewCustomBookmarkBinding(LinearLayout rootView, ConstraintLayout layoutItem, TextView tvTitle) {
        this.rootView = rootView;
        this.layoutItem = layoutItem;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * There is no parent-less overload. attachToParent true needs a non-null parent, and the
     * inflater never attaches the view itself, so the binding's root is always the layout root.
     */
    public static ViewCustomBookmarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_custom_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCustomBookmarkBinding bind(View rootView) {
        // id tracks the lookup in progress, so if only tvTitle is missing, the message names
        // R.id.tvTitle and not layoutItem.
        int id = R.id.layoutItem;
        ConstraintLayout layoutItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutItem != null) {
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                // A root that is not a LinearLayout throws ClassCastException here.
                return new ViewCustomBookmarkBinding((LinearLayout) rootView, layoutItem, tvTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
