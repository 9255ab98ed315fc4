/*
 * Wraps the activity_notice_main layout in typed fields. inflate builds the view tree, and bind
 * looks up each required child by id and hands them all to the constructor. bind checks the four
 * children in a fixed order and stops at the first one that is absent, throwing an exception that
 * names its resource id, so a binding it returns has no null field. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

/**
 * The notice list screen: pull-to-refresh list, its divider line and the empty view.
 */
public final class NoticeMainBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final View viewLine;
    public final CustomRefreshLayout refreshLayout;
    public final RecyclerView noticeRecyclerView;
    public final CustomEmptyView emptyView;

    /**
     * Stores the views as given, with no lookup or check; bind is the path that verifies them
     * against the layout.
     */
    public NoticeMainBinding(ConstraintLayout rootView, View viewLine, CustomRefreshLayout refreshLayout, RecyclerView noticeRecyclerView, CustomEmptyView emptyView) {
        this.rootView = rootView;
        this.viewLine = viewLine;
        this.refreshLayout = refreshLayout;
        this.noticeRecyclerView = noticeRecyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NoticeMainBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path below, with id
        // still holding the id that was not found.
        missingId:
        {
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.noticeRecyclerView;
            RecyclerView noticeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (noticeRecyclerView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            return new NoticeMainBinding((ConstraintLayout) rootView, viewLine, refreshLayout, noticeRecyclerView, emptyView);
        }
        // For example, a layout without refreshLayout passes the viewLine check, breaks at the
        // second lookup, and the message ends in ':id/refreshLayout'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static NoticeMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoticeMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notice_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
