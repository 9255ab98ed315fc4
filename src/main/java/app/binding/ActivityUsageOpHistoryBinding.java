/*
 * Holds typed references to the views of a usage history screen with a header, a sort control, a
 * period label, a refresh wrapper and a list. inflate builds the layout and passes the root to
 * bind. bind resolves each child by ID, stopping at the first one missing. Unlike the other
 * children, clRoot is not looked up at all: bind reuses the root view for it. As a result,
 * rootView and clRoot always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class ActivityUsageOpHistoryBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ConstraintLayout clBack;

    public final ConstraintLayout clMainHeader;

    /**
     * Same object as rootView. Changes made through either field, such as padding or visibility,
     * show on both.
     */
    public final ConstraintLayout clRoot;

    public final ConstraintLayout clSort;

    /**
     * Typed only as View, so bind accepts any view class under this ID without a cast failure.
     */
    public final View dummyView;

    /**
     * Custom refresh wrapper; like every other lookup, its class is checked by the cast at
     * assignment in bind.
     */
    public final CustomRefreshLayout refreshLayout;

    public final RecyclerView rvContents;

    public final TextView tvInfo;

    public final TextView tvPeriod;

    public final TextView tvSort;

    public final TextView tvTitle;

    /**
     * bind passes the cast root for both rootView and clRoot, so the two parameters receive the
     * same view.
     */
    public ActivityUsageOpHistoryBinding(ConstraintLayout rootView, ConstraintLayout clBack,
                                          ConstraintLayout clMainHeader, ConstraintLayout clRoot,
                                          ConstraintLayout clSort, View dummyView,
                                          CustomRefreshLayout refreshLayout, RecyclerView rvContents, TextView tvInfo,
                                          TextView tvPeriod, TextView tvSort, TextView tvTitle) {
        this.rootView = rootView;
        this.clBack = clBack;
        this.clMainHeader = clMainHeader;
        this.clRoot = clRoot;
        this.clSort = clSort;
        this.dummyView = dummyView;
        this.refreshLayout = refreshLayout;
        this.rvContents = rvContents;
        this.tvInfo = tvInfo;
        this.tvPeriod = tvPeriod;
        this.tvSort = tvSort;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityUsageOpHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUsageOpHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches; attachment happens only
        // through addView below, and that call needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_usage_op_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches below rootView, not rootView itself, which is why the root is
     * cast directly instead of being found by ID. Each lookup first records its ID in id so the
     * error path can name the first child that is absent.
     */
    public static ActivityUsageOpHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clBack;
            ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
            if (clBack == null) {
                break missingId;
            }

            id = R.id.clMainHeader;
            ConstraintLayout clMainHeader = ViewBindings.findChildViewById(rootView, id);
            if (clMainHeader == null) {
                break missingId;
            }

            // The root view itself is the clRoot layout
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // The cast above happens after clBack and clMainHeader are found, so a missing clBack
            // is reported by NullPointerException before a wrong root type could throw
            // ClassCastException.
            id = R.id.clSort;
            ConstraintLayout clSort = ViewBindings.findChildViewById(rootView, id);
            if (clSort == null) {
                break missingId;
            }

            id = R.id.dummyView;
            View dummyView = ViewBindings.findChildViewById(rootView, id);
            if (dummyView == null) {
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

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvPeriod;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            id = R.id.tvSort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // clRoot fills both the rootView and clRoot slots; there is no second cast here, since
            // clRoot was already cast earlier.
            return new ActivityUsageOpHistoryBinding(clRoot, clBack, clMainHeader, clRoot, clSort,
                    dummyView, refreshLayout, rvContents, tvInfo, tvPeriod, tvSort, tvTitle);
        }
        // id still holds the failing lookup's ID, for example the one for rvContents, which
        // getResourceName renders as a readable name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
