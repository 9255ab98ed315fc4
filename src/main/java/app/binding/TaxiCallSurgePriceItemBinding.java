/*
 * Binds the item_taxi_call_surge_price layout, a ConstraintLayout root holding twenty-one required
 * views: six ImageViews, nine nested ConstraintLayouts and six TextViews. inflate creates the
 * hierarchy unattached, adds it to parent if asked, and passes the root to bind. bind resolves
 * each id in declaration order. It either builds the binding with all the references or throws
 * NullPointerException naming the first id it could not find. Fields are final and set once, so a
 * binding keeps pointing at the views it was built from.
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

public final class TaxiCallSurgePriceItemBinding implements ViewBinding {
    /**
     * The view that bind received, cast to ConstraintLayout; getRoot returns this same object.
     */
    public final ConstraintLayout root;
    /**
     * ImageView fields: if a view with one of these ids is not an ImageView, bind fails with
     * ClassCastException rather than with the missing-view error.
     */
    public final ImageView ivCarIcon;
    public final ImageView ivLine;
    public final ImageView ivMinus;
    public final ImageView ivPlus;
    public final ImageView ivPointBubble;
    public final ImageView ivTip;
    /**
     * Nine container fields follow. Each is looked up and required exactly like the leaf views, so
     * removing one from the layout makes bind throw.
     */
    public final ConstraintLayout layoutCallingFailSurgeOption;
    public final ConstraintLayout layoutCarInfo;
    public final ConstraintLayout layoutCarType;
    public final ConstraintLayout layoutCouponBubble;
    public final ConstraintLayout layoutInputPrice;
    public final ConstraintLayout layoutMinus;
    public final ConstraintLayout layoutPlus;
    public final ConstraintLayout layoutPrice;
    public final ConstraintLayout layoutRecommend;
    /**
     * TextView fields. The same type check applies, so a view with the matching id that is a
     * TextView subclass is accepted.
     */
    public final TextView tvBubble;
    public final TextView tvCarNoticeDetail;
    public final TextView tvPrice;
    public final TextView tvRecommend;
    public final TextView tvServiceMessage;
    public final TextView tvServiceName;

    /**
     * Assigns the twenty-two arguments in order. bind's call must list them identically: the runs
     * of same-typed parameters (six ImageViews, nine ConstraintLayouts, six TextViews) would
     * accept a swap without a compile error.
     */
    public TaxiCallSurgePriceItemBinding(ConstraintLayout root, ImageView ivCarIcon, ImageView ivLine,
            ImageView ivMinus, ImageView ivPlus, ImageView ivPointBubble, ImageView ivTip,
            ConstraintLayout layoutCallingFailSurgeOption, ConstraintLayout layoutCarInfo,
            ConstraintLayout layoutCarType, ConstraintLayout layoutCouponBubble,
            ConstraintLayout layoutInputPrice, ConstraintLayout layoutMinus, ConstraintLayout layoutPlus,
            ConstraintLayout layoutPrice, ConstraintLayout layoutRecommend, TextView tvBubble,
            TextView tvCarNoticeDetail, TextView tvPrice, TextView tvRecommend, TextView tvServiceMessage,
            TextView tvServiceName) {
        this.root = root;
        this.ivCarIcon = ivCarIcon;
        this.ivLine = ivLine;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.ivPointBubble = ivPointBubble;
        this.ivTip = ivTip;
        this.layoutCallingFailSurgeOption = layoutCallingFailSurgeOption;
        this.layoutCarInfo = layoutCarInfo;
        this.layoutCarType = layoutCarType;
        this.layoutCouponBubble = layoutCouponBubble;
        this.layoutInputPrice = layoutInputPrice;
        this.layoutMinus = layoutMinus;
        this.layoutPlus = layoutPlus;
        this.layoutPrice = layoutPrice;
        this.layoutRecommend = layoutRecommend;
        this.tvBubble = tvBubble;
        this.tvCarNoticeDetail = tvCarNoticeDetail;
        this.tvPrice = tvPrice;
        this.tvRecommend = tvRecommend;
        this.tvServiceMessage = tvServiceMessage;
        this.tvServiceName = tvServiceName;
    }

    public static TaxiCallSurgePriceItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root;

        // Not attaching during inflate keeps the returned View equal to the layout root. Attaching
        // would return parent instead, and bind would then search the wrong hierarchy.
        root = inflater.inflate(R.layout.item_taxi_call_surge_price, parent, false);
        // parent must be non-null on this path. When attachToParent is false, parent may be null,
        // and the inflater then has no parent to derive layout params from.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TaxiCallSurgePriceItemBinding bind(View rootView) {
        int id;
        missingId: {
            // id tracks the lookup under way. On a null result the break exits the missingId block
            // with id unchanged.
            id = R.id.ivCarIcon;
            ImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCarIcon == null) {
                break missingId;
            }

            id = R.id.ivLine;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.ivMinus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.ivPointBubble;
            ImageView ivPointBubble = ViewBindings.findChildViewById(rootView, id);
            if (ivPointBubble == null) {
                break missingId;
            }

            id = R.id.ivTip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            // Lookups run in field order. This position decides which id is reported when several
            // views are missing.
            id = R.id.layoutCallingFailSurgeOption;
            ConstraintLayout layoutCallingFailSurgeOption = ViewBindings.findChildViewById(rootView, id);
            if (layoutCallingFailSurgeOption == null) {
                break missingId;
            }

            id = R.id.layoutCarInfo;
            ConstraintLayout layoutCarInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCarInfo == null) {
                break missingId;
            }

            id = R.id.layoutCarType;
            ConstraintLayout layoutCarType = ViewBindings.findChildViewById(rootView, id);
            if (layoutCarType == null) {
                break missingId;
            }

            id = R.id.layoutCouponBubble;
            ConstraintLayout layoutCouponBubble = ViewBindings.findChildViewById(rootView, id);
            if (layoutCouponBubble == null) {
                break missingId;
            }

            id = R.id.layoutInputPrice;
            ConstraintLayout layoutInputPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputPrice == null) {
                break missingId;
            }

            id = R.id.layoutMinus;
            ConstraintLayout layoutMinus = ViewBindings.findChildViewById(rootView, id);
            if (layoutMinus == null) {
                break missingId;
            }

            id = R.id.layoutPlus;
            ConstraintLayout layoutPlus = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlus == null) {
                break missingId;
            }

            id = R.id.layoutPrice;
            ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.layoutRecommend;
            ConstraintLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecommend == null) {
                break missingId;
            }

            id = R.id.tvBubble;
            TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
            if (tvBubble == null) {
                break missingId;
            }

            id = R.id.tvCarNoticeDetail;
            TextView tvCarNoticeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNoticeDetail == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRecommend;
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.tvServiceMessage;
            TextView tvServiceMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceMessage == null) {
                break missingId;
            }

            // Final check; getting past it means all twenty-one lookups returned a view.
            id = R.id.tvServiceName;
            TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            // Cast of the given root; throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new TaxiCallSurgePriceItemBinding((ConstraintLayout) rootView, ivCarIcon,
                    ivLine, ivMinus, ivPlus, ivPointBubble, ivTip,
                    layoutCallingFailSurgeOption, layoutCarInfo, layoutCarType,
                    layoutCouponBubble, layoutInputPrice, layoutMinus, layoutPlus, layoutPrice,
                    layoutRecommend, tvBubble, tvCarNoticeDetail, tvPrice, tvRecommend,
                    tvServiceMessage, tvServiceName);
        }
        // Example: with ivTip and tvPrice both missing, the sixth check (ivTip) breaks first.
        // getResourceName then resolves R.id.ivTip to its full resource name for the message, and
        // tvPrice is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
