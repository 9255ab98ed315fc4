/*
 * Maps the recharge-complete layout, activity_recharge_op_complete, onto twenty-four typed child
 * views under a ConstraintLayout root. inflate creates the tree and hands its root to bind. bind
 * resolves each child by resource id in a fixed order and builds an instance only when every one
 * is found. After construction nothing changes: every field is final and refers to a view inside
 * the tree that getRoot returns.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

public final class RechargeOpCompleteBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    /**
     * btnNegative and btnPositive keep their id names. Most other fields drop the iv, tv, layout
     * or cdv prefix their id carries, for example notice comes from R.id.tvNotice and
     * chargeCompleteView from R.id.cdvChargeComplete.
     */
    @NonNull public final TextView btnNegative;
    @NonNull public final TextView btnPositive;
    @NonNull public final CustomDAView chargeCompleteView;
    @NonNull public final ConstraintLayout contentsLayout;
    @NonNull public final ConstraintLayout incentiveEndTipLayout;
    @NonNull public final ImageView incentiveMaxTipArrow;
    @NonNull public final TextView incentiveMaxAmount;
    @NonNull public final ConstraintLayout incentiveTipLayout;
    @NonNull public final ImageView incentiveTipArrow;
    @NonNull public final TextView incentiveTip;
    @NonNull public final ImageView noticeIcon;
    @NonNull public final ConstraintLayout noticeLayout;
    @NonNull public final TextView notice;
    @NonNull public final TextView accountAmount;
    @NonNull public final TextView accountAmountLabel;
    @NonNull public final TextView accountNumber;
    @NonNull public final TextView accountNumberLabel;
    @NonNull public final TextView cardName;
    @NonNull public final TextView cardNameLabel;
    @NonNull public final TextView incentive;
    @NonNull public final TextView incentiveLabel;
    @NonNull public final TextView title;
    @NonNull public final ConstraintLayout topLayout;
    @NonNull public final LottieAnimationView lottieIcon;

    /**
     * Parameters keep the resource id names and arrive in bind's alphabetical-by-id order, not in
     * field order. The body maps each one to its renamed field, so ivIncentiveMaxTipArrow lands in
     * incentiveMaxTipArrow and tvTitle in title. With fourteen TextView parameters, a reordered
     * call still compiles, so match arguments to names with care.
     */
    public RechargeOpCompleteBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView btnNegative,
            @NonNull TextView btnPositive,
            @NonNull CustomDAView cdvChargeComplete,
            @NonNull ImageView ivIncentiveMaxTipArrow,
            @NonNull ImageView ivIncentiveTipArrow,
            @NonNull ImageView ivNoticeIcon,
            @NonNull ConstraintLayout layoutContents,
            @NonNull ConstraintLayout layoutIncentiveEndTip,
            @NonNull ConstraintLayout layoutIncentiveTip,
            @NonNull ConstraintLayout layoutNotice,
            @NonNull ConstraintLayout layoutTop,
            @NonNull LottieAnimationView lottieIcon,
            @NonNull TextView tvAccountAmount,
            @NonNull TextView tvAccountAmountLabel, @NonNull TextView tvAccountNumber, @NonNull TextView tvAccountNumberLabel,
            @NonNull TextView tvCardName,
            @NonNull TextView tvCardNameLabel,
            @NonNull TextView tvIncentive,
            @NonNull TextView tvIncentiveLabel,
            @NonNull TextView tvIncentiveMaxAmount,
            @NonNull TextView tvIncentiveTip,
            @NonNull TextView tvNotice,
            @NonNull TextView tvTitle
                                        ) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.chargeCompleteView = cdvChargeComplete;
        this.contentsLayout = layoutContents;
        this.incentiveEndTipLayout = layoutIncentiveEndTip;
        this.incentiveMaxTipArrow = ivIncentiveMaxTipArrow;
        this.incentiveMaxAmount = tvIncentiveMaxAmount;
        this.incentiveTipLayout = layoutIncentiveTip;
        this.incentiveTipArrow = ivIncentiveTipArrow;
        this.incentiveTip = tvIncentiveTip;
        this.noticeIcon = ivNoticeIcon;
        this.noticeLayout = layoutNotice;
        this.notice = tvNotice;
        this.accountAmount = tvAccountAmount;
        this.accountAmountLabel = tvAccountAmountLabel;
        this.accountNumber = tvAccountNumber;
        this.accountNumberLabel = tvAccountNumberLabel;
        this.cardName = tvCardName;
        this.cardNameLabel = tvCardNameLabel;
        this.incentive = tvIncentive;
        this.incentiveLabel = tvIncentiveLabel;
        this.title = tvTitle;
        this.topLayout = layoutTop;
        this.lottieIcon = lottieIcon;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the root of the inflated
     * recharge layout and never the parent it may have been added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with a null parent and no attaching, so the root's layout_ attributes are
     * not resolved against any container.
     */
    @NonNull
    public static RechargeOpCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeOpCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root's layout params be generated
        // for that parent while inflate still returns the layout's own root.
        View root = inflater.inflate(R.layout.activity_recharge_op_complete, parent, false);
        if (attachToParent) {
            // Attaching is kept as a separate step so that bind always receives the recharge
            // layout's root, never the container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeOpCompleteBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Any failed lookup breaks out of this block and skips the constructor call. Only the
        // error code after the block can then run, and it uses whatever id was set last.
        missingId:
        {
            // Each lookup first records its id in id, so the error names the exact view that was
            // not found. If only tvTitle is absent, the twenty-three lookups before it succeed and
            // tvTitle is reported.
            id = R.id.btnNegative;
            TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.cdvChargeComplete;
            CustomDAView cdvChargeComplete = ViewBindings.findChildViewById(rootView, id);
            if (cdvChargeComplete == null) {
                break missingId;
            }

            id = R.id.ivIncentiveMaxTipArrow;
            ImageView ivIncentiveMaxTipArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivIncentiveMaxTipArrow == null) {
                break missingId;
            }

            id = R.id.ivIncentiveTipArrow;
            ImageView ivIncentiveTipArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivIncentiveTipArrow == null) {
                break missingId;
            }

            id = R.id.ivNoticeIcon;
            ImageView ivNoticeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeIcon == null) {
                break missingId;
            }

            id = R.id.layoutContents;
            ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutContents == null) {
                break missingId;
            }

            id = R.id.layoutIncentiveEndTip;
            ConstraintLayout layoutIncentiveEndTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncentiveEndTip == null) {
                break missingId;
            }

            id = R.id.layoutIncentiveTip;
            ConstraintLayout layoutIncentiveTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncentiveTip == null) {
                break missingId;
            }

            id = R.id.layoutNotice;
            ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            // The animation view is required like every other child, so a layout variant without
            // this id cannot be bound by this class.
            id = R.id.lottieIcon;
            LottieAnimationView lottieIcon = ViewBindings.findChildViewById(rootView, id);
            if (lottieIcon == null) {
                break missingId;
            }

            id = R.id.tvAccountAmount;
            TextView tvAccountAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountAmount == null) {
                break missingId;
            }

            id = R.id.tvAccountAmountLabel;
            TextView tvAccountAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountAmountLabel == null) {
                break missingId;
            }

            id = R.id.tvAccountNumber;
            TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.tvAccountNumberLabel;
            TextView tvAccountNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumberLabel == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tvCardNameLabel;
            TextView tvCardNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNameLabel == null) {
                break missingId;
            }

            id = R.id.tvIncentive;
            TextView tvIncentive = ViewBindings.findChildViewById(rootView, id);
            if (tvIncentive == null) {
                break missingId;
            }

            id = R.id.tvIncentiveLabel;
            TextView tvIncentiveLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIncentiveLabel == null) {
                break missingId;
            }

            id = R.id.tvIncentiveMaxAmount;
            TextView tvIncentiveMaxAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvIncentiveMaxAmount == null) {
                break missingId;
            }

            id = R.id.tvIncentiveTip;
            TextView tvIncentiveTip = ViewBindings.findChildViewById(rootView, id);
            if (tvIncentiveTip == null) {
                break missingId;
            }

            id = R.id.tvNotice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast is reached only once all twenty-four children are found. A root of another
            // type therefore fails here with ClassCastException rather than the missing-view
            // message.
            return new RechargeOpCompleteBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
                    cdvChargeComplete, ivIncentiveMaxTipArrow, ivIncentiveTipArrow, ivNoticeIcon,
                    layoutContents, layoutIncentiveEndTip, layoutIncentiveTip, layoutNotice, layoutTop,
                    lottieIcon, tvAccountAmount, tvAccountAmountLabel, tvAccountNumber, tvAccountNumberLabel,
                    tvCardName, tvCardNameLabel, tvIncentive, tvIncentiveLabel, tvIncentiveMaxAmount,
                    tvIncentiveTip, tvNotice, tvTitle);
        }
        // The numeric id that caused the break is turned into its full resource name for the
        // message. For example, a missing tvNotice is reported by name, not as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
