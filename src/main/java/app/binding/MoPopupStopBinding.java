/*
 * Gives typed access to the views of the activity_mo_popup_stop layout. The inflate overloads read
 * that layout and pass its root to bind, which resolves six child views by id and builds the
 * binding only if all are found, otherwise throwing with the missing id's name. Unlike the child
 * views, container is not looked up: it is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoPopupStopBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind fills both from the one view it
     * receives.
     */
    public final ConstraintLayout container;

    public final TextView tvContents;

    public final TextView tvContents2;

    public final TextView tvNegative;

    public final TextView tvPositive;

    public final TextView tvTitle;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup.
     */
    public final View vDotted;

    public MoPopupStopBinding(
            ConstraintLayout rootView,
            ConstraintLayout container,
            TextView tvContents,
            TextView tvContents2,
            TextView tvNegative,
            TextView tvPositive,
            TextView tvTitle,
            View vDotted) {
        this.rootView = rootView;
        this.container = container;
        this.tvContents = tvContents;
        this.tvContents2 = tvContents2;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
        this.vDotted = vDotted;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MoPopupStopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MoPopupStopBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the call returns this layout's root; attaching happens
        // below through addView and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mo_popup_stop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MoPopupStopBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any missing child can be reported.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.tvContents;
            // The local is named tvContents1 but fills the tvContents field; each id is stored in
            // id before searching so the exception can name it.
            TextView tvContents1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContents1 != null) {
                id = R.id.tvContents2;
                TextView tvContents2 = ViewBindings.findChildViewById(rootView, id);
                if (tvContents2 != null) {
                    id = R.id.tvNegative;
                    TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
                    if (tvNegative != null) {
                        id = R.id.tvPositive;
                        TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
                        if (tvPositive != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                id = R.id.vDotted;
                                View vDotted = ViewBindings.findChildViewById(rootView, id);
                                if (vDotted != null) {
                                    return new MoPopupStopBinding((ConstraintLayout) rootView, container,
                                            tvContents1, tvContents2, tvNegative, tvPositive, tvTitle, vDotted);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message carries the full resource name of the id
        // last assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
