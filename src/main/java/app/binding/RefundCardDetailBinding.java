/*
 * Binds the refund card detail layout, activity_refund_card_detail, to typed view fields. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up twenty-two
 * required children by id (nineteen text and icon views plus three dividers) and passes them to
 * the constructor. bind builds an instance only after every lookup has succeeded; otherwise it
 * throws with the missing id's resource name. All fields are final and set once, so callers read
 * them directly after construction.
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

/**
 * 환급 카드 상세 ActivityBinding
 */
public final class RefundCardDetailBinding implements ViewBinding {
    /**
     * The root view that bind received, cast to ConstraintLayout; getRoot returns this same
     * reference.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The three divider fields are looked up under R.id.view1, view2 and view3, not under ids
     * named after the fields.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final ImageView ivIcon;
    /**
     * Each label TextView in this group has a matching ...Detail field. Each of the pair is looked
     * up by its own id, so removing or renaming either id in the layout makes bind fail.
     */
    @NonNull
    public final TextView tvBalanceTitle;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvCardNameDetail;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateDetail;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvDiscountDetail;
    @NonNull
    public final TextView tvFinalAmount;
    @NonNull
    public final TextView tvFinalAmountDetail;
    @NonNull
    public final TextView tvPurchaseType;
    @NonNull
    public final TextView tvPurchaseTypeDetail;
    @NonNull
    public final TextView tvRefundAmount;
    @NonNull
    public final TextView tvRefundAmountDetail;
    @NonNull
    public final TextView tvRefundFee;
    @NonNull
    public final TextView tvRefundFeeDetail;
    @NonNull
    public final TextView tvRefundType;
    @NonNull
    public final TextView tvRefundTypeDetail;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the references as given, without checks. The parameter order (icon, text views,
     * title, then the three dividers) differs from the field declaration order, so a positional
     * call must follow this signature, as bind does.
     */
    public RefundCardDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvBalanceTitle, @NonNull TextView tvCardName, @NonNull TextView tvCardNameDetail, @NonNull TextView tvDate, @NonNull TextView tvDateDetail, @NonNull TextView tvDiscount, @NonNull TextView tvDiscountDetail, @NonNull TextView tvFinalAmount, @NonNull TextView tvFinalAmountDetail, @NonNull TextView tvPurchaseType, @NonNull TextView tvPurchaseTypeDetail, @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundAmountDetail, @NonNull TextView tvRefundFee, @NonNull TextView tvRefundFeeDetail, @NonNull TextView tvRefundType, @NonNull TextView tvRefundTypeDetail, @NonNull TextView tvTitle, @NonNull View divider1, @NonNull View divider2, @NonNull View divider3) {
        this.rootLayout = rootView;
        this.ivIcon = ivIcon;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvCardName = tvCardName;
        this.tvCardNameDetail = tvCardNameDetail;
        this.tvDate = tvDate;
        this.tvDateDetail = tvDateDetail;
        this.tvDiscount = tvDiscount;
        this.tvDiscountDetail = tvDiscountDetail;
        this.tvFinalAmount = tvFinalAmount;
        this.tvFinalAmountDetail = tvFinalAmountDetail;
        this.tvPurchaseType = tvPurchaseType;
        this.tvPurchaseTypeDetail = tvPurchaseTypeDetail;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundAmountDetail = tvRefundAmountDetail;
        this.tvRefundFee = tvRefundFee;
        this.tvRefundFeeDetail = tvRefundFeeDetail;
        this.tvRefundType = tvRefundType;
        this.tvRefundTypeDetail = tvRefundTypeDetail;
        this.tvTitle = tvTitle;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params generated
     * from a parent.
     */
    @NonNull
    public static RefundCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent but attachToParent false, so it can build LayoutParams from parent
     * while the tree stays detached. The root is attached with addView only if asked. parent must
     * be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static RefundCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_refund_card_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the lookups on the freshly inflated root, so a layout that lacks any required id
        // fails here rather than later.
        return bind(root);
    }

    /**
     * findChildViewById searches the descendants of rootView (not rootView itself) for each id.
     * rootView must be a ConstraintLayout, because it is cast for the constructor.
     */
    @NonNull
    public static RefundCardDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and its id is reported.
        int id;
        // Breaking out of this labeled block skips the return and reaches the error path, with id
        // still holding the id that failed. The lookup order decides which id is reported when
        // several are missing: if both tvDate and tvTitle are absent, tvDate is reported because
        // it is checked first.
        missingId:
        {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvBalanceTitle;
            TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceTitle == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tvCardNameDetail;
            TextView tvCardNameDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNameDetail == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDateDetail;
            TextView tvDateDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDateDetail == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvDiscountDetail;
            TextView tvDiscountDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountDetail == null) {
                break missingId;
            }

            id = R.id.tvFinalAmount;
            TextView tvFinalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalAmount == null) {
                break missingId;
            }

            id = R.id.tvFinalAmountDetail;
            TextView tvFinalAmountDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalAmountDetail == null) {
                break missingId;
            }

            id = R.id.tvPurchaseType;
            TextView tvPurchaseType = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseType == null) {
                break missingId;
            }

            id = R.id.tvPurchaseTypeDetail;
            TextView tvPurchaseTypeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseTypeDetail == null) {
                break missingId;
            }

            id = R.id.tvRefundAmount;
            TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundAmount == null) {
                break missingId;
            }

            id = R.id.tvRefundAmountDetail;
            TextView tvRefundAmountDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundAmountDetail == null) {
                break missingId;
            }

            id = R.id.tvRefundFee;
            TextView tvRefundFee = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundFee == null) {
                break missingId;
            }

            id = R.id.tvRefundFeeDetail;
            TextView tvRefundFeeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundFeeDetail == null) {
                break missingId;
            }

            id = R.id.tvRefundType;
            TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundType == null) {
                break missingId;
            }

            id = R.id.tvRefundTypeDetail;
            TextView tvRefundTypeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundTypeDetail == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The dividers are checked last, so they are reported only when all text views and the
            // icon are present.
            id = R.id.view1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned non-null. The cast throws
            // ClassCastException if the root is some other layout type.
            return new RefundCardDetailBinding((ConstraintLayout) rootView, ivIcon, tvBalanceTitle,
                    tvCardName, tvCardNameDetail, tvDate, tvDateDetail, tvDiscount, tvDiscountDetail,
                    tvFinalAmount, tvFinalAmountDetail, tvPurchaseType, tvPurchaseTypeDetail,
                    tvRefundAmount, tvRefundAmountDetail, tvRefundFee, tvRefundFeeDetail,
                    tvRefundType, tvRefundTypeDetail, tvTitle, divider1, divider2, divider3);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException whose message carries the full resource name of the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
