/*
 * Gives typed, final references to the views of the activity_affiliate_point_transfer layout so
 * calling code needs no lookups of its own. Both inflate overloads build the view tree and pass
 * its root to bind, which can also be called alone on a tree inflated elsewhere. bind fetches each
 * child by id in a fixed order into a local and, only when all are present, hands them to the
 * constructor; otherwise it throws and names the first absent id. After construction nothing
 * changes: getRoot and every field return the same views for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class AffiliatePointTransferBinding implements ViewBinding {
    /**
     * bind casts the view it receives to ConstraintLayout for this field, so the layout's top
     * element must be of that class.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final CustomAmtEditText etPoint;

    @NonNull
    public final ImageView ivAlert;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ConstraintLayout layoutAffiliatePoint;

    @NonNull
    public final ConstraintLayout layoutAllTransfer;

    @NonNull
    public final ConstraintLayout layoutAppPoint;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutDelete;

    @NonNull
    public final ConstraintLayout layoutEditPoint;

    @NonNull
    public final ConstraintLayout layoutMainContents;

    /**
     * The only LinearLayout container field; bind looks it up with the same type, so the layout
     * must declare this id on a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout layoutMemo;

    @NonNull
    public final ConstraintLayout layoutPoint;

    @NonNull
    public final ConstraintLayout layoutTitleBox;

    @NonNull
    public final ConstraintLayout layoutTitlePoint;

    @NonNull
    public final ConstraintLayout layoutTopContents;

    @NonNull
    public final ConstraintLayout layoutTransfer;

    @NonNull
    public final ConstraintLayout layoutTransferInfo;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvAffiliatePoint;

    @NonNull
    public final TextView tvAffiliatePointTitle;

    @NonNull
    public final TextView tvAllTransfer;

    @NonNull
    public final TextView tvAppPoint;

    @NonNull
    public final TextView tvAppPointTitle;

    @NonNull
    public final TextView tvAvailablePoint;

    @NonNull
    public final TextView tvAvailablePointTitle;

    @NonNull
    public final TextView tvAvailablePointUnit;

    @NonNull
    public final CustomInfoContentsView tvInfo1;

    @NonNull
    public final CustomInfoContentsView tvInfo2;

    @NonNull
    public final TextView tvInfoTitle;

    @NonNull
    public final TextView tvTransfer;

    @NonNull
    public final TextView tvTransferInfo;

    @NonNull
    public final TextView tvTransferTitle;

    /**
     * Typed as plain View, so any view class carrying this id passes the lookup in bind.
     */
    @NonNull
    public final View viewBackground;

    public AffiliatePointTransferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkBox,
                                          @NonNull CustomAmtEditText etPoint, @NonNull ImageView ivAlert, @NonNull ImageView ivArrow,
                                          @NonNull ImageView ivLogo, @NonNull ConstraintLayout layoutAffiliatePoint,
                                          @NonNull ConstraintLayout layoutAllTransfer, @NonNull ConstraintLayout layoutAppPoint,
                                          @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutDelete,
                                          @NonNull ConstraintLayout layoutEditPoint, @NonNull ConstraintLayout layoutMainContents,
                                          @NonNull LinearLayout layoutMemo, @NonNull ConstraintLayout layoutPoint,
                                          @NonNull ConstraintLayout layoutTitleBox, @NonNull ConstraintLayout layoutTitlePoint,
                                          @NonNull ConstraintLayout layoutTopContents, @NonNull ConstraintLayout layoutTransfer,
                                          @NonNull ConstraintLayout layoutTransferInfo, @NonNull ScrollView scrollView,
                                          @NonNull TextView tvAffiliatePoint, @NonNull TextView tvAffiliatePointTitle,
                                          @NonNull TextView tvAllTransfer, @NonNull TextView tvAppPoint, @NonNull TextView tvAppPointTitle,
                                          @NonNull TextView tvAvailablePoint, @NonNull TextView tvAvailablePointTitle,
                                          @NonNull TextView tvAvailablePointUnit, @NonNull CustomInfoContentsView tvInfo1,
                                          @NonNull CustomInfoContentsView tvInfo2, @NonNull TextView tvInfoTitle,
                                          @NonNull TextView tvTransfer, @NonNull TextView tvTransferInfo,
                                          @NonNull TextView tvTransferTitle, @NonNull View viewBackground) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.etPoint = etPoint;
        this.ivAlert = ivAlert;
        this.ivArrow = ivArrow;
        this.ivLogo = ivLogo;
        this.layoutAffiliatePoint = layoutAffiliatePoint;
        this.layoutAllTransfer = layoutAllTransfer;
        this.layoutAppPoint = layoutAppPoint;
        this.layoutBottom = layoutBottom;
        this.layoutDelete = layoutDelete;
        this.layoutEditPoint = layoutEditPoint;
        this.layoutMainContents = layoutMainContents;
        this.layoutMemo = layoutMemo;
        this.layoutPoint = layoutPoint;
        this.layoutTitleBox = layoutTitleBox;
        this.layoutTitlePoint = layoutTitlePoint;
        this.layoutTopContents = layoutTopContents;
        this.layoutTransfer = layoutTransfer;
        this.layoutTransferInfo = layoutTransferInfo;
        this.scrollView = scrollView;
        this.tvAffiliatePoint = tvAffiliatePoint;
        this.tvAffiliatePointTitle = tvAffiliatePointTitle;
        this.tvAllTransfer = tvAllTransfer;
        this.tvAppPoint = tvAppPoint;
        this.tvAppPointTitle = tvAppPointTitle;
        this.tvAvailablePoint = tvAvailablePoint;
        this.tvAvailablePointTitle = tvAvailablePointTitle;
        this.tvAvailablePointUnit = tvAvailablePointUnit;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvInfoTitle = tvInfoTitle;
        this.tvTransfer = tvTransfer;
        this.tvTransferInfo = tvTransferInfo;
        this.tvTransferTitle = tvTransferTitle;
        this.viewBackground = viewBackground;
    }

    /**
     * Required by ViewBinding; returns the same root object that bind received, not a new
     * inflation.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout_ attributes have no
     * parent from which to produce layout params.
     */
    @NonNull
    public static AffiliatePointTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AffiliatePointTransferBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view equal to the layout's own
        // root; with true, LayoutInflater returns parent instead and bind would search the wrong
        // tree. Passing parent still lets the inflater build the root's layout params from it.
        View root = inflater.inflate(R.layout.activity_affiliate_point_transfer, parent, false);
        // When attachToParent is true, parent must be non-null; a null parent here makes the
        // addView call throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind only searches below root, so it gives the same result whether or not root was just
        // added to parent.
        return bind(root);
    }

    /**
     * Can be called directly on a tree inflated elsewhere; the result is either a binding with
     * every field filled or an exception, never null.
     */
    @NonNull
    public static AffiliatePointTransferBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // A break from this labeled block skips the return and lands on the throw after it, so one
        // error path serves every lookup.
        missingId: {
            id = R.id.checkBox;
            // findChildViewById searches the descendants of rootView but not rootView itself; its
            // generic result is cast to the local's type, so a view of another class with this id
            // throws ClassCastException here instead of reaching the missing-view error.
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first absent view, so only the earliest one in this order is
            // reported; with both checkBox and ivLogo absent, the message names checkBox and
            // ivLogo is never looked up.
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.etPoint;
            // The view with id etPoint must be a CustomAmtEditText or a subclass of it for this
            // assignment to succeed.
            CustomAmtEditText etPoint = ViewBindings.findChildViewById(rootView, id);
            if (etPoint == null) {
                break missingId;
            }

            id = R.id.ivAlert;
            ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
            if (ivAlert == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.layoutAffiliatePoint;
            ConstraintLayout layoutAffiliatePoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutAffiliatePoint == null) {
                break missingId;
            }

            id = R.id.layoutAllTransfer;
            ConstraintLayout layoutAllTransfer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAllTransfer == null) {
                break missingId;
            }

            id = R.id.layoutAppPoint;
            ConstraintLayout layoutAppPoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutAppPoint == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutDelete;
            ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
            if (layoutDelete == null) {
                break missingId;
            }

            id = R.id.layoutEditPoint;
            ConstraintLayout layoutEditPoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditPoint == null) {
                break missingId;
            }

            id = R.id.layoutMainContents;
            ConstraintLayout layoutMainContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutMainContents == null) {
                break missingId;
            }

            id = R.id.layoutMemo;
            LinearLayout layoutMemo = ViewBindings.findChildViewById(rootView, id);
            if (layoutMemo == null) {
                break missingId;
            }

            id = R.id.layoutPoint;
            ConstraintLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutPoint == null) {
                break missingId;
            }

            id = R.id.layoutTitleBox;
            ConstraintLayout layoutTitleBox = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitleBox == null) {
                break missingId;
            }

            id = R.id.layoutTitlePoint;
            ConstraintLayout layoutTitlePoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitlePoint == null) {
                break missingId;
            }

            id = R.id.layoutTopContents;
            ConstraintLayout layoutTopContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopContents == null) {
                break missingId;
            }

            id = R.id.layoutTransfer;
            ConstraintLayout layoutTransfer = ViewBindings.findChildViewById(rootView, id);
            if (layoutTransfer == null) {
                break missingId;
            }

            id = R.id.layoutTransferInfo;
            ConstraintLayout layoutTransferInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTransferInfo == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // Found by the same recursive search as any other child, so how deep it sits in the
            // layout does not matter.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvAffiliatePoint;
            TextView tvAffiliatePoint = ViewBindings.findChildViewById(rootView, id);
            if (tvAffiliatePoint == null) {
                break missingId;
            }

            id = R.id.tvAffiliatePointTitle;
            TextView tvAffiliatePointTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAffiliatePointTitle == null) {
                break missingId;
            }

            id = R.id.tvAllTransfer;
            TextView tvAllTransfer = ViewBindings.findChildViewById(rootView, id);
            if (tvAllTransfer == null) {
                break missingId;
            }

            id = R.id.tvAppPoint;
            TextView tvAppPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvAppPoint == null) {
                break missingId;
            }

            id = R.id.tvAppPointTitle;
            TextView tvAppPointTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAppPointTitle == null) {
                break missingId;
            }

            id = R.id.tvAvailablePoint;
            TextView tvAvailablePoint = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailablePoint == null) {
                break missingId;
            }

            id = R.id.tvAvailablePointTitle;
            TextView tvAvailablePointTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailablePointTitle == null) {
                break missingId;
            }

            id = R.id.tvAvailablePointUnit;
            TextView tvAvailablePointUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailablePointUnit == null) {
                break missingId;
            }

            id = R.id.tvInfo1;
            // tvInfo1 and tvInfo2 share a type, so exchanging their ids in the layout would still
            // bind without error but swap what the two fields point to.
            CustomInfoContentsView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo1 == null) {
                break missingId;
            }

            id = R.id.tvInfo2;
            CustomInfoContentsView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo2 == null) {
                break missingId;
            }

            id = R.id.tvInfoTitle;
            TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTitle == null) {
                break missingId;
            }

            id = R.id.tvTransfer;
            TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
            if (tvTransfer == null) {
                break missingId;
            }

            id = R.id.tvTransferInfo;
            TextView tvTransferInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferInfo == null) {
                break missingId;
            }

            id = R.id.tvTransferTitle;
            TextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferTitle == null) {
                break missingId;
            }

            id = R.id.viewBackground;
            // Last lookup; reaching the return below means every local was found, which is what
            // the @NonNull fields rely on.
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout, even after all child lookups passed. Many arguments share a type,
            // so the order here must match the constructor's parameters or views are assigned to
            // the wrong fields without any error.
            return new AffiliatePointTransferBinding((ConstraintLayout) rootView, checkBox, etPoint, ivAlert,
                    ivArrow, ivLogo, layoutAffiliatePoint, layoutAllTransfer, layoutAppPoint, layoutBottom,
                    layoutDelete, layoutEditPoint, layoutMainContents, layoutMemo, layoutPoint, layoutTitleBox,
                    layoutTitlePoint, layoutTopContents, layoutTransfer, layoutTransferInfo, scrollView,
                    tvAffiliatePoint, tvAffiliatePointTitle, tvAllTransfer, tvAppPoint, tvAppPointTitle,
                    tvAvailablePoint, tvAvailablePointTitle, tvAvailablePointUnit, tvInfo1, tvInfo2, tvInfoTitle,
                    tvTransfer, tvTransferInfo, tvTransferTitle, viewBackground);
        }
        // Runs only on the failure path; getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, an absent etPoint produces a message ending in id/etPoint.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
