/*
 * Binds the custom password text layout, holding its ConstraintLayout root, a LinearLayout
 * password container and a hint TextView. inflate builds the tree from
 * R.layout.view_custom_text_password and hands it to bind. bind checks both children before it
 * builds the binding.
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

public final class CustomTextPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout layoutPassword;

    public final TextView tvHint;

    public CustomTextPasswordBinding(ConstraintLayout rootView, LinearLayout layoutPassword,
            TextView tvHint) {
        this.rootView = rootView;
        this.layoutPassword = layoutPassword;
        this.tvHint = tvHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CustomTextPasswordBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so parent may be null only when attachToParent is
        // false.
        View root = inflater.inflate(R.layout.view_custom_text_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomTextPasswordBinding bind(View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // Say layoutPassword is found but tvHint is not. Then id still holds R.id.tvHint when the
        // block breaks, and getResourceName returns a name ending in id/tvHint for the message.
        missingId: {
            id = R.id.layoutPassword;
            LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (layoutPassword == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException even
            // though both children were found.
            return new CustomTextPasswordBinding((ConstraintLayout) rootView, layoutPassword, tvHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
