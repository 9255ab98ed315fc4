/*
 * Collects the 23 child views of the coupon item layout R.layout.item_coupon_list, plus its
 * ConstraintLayout root, into final fields so callers can fill the item without searching the tree
 * themselves. inflate builds the layout and passes its root to bind. bind looks up each child in a
 * fixed order and stops at the first id it cannot find. Only when all children are present does it
 * cast the root and call the constructor, which stores what it is given and checks nothing itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemCouponListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * btnCouponUse is bound as a TextView, so the view under that id must be a TextView or a
     * subclass; any other class fails with ClassCastException during bind.
     */
    @NonNull
    public final TextView btnCouponUse;

    @NonNull
    public final ImageView ivCouponIcon;

    @NonNull
    public final ImageView ivCouponIconBg;

    /**
     * ivCouponLine is typed as a plain View, so bind accepts any view class under that id.
     */
    @NonNull
    public final View ivCouponLine;

    @NonNull
    public final ImageView ivCouponState;

    @NonNull
    public final ImageView ivTimeIcon;

    @NonNull
    public final ConstraintLayout layoutBody;

    @NonNull
    public final ConstraintLayout layoutContents;

    @NonNull
    public final ConstraintLayout layoutCouponUse;

    @NonNull
    public final ConstraintLayout layoutTime;

    @NonNull
    public final ConstraintLayout layoutTimeWeek;

    @NonNull
    public final TextView tvBrandName;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final TextView tvCouponType;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    /**
     * tvWeek1 through tvWeek7 are seven separate fields, each with its own id; they are not
     * gathered into an array, so code that updates them must address each one by name.
     */
    @NonNull
    public final TextView tvWeek1;

    @NonNull
    public final TextView tvWeek2;

    @NonNull
    public final TextView tvWeek3;

    @NonNull
    public final TextView tvWeek4;

    @NonNull
    public final TextView tvWeek5;

    @NonNull
    public final TextView tvWeek6;

    @NonNull
    public final TextView tvWeek7;

    public ItemCouponListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCouponUse,
            @NonNull ImageView ivCouponIcon, @NonNull ImageView ivCouponIconBg, @NonNull View ivCouponLine,
            @NonNull ImageView ivCouponState, @NonNull ImageView ivTimeIcon, @NonNull ConstraintLayout layoutBody,
            @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutCouponUse,
            @NonNull ConstraintLayout layoutTime, @NonNull ConstraintLayout layoutTimeWeek,
            @NonNull TextView tvBrandName, @NonNull TextView tvCouponName, @NonNull TextView tvCouponType,
            @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvWeek1, @NonNull TextView tvWeek2,
            @NonNull TextView tvWeek3, @NonNull TextView tvWeek4, @NonNull TextView tvWeek5,
            @NonNull TextView tvWeek6, @NonNull TextView tvWeek7) {
        this.rootView = rootView;
        this.btnCouponUse = btnCouponUse;
        this.ivCouponIcon = ivCouponIcon;
        this.ivCouponIconBg = ivCouponIconBg;
        this.ivCouponLine = ivCouponLine;
        this.ivCouponState = ivCouponState;
        this.ivTimeIcon = ivTimeIcon;
        this.layoutBody = layoutBody;
        this.layoutContents = layoutContents;
        this.layoutCouponUse = layoutCouponUse;
        this.layoutTime = layoutTime;
        this.layoutTimeWeek = layoutTimeWeek;
        this.tvBrandName = tvBrandName;
        this.tvCouponName = tvCouponName;
        this.tvCouponType = tvCouponType;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvWeek1 = tvWeek1;
        this.tvWeek2 = tvWeek2;
        this.tvWeek3 = tvWeek3;
        this.tvWeek4 = tvWeek4;
        this.tvWeek5 = tvWeek5;
        this.tvWeek6 = tvWeek6;
        this.tvWeek7 = tvWeek7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root passed to the constructor; after inflate this is the newly
        // inflated item view, attached to parent only if attachToParent was true.
        return rootView;
    }

    @NonNull
    public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is supplied so the inflater can produce matching layout params, while false keeps
        // the view detached until the check below decides.
        View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; a null parent would then fail here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block either returns a finished binding or breaks out; the code after it
        // runs only on a break, with id still set to the child that was missing.
        missingId: {
            id = R.id.btnCouponUse;
            // findChildViewById returns null when no view below the root has this id. Its generic
            // result is cast to the declared type on assignment, so a view of another class fails
            // here with ClassCastException before the null check is reached.
            TextView btnCouponUse = ViewBindings.findChildViewById(rootView, id);
            if (btnCouponUse == null) {
                break missingId;
            }

            id = R.id.ivCouponIcon;
            ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponIcon == null) {
                break missingId;
            }

            id = R.id.ivCouponIconBg;
            ImageView ivCouponIconBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponIconBg == null) {
                break missingId;
            }

            id = R.id.ivCouponLine;
            View ivCouponLine = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponLine == null) {
                break missingId;
            }

            id = R.id.ivCouponState;
            ImageView ivCouponState = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponState == null) {
                break missingId;
            }

            id = R.id.ivTimeIcon;
            ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeIcon == null) {
                break missingId;
            }

            id = R.id.layoutBody;
            ConstraintLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
            if (layoutBody == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.layoutCouponUse;
            ConstraintLayout layoutCouponUse = ViewBindings.findChildViewById(rootView, id);
            if (layoutCouponUse == null) {
                break missingId;
            }

            id = R.id.layoutTime;
            ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.layoutTimeWeek;
            ConstraintLayout layoutTimeWeek = ViewBindings.findChildViewById(rootView, id);
            if (layoutTimeWeek == null) {
                break missingId;
            }

            id = R.id.tvBrandName;
            TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
            if (tvBrandName == null) {
                break missingId;
            }

            id = R.id.tvCouponName;
            TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponName == null) {
                break missingId;
            }

            id = R.id.tvCouponType;
            TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponType == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvWeek1;
            TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek1 == null) {
                break missingId;
            }

            id = R.id.tvWeek2;
            TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek2 == null) {
                break missingId;
            }

            // Lookups stop at the first gap. Example: if tvWeek3 and tvWeek5 are both absent, the
            // 18 lookups up to tvWeek2 succeed, id becomes R.id.tvWeek3 and the block breaks. The
            // message names only tvWeek3, and tvWeek4 onward is never searched.
            id = R.id.tvWeek3;
            TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek3 == null) {
                break missingId;
            }

            id = R.id.tvWeek4;
            TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek4 == null) {
                break missingId;
            }

            id = R.id.tvWeek5;
            TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek5 == null) {
                break missingId;
            }

            id = R.id.tvWeek6;
            TextView tvWeek6 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek6 == null) {
                break missingId;
            }

            id = R.id.tvWeek7;
            TextView tvWeek7 = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek7 == null) {
                break missingId;
            }

            // The root cast runs only after all 23 children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException, not the missing-view exception.
            return new ItemCouponListBinding((ConstraintLayout) rootView, btnCouponUse, ivCouponIcon, ivCouponIconBg,
                    ivCouponLine, ivCouponState, ivTimeIcon, layoutBody, layoutContents, layoutCouponUse, layoutTime,
                    layoutTimeWeek, tvBrandName, tvCouponName, tvCouponType, tvDate, tvTime, tvWeek1, tvWeek2, tvWeek3,
                    tvWeek4, tvWeek5, tvWeek6, tvWeek7);
        }
        // getResourceName turns the numeric id into its package:id/name form so the message is
        // readable; it would itself throw Resources.NotFoundException if id were not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
