/*
 * Binds the cluster-marker layout, whose ConstraintLayout root holds an ImageView and a TextView.
 * inflate builds the view tree and then hands it to bind, which resolves both children and returns
 * the binding or throws.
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

public final class CustomClusterBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView ivMarker;

    public final TextView tvMarker;

    public CustomClusterBinding(ConstraintLayout rootLayout,
                                 ImageView ivMarker, TextView tvMarker) {
        this.rootLayout = rootLayout;
        this.ivMarker = ivMarker;
        this.tvMarker = tvMarker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static CustomClusterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomClusterBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Always inflated unattached, and the optional attach happens afterwards, so parent must
        // be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.op2_custom_cluster_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * id holds the ID currently being searched. If tvMarker alone is missing, the exception names
     * tvMarker; if both are missing, only ivMarker is reported, because it is checked first.
     */
    public static CustomClusterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivMarker;
            ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
            if (ivMarker == null) {
                break missingId;
            }

            id = R.id.tvMarker;
            TextView tvMarker = ViewBindings.findChildViewById(rootView, id);
            if (tvMarker == null) {
                break missingId;
            }

            return new CustomClusterBinding((ConstraintLayout) rootView, ivMarker, tvMarker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
