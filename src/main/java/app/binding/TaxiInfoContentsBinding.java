/*
 * Binds the taxi info-contents layout, R.layout.view_taxi_custom_infocontents, keeping its
 * LinearLayout root, a header ImageView and a contents TextView. inflate builds the tree and hands
 * it to bind. bind finds both children by id before it builds the binding and throws, naming the
 * id, if either is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiInfoContentsBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Looked up with R.id.iv_header, an underscore id unlike the other ids in this binding, so
     * renaming one side means updating the lookup in bind.
     */
    public final ImageView ivHeader;

    public final TextView tvContents;

    public TaxiInfoContentsBinding(LinearLayout rootView, ImageView ivHeader, TextView tvContents) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.tvContents = tvContents;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TaxiInfoContentsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach. When attachToParent is true, addView attaches the root and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.view_taxi_custom_infocontents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TaxiInfoContentsBinding bind(View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // If the header is missing, the block breaks before tvContents is checked, so only
        // iv_header is named.
        missingId: {
            id = R.id.iv_header;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tvContents;
            TextView tvContents = ViewBindings.findChildViewById(rootView, id);
            if (tvContents == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Any other root type fails at this cast after both
            // children were found.
            return new TaxiInfoContentsBinding((LinearLayout) rootView, ivHeader, tvContents);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
