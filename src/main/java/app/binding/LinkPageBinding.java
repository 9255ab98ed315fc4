/*
 * Binds a layout that exposes only its LinearLayout root and looks up no children, so bind reduces
 * to a null check and a cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

public final class LinkPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public LinkPageBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinkPageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes produce no layout params until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_link_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkPageBinding bind(@NonNull View rootView) {
        // With no child lookup to fail on a null root, this check is what rejects null, and it
        // names the parameter in the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a LinearLayout. No other view in the
        // layout is checked.
        return new LinkPageBinding((LinearLayout) rootView);
    }
}
