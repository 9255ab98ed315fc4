/*
 * Holds the views of the activity_usage_op_history_for_basic layout: the root, a scroll view, a
 * refresh layout and a list. bind checks three children by id and throws a NullPointerException
 * naming the first missing one. inflate creates the tree from the resource, attaches it when
 * asked, and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class UsageOpHistoryBasicBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView. bind takes it from the root directly rather than looking it up
     * by id.
     */
    public final ConstraintLayout rootAlias;
    public final NestedScrollView nsEmptyView;
    public final CustomRefreshLayout refreshLayout;
    public final RecyclerView rvContents;

    public UsageOpHistoryBasicBinding(
        ConstraintLayout rootView,
        ConstraintLayout rootAlias,
        NestedScrollView nsEmptyView,
        CustomRefreshLayout refreshLayout,
        RecyclerView rvContents) {
        this.rootView = rootView;
        this.rootAlias = rootAlias;
        this.nsEmptyView = nsEmptyView;
        this.refreshLayout = refreshLayout;
        this.rvContents = rvContents;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UsageOpHistoryBasicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UsageOpHistoryBasicBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflated with attachToRoot false, so the view is added to parent, when asked, only after
        // inflation completes.
        View root = inflater.inflate(R.layout.activity_usage_op_history_for_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UsageOpHistoryBasicBinding bind(View rootView) {
        // Any missing child view leaves the block and is reported by its id.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // a ClassCastException even when all three children exist.
            ConstraintLayout rootAlias = (ConstraintLayout) rootView;

            id = R.id.nsEmptyView;
            NestedScrollView nsEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (nsEmptyView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvContents;
            RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
            if (rvContents == null) {
                break missingId;
            }

            // The root appears twice in this call, as rootView and as rootAlias, so both fields
            // refer to one view.
            return new UsageOpHistoryBasicBinding((ConstraintLayout) rootView, rootAlias,
                nsEmptyView, refreshLayout, rvContents);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
