/*
 * Wraps the accumulation-detail dialog's layout in typed view references, with a LinearLayout as
 * its root. inflate creates the view tree and passes it to bind. bind looks up each child by its
 * resource ID and passes the results to the constructor. Several fields are named differently from
 * the IDs they are bound to, so the field name and the resource name in an error message may not
 * match.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DialogAllianceAccuDetailBinding implements ViewBinding {

    /**
     * Outer element of the dialog layout; bind casts the root to LinearLayout, so the layout's top
     * element must be a LinearLayout.
     */
    public final LinearLayout rootView;

    public final ImageView detailImageView;

    /**
     * Bound from R.id.orderPayTv; a missing view is reported under that resource name, not under
     * orderPayTextView.
     */
    public final CustomTextView orderPayTextView;

    public final CustomTextView positiveTextView;

    /**
     * Bound from R.id.rlSecond, and typed as RelativeLayout, so the view under that ID must be a
     * RelativeLayout or the assignment cast fails.
     */
    public final RelativeLayout secondLayout;

    public final CustomTextView titleTextView;

    public final TextView firstAccuPointView;

    public final TextView firstAccuTitleView;

    public final TextView secondAccuPointView;

    public final TextView secondAccuTitleView;

    /**
     * Bound from R.id.vBorder and typed only as View, so any view class is accepted for it.
     */
    public final View borderView;

    /**
     * Receives the views in bind's lookup order. Four of the parameters are plain TextViews and
     * three are CustomTextViews, so reordering arguments would compile and silently mix up point
     * and title views.
     */
    public DialogAllianceAccuDetailBinding(LinearLayout rootView, ImageView detailImageView,
                                            CustomTextView orderPayTextView, CustomTextView positiveTextView,
                                            RelativeLayout secondLayout, CustomTextView titleTextView, TextView firstAccuPointView,
                                            TextView firstAccuTitleView, TextView secondAccuPointView,
                                            TextView secondAccuTitleView, View borderView) {
        this.rootView = rootView;
        this.detailImageView = detailImageView;
        this.orderPayTextView = orderPayTextView;
        this.positiveTextView = positiveTextView;
        this.secondLayout = secondLayout;
        this.titleTextView = titleTextView;
        this.firstAccuPointView = firstAccuPointView;
        this.firstAccuTitleView = firstAccuTitleView;
        this.secondAccuPointView = secondAccuPointView;
        this.secondAccuTitleView = secondAccuTitleView;
        this.borderView = borderView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAllianceAccuDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params to the inflater, but attaching is left to addView below, which
     * needs a non-null parent whenever attachToParent is true.
     */
    public static DialogAllianceAccuDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_alliance_accu_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves children in order, storing each ID in id before the lookup and leaving the labeled
     * block on the first null. Any later children are not looked up at all, and the throw after
     * the block reports only that first absent ID.
     */
    public static DialogAllianceAccuDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.detailImageView;
            ImageView detailImageView = ViewBindings.findChildViewById(rootView, id);
            if (detailImageView == null) {
                break missingId;
            }

            // The ID and the field name differ here and in several lookups below, so renaming the
            // ID in the layout means changing this line, not the field.
            id = R.id.orderPayTv;
            CustomTextView orderPayTextView = ViewBindings.findChildViewById(rootView, id);
            if (orderPayTextView == null) {
                break missingId;
            }

            id = R.id.positiveTextView;
            CustomTextView positiveTextView = ViewBindings.findChildViewById(rootView, id);
            if (positiveTextView == null) {
                break missingId;
            }

            // rlSecond is assigned to the field secondLayout; the declared RelativeLayout type is
            // what the cast checks.
            id = R.id.rlSecond;
            RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.tvFirstAccuPoint;
            TextView firstAccuPointView = ViewBindings.findChildViewById(rootView, id);
            if (firstAccuPointView == null) {
                break missingId;
            }

            id = R.id.tvFirstAccuTitle;
            TextView firstAccuTitleView = ViewBindings.findChildViewById(rootView, id);
            if (firstAccuTitleView == null) {
                break missingId;
            }

            id = R.id.tvSecondAccuPoint;
            TextView secondAccuPointView = ViewBindings.findChildViewById(rootView, id);
            if (secondAccuPointView == null) {
                break missingId;
            }

            id = R.id.tvSecondAccuTitle;
            TextView secondAccuTitleView = ViewBindings.findChildViewById(rootView, id);
            if (secondAccuTitleView == null) {
                break missingId;
            }

            // Last lookup: vBorder fills borderView. Once it passes, all ten children have been
            // found.
            id = R.id.vBorder;
            View borderView = ViewBindings.findChildViewById(rootView, id);
            if (borderView == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only here, after every child lookup has
            // succeeded.
            return new DialogAllianceAccuDetailBinding((LinearLayout) rootView, detailImageView,
                    orderPayTextView, positiveTextView, secondLayout, titleTextView,
                    firstAccuPointView, firstAccuTitleView, secondAccuPointView, secondAccuTitleView,
                    borderView);
        }
        // The message uses the resource name, for example one ending in id/tvFirstAccuTitle,
        // rather than the field name firstAccuTitleView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
