/*
 * Gives typed access to the fragment_main_op_web layout. inflate builds the view tree and passes
 * it to bind. bind looks up the content ConstraintLayout and the SmartRefreshLayout by ID and
 * wraps them, with the root, in one holder whose fields are final. If a required view is missing,
 * binding stops with an exception that names its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainOpWebBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout layoutContents;
    public final SmartRefreshLayout refreshLayout;

    public FragmentMainOpWebBinding(ConstraintLayout rootView, ConstraintLayout layoutContents,
            SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.layoutContents = layoutContents;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentMainOpWebBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from the
        // parent while leaving attachment to the next step. When attachToParent is true, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_main_op_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainOpWebBinding bind(View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so breaking out of this labeled block
        // leaves the first missing view's ID for the error message below.
        missingId: {
            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException here, after both children were found.
            return new FragmentMainOpWebBinding((ConstraintLayout) rootView, layoutContents,
                    refreshLayout);
        }
        // getResourceName turns the numeric ID into its readable resource name so the failure says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
