/*
 * Smallest view binding here: inflate produces a LinearLayout-rooted tree and bind finds its
 * single required RecyclerView, throwing with the resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MainLinkBinding implements ViewBinding {
    /**
     * Same view that bind received; getRoot returns it.
     */
    public final LinearLayout rootLayout;

    public final RecyclerView contentRecyclerView;

    public MainLinkBinding(LinearLayout rootView,
        RecyclerView contentRecyclerView) {
        this.rootLayout = rootView;
        this.contentRecyclerView = contentRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static MainLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainLinkBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout's own root; with attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_main_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainLinkBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content_recyclerView;
            // With only one lookup, id can only name content_recyclerView on the error path.
            RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (contentRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new MainLinkBinding((LinearLayout) rootView, contentRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
