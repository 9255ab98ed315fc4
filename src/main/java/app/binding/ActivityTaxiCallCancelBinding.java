/*
 * Wraps the cancel-call screen's layout in one object of typed view references. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind looks up
 * every required child by ID, and the constructor stores them in final fields. A layout that lacks
 * any expected ID therefore fails when the binding is created, not later when a field is read. The
 * fields never change for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ActivityTaxiCallCancelBinding implements ViewBinding {

    /**
     * Top of the inflated tree. bind casts the given root to ConstraintLayout, so the layout's
     * outermost element must be one.
     */
    public final ConstraintLayout rootView;

    public final ImageView btnBack;

    public final TextView btnConfirm;

    public final ImageView ivLine;

    public final ConstraintLayout layoutButton;

    public final ConstraintLayout layoutCancelTitle;

    public final ConstraintLayout layoutNotice;

    public final TextView layoutNoticeTitle;

    public final ConstraintLayout layoutTitle;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final TextView tvMessage1;

    public final TextView tvMessage2;

    public final TextView tvMessageTitle;

    /**
     * Stores each view purely by argument position. Several parameters share a type
     * (ConstraintLayout, TextView), so swapping two of them would still compile but would bind the
     * wrong views. bind is the caller shown here.
     */
    public ActivityTaxiCallCancelBinding(ConstraintLayout rootView, ImageView btnBack,
                                          TextView btnConfirm, ImageView ivLine, ConstraintLayout layoutButton,
                                          ConstraintLayout layoutCancelTitle, ConstraintLayout layoutNotice,
                                          TextView layoutNoticeTitle, ConstraintLayout layoutTitle, RecyclerView recyclerView,
                                          NestedScrollView scrollView, TextView tvMessage1, TextView tvMessage2, TextView tvMessageTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.ivLine = ivLine;
        this.layoutButton = layoutButton;
        this.layoutCancelTitle = layoutCancelTitle;
        this.layoutNotice = layoutNotice;
        this.layoutNoticeTitle = layoutNoticeTitle;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvMessage1 = tvMessage1;
        this.tvMessage2 = tvMessage2;
        this.tvMessageTitle = tvMessageTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the tree with no parent and leaves it detached; the caller attaches getRoot()
     * wherever it needs it.
     */
    public static ActivityTaxiCallCancelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTaxiCallCancelBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // parent is handed to the inflater only so the root gets layout params suited to that
        // parent. The attach flag is always false here, and attaching is done by hand below. If
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_taxi_call_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step writes the ID into id before looking it up, then leaves the labeled block as soon
     * as a lookup returns null. After the block, id therefore holds the first missing view's ID.
     * Lookups run in field order: if both btnConfirm and ivLine are absent, the error names
     * btnConfirm. The generic lookup result is cast to each declared type at assignment, so a view
     * of the wrong class throws ClassCastException instead.
     */
    public static ActivityTaxiCallCancelBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ivLine;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.layoutCancelTitle;
            ConstraintLayout layoutCancelTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutCancelTitle == null) {
                break missingId;
            }

            id = R.id.layoutNotice;
            ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice == null) {
                break missingId;
            }

            id = R.id.layoutNoticeTitle;
            TextView layoutNoticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoticeTitle == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvMessage1;
            TextView tvMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage1 == null) {
                break missingId;
            }

            id = R.id.tvMessage2;
            TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage2 == null) {
                break missingId;
            }

            id = R.id.tvMessageTitle;
            TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The root cast throws
            // ClassCastException if the layout's outer element is not a ConstraintLayout.
            return new ActivityTaxiCallCancelBinding((ConstraintLayout) rootView, btnBack, btnConfirm,
                    ivLine, layoutButton, layoutCancelTitle, layoutNotice, layoutNoticeTitle,
                    layoutTitle, recyclerView, scrollView, tvMessage1, tvMessage2, tvMessageTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // ends with something like id/btnConfirm. Callers that handle a missing view must catch
        // NullPointerException, because that is the type thrown here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
