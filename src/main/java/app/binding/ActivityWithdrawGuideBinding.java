/*
 * Holds typed references to the image view and three text views of the withdraw guide layout.
 * inflate creates the tree from R.layout.activity_withdraw_guide, optionally attaches it, and
 * passes its root to bind, which looks up the four children and builds the object. getRoot gives
 * back the ConstraintLayout root.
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

public final class ActivityWithdrawGuideBinding implements ViewBinding {
    public final ImageView ivWithdraw;
    public final ConstraintLayout root;
    public final TextView tvWithdrawContents1;
    public final TextView tvWithdrawContents2;
    public final TextView tvWithdrawTitle;

    /**
     * Assigns fields only, with no lookup or null check; bind is the path that guarantees all four
     * are non-null.
     */
    public ActivityWithdrawGuideBinding(ConstraintLayout rootView, ImageView ivWithdraw, TextView tvWithdrawContents1, TextView tvWithdrawContents2, TextView tvWithdrawTitle) {
        this.root = rootView;
        this.ivWithdraw = ivWithdraw;
        this.tvWithdrawContents1 = tvWithdrawContents1;
        this.tvWithdrawContents2 = tvWithdrawContents2;
        this.tvWithdrawTitle = tvWithdrawTitle;
    }

    /**
     * Checks the four views in order. id keeps the id of the last lookup, so the exception names
     * the first one missing. rootView must be a ConstraintLayout.
     */
    public static ActivityWithdrawGuideBinding bind(View rootView) {
        int id = R.id.ivWithdraw;
        ImageView ivWithdraw = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivWithdraw != null) {
            id = R.id.tvWithdrawContents1;
            TextView tvWithdrawContents1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawContents1 != null) {
                id = R.id.tvWithdrawContents2;
                TextView tvWithdrawContents2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvWithdrawContents2 != null) {
                    id = R.id.tvWithdrawTitle;
                    TextView tvWithdrawTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvWithdrawTitle != null) {
                        // The cast of rootView comes last, so a root of another class throws
                        // ClassCastException only after all four children were found.
                        return new ActivityWithdrawGuideBinding((ConstraintLayout) rootView, ivWithdraw, tvWithdrawContents1,
                                tvWithdrawContents2, tvWithdrawTitle);
                    }
                }
            }
        }
        // Example: a tree lacking only tvWithdrawTitle leaves id as R.id.tvWithdrawTitle, and that
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityWithdrawGuideBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityWithdrawGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root; a parent, if given, only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.activity_withdraw_guide, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here, before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
