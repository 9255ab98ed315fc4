/*
 * Wraps one inflated merchant-list row and exposes typed references to its child views, so callers
 * never look them up by id. inflate builds the row from its layout resource, optionally adds it to
 * a parent, and passes it to bind. bind looks up each required child in a fixed order and builds
 * the immutable holder through the constructor. The root must be a ConstraintLayout and fills both
 * rootView and clRoot. If the layout lacks any listed id, bind throws a NullPointerException
 * naming the first id it failed to find, rather than returning a partly filled holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeliveryMerchantListBinding implements ViewBinding {
    /**
     * Root of the row and the object getRoot returns; each other field is a view found beneath it,
     * except clRoot, which is this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContentsLayout;

    @NonNull
    public final ConstraintLayout clImageLayout;

    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * A ConstraintLayout Group helper: a visibility change on it is applied to each view it
     * references in the layout, not to a view of its own.
     */
    @NonNull
    public final Group groupLabel;

    @NonNull
    public final ImageView ivDim;

    @NonNull
    public final ImageView ivDistance;

    @NonNull
    public final ImageView ivMerchantLabel;

    @NonNull
    public final ImageView ivMerchantLogo;

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final ConstraintLayout tagLayout;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvMerchantLabel;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvMinAmt;

    @NonNull
    public final TextView tvPrepair;

    @NonNull
    public final TextView tvReviewCnt;

    @NonNull
    public final TextView tvTempTip;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final View vAmtBorder;

    @NonNull
    public final View vBar;

    @NonNull
    public final View vReviewBorder;

    /**
     * Stores the arguments as given and checks nothing, so a caller other than bind must pass
     * matching non-null views. Many parameters share a type, so swapping two TextView arguments
     * still compiles but wires those fields to the wrong views.
     */
    public DeliveryMerchantListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContentsLayout, @NonNull ConstraintLayout clImageLayout,
            @NonNull ConstraintLayout clRoot, @NonNull Group groupLabel, @NonNull ImageView ivDim,
            @NonNull ImageView ivDistance, @NonNull ImageView ivMerchantLabel,
            @NonNull ImageView ivMerchantLogo, @NonNull ImageView ivNew,
            @NonNull ConstraintLayout tagLayout, @NonNull TextView tvCategory,
            @NonNull TextView tvDistance, @NonNull TextView tvMerchantLabel,
            @NonNull TextView tvMerchantName, @NonNull TextView tvMinAmt,
            @NonNull TextView tvPrepair, @NonNull TextView tvReviewCnt,
            @NonNull TextView tvTempTip, @NonNull TextView tvTip, @NonNull View vAmtBorder,
            @NonNull View vBar, @NonNull View vReviewBorder) {
        this.rootView = rootView;
        this.clContentsLayout = clContentsLayout;
        this.clImageLayout = clImageLayout;
        this.clRoot = clRoot;
        this.groupLabel = groupLabel;
        this.ivDim = ivDim;
        this.ivDistance = ivDistance;
        this.ivMerchantLabel = ivMerchantLabel;
        this.ivMerchantLogo = ivMerchantLogo;
        this.ivNew = ivNew;
        this.tagLayout = tagLayout;
        this.tvCategory = tvCategory;
        this.tvDistance = tvDistance;
        this.tvMerchantLabel = tvMerchantLabel;
        this.tvMerchantName = tvMerchantName;
        this.tvMinAmt = tvMinAmt;
        this.tvPrepair = tvPrepair;
        this.tvReviewCnt = tvReviewCnt;
        this.tvTempTip = tvTempTip;
        this.tvTip = tvTip;
        this.vAmtBorder = vAmtBorder;
        this.vBar = vBar;
        this.vReviewBorder = vReviewBorder;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static DeliveryMerchantListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters suited
        // to the parent's type while leaving the row detached.
        View root = inflater.inflate(R.layout.item_delivery_merchant_list, parent, false);
        // Attaching here rather than through the inflater keeps the returned view the row itself;
        // with attachToRoot true the inflater would return the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view already inflated from this layout elsewhere. Each step stores the resource id
     * in id before searching, so on failure id names exactly the view that was absent.
     */
    @NonNull
    public static DeliveryMerchantListBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Lookups run in field order and the first absent view decides the error. For example,
            // if tvTip and vBar are both missing, the seventeen lookups before tvTip succeed, id
            // stays at R.id.tvTip, only tvTip is reported, and vBar is never searched.
            id = R.id.clContentsLayout;
            ConstraintLayout clContentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (clContentsLayout == null) {
                break missingId;
            }

            id = R.id.clImageLayout;
            ConstraintLayout clImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (clImageLayout == null) {
                break missingId;
            }

            // Cast rather than looked up, so clRoot and rootView hold the same object. A root of
            // another type throws ClassCastException here, but only after the first two lookups
            // have passed; if one of those fails, the missing-view error comes first.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.groupLabel;
            Group groupLabel = ViewBindings.findChildViewById(rootView, id);
            if (groupLabel == null) {
                break missingId;
            }

            id = R.id.ivDim;
            ImageView ivDim = ViewBindings.findChildViewById(rootView, id);
            if (ivDim == null) {
                break missingId;
            }

            id = R.id.ivDistance;
            ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
            if (ivDistance == null) {
                break missingId;
            }

            id = R.id.ivMerchantLabel;
            ImageView ivMerchantLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivMerchantLabel == null) {
                break missingId;
            }

            id = R.id.ivMerchantLogo;
            ImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivMerchantLogo == null) {
                break missingId;
            }

            id = R.id.ivNew;
            ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }

            id = R.id.tagLayout;
            ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvMerchantLabel;
            TextView tvMerchantLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantLabel == null) {
                break missingId;
            }

            id = R.id.tvMerchantName;
            TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantName == null) {
                break missingId;
            }

            id = R.id.tvMinAmt;
            TextView tvMinAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvMinAmt == null) {
                break missingId;
            }

            id = R.id.tvPrepair;
            TextView tvPrepair = ViewBindings.findChildViewById(rootView, id);
            if (tvPrepair == null) {
                break missingId;
            }

            id = R.id.tvReviewCnt;
            TextView tvReviewCnt = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewCnt == null) {
                break missingId;
            }

            id = R.id.tvTempTip;
            TextView tvTempTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTempTip == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.vAmtBorder;
            View vAmtBorder = ViewBindings.findChildViewById(rootView, id);
            if (vAmtBorder == null) {
                break missingId;
            }

            id = R.id.vBar;
            View vBar = ViewBindings.findChildViewById(rootView, id);
            if (vBar == null) {
                break missingId;
            }

            id = R.id.vReviewBorder;
            View vReviewBorder = ViewBindings.findChildViewById(rootView, id);
            if (vReviewBorder == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeed. The root is cast again for the
            // rootView parameter, giving the same object as clRoot.
            return new DeliveryMerchantListBinding((ConstraintLayout) rootView, clContentsLayout,
                    clImageLayout, clRoot, groupLabel, ivDim, ivDistance, ivMerchantLabel,
                    ivMerchantLogo, ivNew, tagLayout, tvCategory, tvDistance, tvMerchantLabel,
                    tvMerchantName, tvMinAmt, tvPrepair, tvReviewCnt, tvTempTip, tvTip, vAmtBorder,
                    vBar, vReviewBorder);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so the message ends with id/ and the missing view's layout
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // The method either returns a holder with every field set or throws here; no partial
        // binding escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
