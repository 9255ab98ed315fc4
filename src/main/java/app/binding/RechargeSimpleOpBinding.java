/*
 * Holds typed references to the views of the layout activity_recharge_simple_op, so callers reach
 * each view through a field instead of looking it up by id. Control flows one way. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up every id under that root
 * in a fixed order and passes the results to the constructor, which only stores them. bind throws
 * at the first id it cannot find, so a binding object exists only when every listed view was
 * found. Nothing here adds listeners or changes what a view shows; callers do that through the
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the screen's root
 * through getRoot. Instances are immutable holders: every field is final and set once in the
 * constructor, although the views they point to stay mutable.
 */
public final class RechargeSimpleOpBinding implements ViewBinding {

    /**
     * The same object that bind received as its argument, narrowed to ConstraintLayout by the cast
     * in bind. getRoot returns it, so it is what a caller sets as content or adds to a parent.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Field types are the types the lookups in bind assign to. findChildViewById is generic, so a
     * view of another class at this id fails with ClassCastException inside bind, not here.
     * Changing a field's type therefore also requires changing the matching local and constructor
     * parameter.
     */
    @NonNull
    public final ConstraintLayout btnBack;

    @NonNull
    public final TextView btnIncentiveMax;

    @NonNull
    public final TextView btnInfo;

    @NonNull
    public final ConstraintLayout btnInputDelete;

    /**
     * The digit-named keys btnNumber0 through btnNumber9 and btnNumber00 are plain TextViews. The
     * binding only exposes them; any click behaviour has to be attached by whoever holds the
     * binding.
     */
    @NonNull
    public final TextView btnNumber0;

    @NonNull
    public final TextView btnNumber00;

    @NonNull
    public final TextView btnNumber1;

    @NonNull
    public final TextView btnNumber2;

    @NonNull
    public final TextView btnNumber3;

    @NonNull
    public final TextView btnNumber4;

    @NonNull
    public final TextView btnNumber5;

    @NonNull
    public final TextView btnNumber6;

    @NonNull
    public final TextView btnNumber7;

    @NonNull
    public final TextView btnNumber8;

    @NonNull
    public final TextView btnNumber9;

    /**
     * Typed ConstraintLayout like btnBack and btnInputDelete, so the layout must use that class,
     * or a subclass, at this id.
     */
    @NonNull
    public final ConstraintLayout btnNumberBack;

    /**
     * btnPlus1 to btnPlus3 are TextViews, like the digit keys, and get no text or handlers from
     * this class.
     */
    @NonNull
    public final TextView btnPlus1;

    @NonNull
    public final TextView btnPlus2;

    @NonNull
    public final TextView btnPlus3;

    /**
     * The only field typed with the app's own CustomTextView. A plain TextView at this id in the
     * layout would fail the cast in bind.
     */
    @NonNull
    public final CustomTextView btnRecharge;

    /**
     * ImageView fields. Any ImageView subclass in the layout satisfies these, because assignment
     * accepts subclasses.
     */
    @NonNull
    public final ImageView ivIncentiveAmountArrow;

    @NonNull
    public final ImageView ivIncentiveMaxTipArrow;

    @NonNull
    public final ImageView ivIncentiveNoticeAlert;

    @NonNull
    public final ImageView ivIncentiveNoticeInfo;

    @NonNull
    public final ImageView ivInputMaxIncentiveTipArrow;

    @NonNull
    public final ImageView ivInputMaxIncentiveTipIcon;

    @NonNull
    public final ImageView ivMagnifierIcon;

    @NonNull
    public final ImageView ivUserNoticeIcon;

    /**
     * Container fields, all ConstraintLayout. Hiding or showing one of them affects its whole
     * subtree, and the child views stay reachable through their own fields.
     */
    @NonNull
    public final ConstraintLayout layoutAccountAmount;

    @NonNull
    public final ConstraintLayout layoutAccountNotice;

    @NonNull
    public final ConstraintLayout layoutAvailableAmount;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutCenter;

    @NonNull
    public final ConstraintLayout layoutIncentive;

    @NonNull
    public final ConstraintLayout layoutIncentiveAmount;

    @NonNull
    public final ConstraintLayout layoutIncentiveMaxTip;

    @NonNull
    public final ConstraintLayout layoutIncentiveNotice;

    @NonNull
    public final ConstraintLayout layoutInputMaxIncentiveTip;

    @NonNull
    public final ConstraintLayout layoutInputMaxIncentiveTipContents;

    @NonNull
    public final ConstraintLayout layoutMagnifier;

    @NonNull
    public final ConstraintLayout layoutUserNotice;

    /**
     * LottieAnimationView fields are bound as found. No animation file, speed or playback is set
     * here, so the layout or the caller decides what plays.
     */
    @NonNull
    public final LottieAnimationView lottieAccountNotice;

    @NonNull
    public final LottieAnimationView lottieIncentiveAmount;

    @NonNull
    public final LottieAnimationView lottieUserNotice;

    /**
     * The only ScrollView reference. Any scrolling position it keeps belongs to the view itself,
     * not to this binding.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Text fields start with whatever text the layout defines; this class never writes to them.
     */
    @NonNull
    public final TextView tvAccountAmount;

    @NonNull
    public final TextView tvAccountNotice1;

    @NonNull
    public final TextView tvAccountNotice2;

    @NonNull
    public final TextView tvAvailableAmount;

    @NonNull
    public final TextView tvAvailableLabel;

    @NonNull
    public final TextView tvIncentiveAmount;

    @NonNull
    public final TextView tvIncentiveAmountLabel;

    @NonNull
    public final TextView tvIncentiveAmountType;

    @NonNull
    public final TextView tvIncentiveMaxAmount;

    @NonNull
    public final TextView tvIncentiveNotice;

    @NonNull
    public final TextView tvIncentiveNotice2;

    @NonNull
    public final TextView tvIncentiveRate;

    @NonNull
    public final TextView tvInput;

    @NonNull
    public final TextView tvInputMaxIncentiveTip;

    @NonNull
    public final TextView tvInputMaxIncentiveTip2;

    @NonNull
    public final TextView tvMagnifier;

    @NonNull
    public final TextView tvUserNotice;

    @NonNull
    public final TextView tvUserNoticeBg;

    /**
     * Typed as plain View, so any view class at this id passes the lookup; only View methods are
     * available without a cast.
     */
    @NonNull
    public final View viewCenterBottom;

    @NonNull
    public final View viewCenterTop;

    public RechargeSimpleOpBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final ConstraintLayout btnBack, @NonNull final TextView btnIncentiveMax,
        @NonNull final TextView btnInfo, @NonNull final ConstraintLayout btnInputDelete,
        @NonNull final TextView btnNumber0, @NonNull final TextView btnNumber00,
        @NonNull final TextView btnNumber1, @NonNull final TextView btnNumber2,
        @NonNull final TextView btnNumber3, @NonNull final TextView btnNumber4,
        @NonNull final TextView btnNumber5, @NonNull final TextView btnNumber6,
        @NonNull final TextView btnNumber7, @NonNull final TextView btnNumber8,
        @NonNull final TextView btnNumber9, @NonNull final ConstraintLayout btnNumberBack,
        @NonNull final TextView btnPlus1, @NonNull final TextView btnPlus2,
        @NonNull final TextView btnPlus3, @NonNull final CustomTextView btnRecharge,
        @NonNull final ImageView ivIncentiveAmountArrow, @NonNull final ImageView ivIncentiveMaxTipArrow,
        @NonNull final ImageView ivIncentiveNoticeAlert, @NonNull final ImageView ivIncentiveNoticeInfo,
        @NonNull final ImageView ivInputMaxIncentiveTipArrow, @NonNull final ImageView ivInputMaxIncentiveTipIcon,
        @NonNull final ImageView ivMagnifierIcon, @NonNull final ImageView ivUserNoticeIcon,
        @NonNull final ConstraintLayout layoutAccountAmount,
        @NonNull final ConstraintLayout layoutAccountNotice,
        @NonNull final ConstraintLayout layoutAvailableAmount, @NonNull final ConstraintLayout layoutBottom,
        @NonNull final ConstraintLayout layoutCenter, @NonNull final ConstraintLayout layoutIncentive,
        @NonNull final ConstraintLayout layoutIncentiveAmount,
        @NonNull final ConstraintLayout layoutIncentiveMaxTip,
        @NonNull final ConstraintLayout layoutIncentiveNotice,
        @NonNull final ConstraintLayout layoutInputMaxIncentiveTip,
        @NonNull final ConstraintLayout layoutInputMaxIncentiveTipContents,
        @NonNull final ConstraintLayout layoutMagnifier, @NonNull final ConstraintLayout layoutUserNotice,
        @NonNull final LottieAnimationView lottieAccountNotice,
        @NonNull final LottieAnimationView lottieIncentiveAmount,
        @NonNull final LottieAnimationView lottieUserNotice, @NonNull final ScrollView scrollView,
        @NonNull final TextView tvAccountAmount, @NonNull final TextView tvAccountNotice1,
        @NonNull final TextView tvAccountNotice2, @NonNull final TextView tvAvailableAmount,
        @NonNull final TextView tvAvailableLabel, @NonNull final TextView tvIncentiveAmount,
        @NonNull final TextView tvIncentiveAmountLabel, @NonNull final TextView tvIncentiveAmountType,
        @NonNull final TextView tvIncentiveMaxAmount, @NonNull final TextView tvIncentiveNotice,
        @NonNull final TextView tvIncentiveNotice2, @NonNull final TextView tvIncentiveRate,
        @NonNull final TextView tvInput, @NonNull final TextView tvInputMaxIncentiveTip,
        @NonNull final TextView tvInputMaxIncentiveTip2, @NonNull final TextView tvMagnifier,
        @NonNull final TextView tvUserNotice, @NonNull final TextView tvUserNoticeBg,
        @NonNull final View viewCenterBottom, @NonNull final View viewCenterTop
    ) {
        // Parameter and field names match one to one. A swapped pair of same-typed arguments, such
        // as two TextViews, still compiles, so the call in bind and this parameter list must be
        // kept in the same order.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnIncentiveMax = btnIncentiveMax;
        this.btnInfo = btnInfo;
        this.btnInputDelete = btnInputDelete;
        this.btnNumber0 = btnNumber0;
        this.btnNumber00 = btnNumber00;
        this.btnNumber1 = btnNumber1;
        this.btnNumber2 = btnNumber2;
        this.btnNumber3 = btnNumber3;
        this.btnNumber4 = btnNumber4;
        this.btnNumber5 = btnNumber5;
        this.btnNumber6 = btnNumber6;
        this.btnNumber7 = btnNumber7;
        this.btnNumber8 = btnNumber8;
        this.btnNumber9 = btnNumber9;
        this.btnNumberBack = btnNumberBack;
        this.btnPlus1 = btnPlus1;
        this.btnPlus2 = btnPlus2;
        this.btnPlus3 = btnPlus3;
        this.btnRecharge = btnRecharge;
        this.ivIncentiveAmountArrow = ivIncentiveAmountArrow;
        this.ivIncentiveMaxTipArrow = ivIncentiveMaxTipArrow;
        this.ivIncentiveNoticeAlert = ivIncentiveNoticeAlert;
        this.ivIncentiveNoticeInfo = ivIncentiveNoticeInfo;
        this.ivInputMaxIncentiveTipArrow = ivInputMaxIncentiveTipArrow;
        this.ivInputMaxIncentiveTipIcon = ivInputMaxIncentiveTipIcon;
        this.ivMagnifierIcon = ivMagnifierIcon;
        this.ivUserNoticeIcon = ivUserNoticeIcon;
        this.layoutAccountAmount = layoutAccountAmount;
        this.layoutAccountNotice = layoutAccountNotice;
        this.layoutAvailableAmount = layoutAvailableAmount;
        this.layoutBottom = layoutBottom;
        this.layoutCenter = layoutCenter;
        this.layoutIncentive = layoutIncentive;
        this.layoutIncentiveAmount = layoutIncentiveAmount;
        this.layoutIncentiveMaxTip = layoutIncentiveMaxTip;
        this.layoutIncentiveNotice = layoutIncentiveNotice;
        this.layoutInputMaxIncentiveTip = layoutInputMaxIncentiveTip;
        this.layoutInputMaxIncentiveTipContents = layoutInputMaxIncentiveTipContents;
        this.layoutMagnifier = layoutMagnifier;
        this.layoutUserNotice = layoutUserNotice;
        this.lottieAccountNotice = lottieAccountNotice;
        this.lottieIncentiveAmount = lottieIncentiveAmount;
        this.lottieUserNotice = lottieUserNotice;
        this.scrollView = scrollView;
        this.tvAccountAmount = tvAccountAmount;
        this.tvAccountNotice1 = tvAccountNotice1;
        this.tvAccountNotice2 = tvAccountNotice2;
        this.tvAvailableAmount = tvAvailableAmount;
        this.tvAvailableLabel = tvAvailableLabel;
        this.tvIncentiveAmount = tvIncentiveAmount;
        this.tvIncentiveAmountLabel = tvIncentiveAmountLabel;
        this.tvIncentiveAmountType = tvIncentiveAmountType;
        this.tvIncentiveMaxAmount = tvIncentiveMaxAmount;
        this.tvIncentiveNotice = tvIncentiveNotice;
        this.tvIncentiveNotice2 = tvIncentiveNotice2;
        this.tvIncentiveRate = tvIncentiveRate;
        this.tvInput = tvInput;
        this.tvInputMaxIncentiveTip = tvInputMaxIncentiveTip;
        this.tvInputMaxIncentiveTip2 = tvInputMaxIncentiveTip2;
        this.tvMagnifier = tvMagnifier;
        this.tvUserNotice = tvUserNotice;
        this.tvUserNoticeBg = tvUserNoticeBg;
        this.viewCenterBottom = viewCenterBottom;
        this.viewCenterTop = viewCenterTop;
    }

    /**
     * Returns the stored root without creating anything, so repeated calls give the same instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater then has no parent to build LayoutParams from, so
     * the root's layout_ attributes from XML are not applied until the view is added somewhere.
     */
    @NonNull
    public static RechargeSimpleOpBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step; bind's exceptions pass through to the caller
     * unchanged.
     */
    @NonNull
    public static RechargeSimpleOpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                  final boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given. The parent is then used
        // only to build the root's LayoutParams, and the call returns the inflated root. With
        // true, LayoutInflater would return the parent instead, and bind would search the wrong
        // view.
        final View root = inflater.inflate(R.layout.activity_recharge_simple_op, parent, false);
        // Attaching is done by hand after inflation. If attachToParent is true while parent is
        // null, addView throws NullPointerException after the tree has already been built.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView above. If a required view is missing, the inflated root is
        // already attached to the parent when bind throws.
        return bind(root);
    }

    /**
     * Precondition: rootView is a ConstraintLayout whose subtree holds a view of the right type
     * for every id below. This method works on any such tree, inflated here or elsewhere, and
     * performs no inflation of its own.
     */
    @NonNull
    public static RechargeSimpleOpBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // The labeled block lets any failed lookup leave with break, skipping the return and
        // landing on the throw after the block. Only full success reaches the constructor call.
        missingId: {
            // Lookups run in this order and stop at the first null. If both btnBack and btnInfo
            // are missing, only btnBack is reported, and the remaining ids are never searched.
            id = R.id.btnBack;
            final ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnIncentiveMax;
            final TextView btnIncentiveMax = ViewBindings.findChildViewById(rootView, id);
            if (btnIncentiveMax == null) {
                break missingId;
            }

            id = R.id.btnInfo;
            final TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnInfo == null) {
                break missingId;
            }

            id = R.id.btnInputDelete;
            final ConstraintLayout btnInputDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnInputDelete == null) {
                break missingId;
            }

            id = R.id.btnNumber0;
            final TextView btnNumber0 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber0 == null) {
                break missingId;
            }

            id = R.id.btnNumber00;
            final TextView btnNumber00 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber00 == null) {
                break missingId;
            }

            id = R.id.btnNumber1;
            final TextView btnNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber1 == null) {
                break missingId;
            }

            id = R.id.btnNumber2;
            final TextView btnNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber2 == null) {
                break missingId;
            }

            id = R.id.btnNumber3;
            final TextView btnNumber3 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber3 == null) {
                break missingId;
            }

            id = R.id.btnNumber4;
            final TextView btnNumber4 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber4 == null) {
                break missingId;
            }

            id = R.id.btnNumber5;
            final TextView btnNumber5 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber5 == null) {
                break missingId;
            }

            id = R.id.btnNumber6;
            final TextView btnNumber6 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber6 == null) {
                break missingId;
            }

            id = R.id.btnNumber7;
            final TextView btnNumber7 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber7 == null) {
                break missingId;
            }

            id = R.id.btnNumber8;
            final TextView btnNumber8 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber8 == null) {
                break missingId;
            }

            id = R.id.btnNumber9;
            final TextView btnNumber9 = ViewBindings.findChildViewById(rootView, id);
            if (btnNumber9 == null) {
                break missingId;
            }

            id = R.id.btnNumberBack;
            final ConstraintLayout btnNumberBack = ViewBindings.findChildViewById(rootView, id);
            if (btnNumberBack == null) {
                break missingId;
            }

            id = R.id.btnPlus1;
            final TextView btnPlus1 = ViewBindings.findChildViewById(rootView, id);
            if (btnPlus1 == null) {
                break missingId;
            }

            id = R.id.btnPlus2;
            final TextView btnPlus2 = ViewBindings.findChildViewById(rootView, id);
            if (btnPlus2 == null) {
                break missingId;
            }

            id = R.id.btnPlus3;
            final TextView btnPlus3 = ViewBindings.findChildViewById(rootView, id);
            if (btnPlus3 == null) {
                break missingId;
            }

            // The assignment narrows to CustomTextView. A view of another class here throws
            // ClassCastException, which is not the missing-view exception at the end of this
            // method.
            id = R.id.btnRecharge;
            final CustomTextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (btnRecharge == null) {
                break missingId;
            }

            id = R.id.ivIncentiveAmountArrow;
            final ImageView ivIncentiveAmountArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivIncentiveAmountArrow == null) {
                break missingId;
            }

            id = R.id.ivIncentiveMaxTipArrow;
            final ImageView ivIncentiveMaxTipArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivIncentiveMaxTipArrow == null) {
                break missingId;
            }

            id = R.id.ivIncentiveNoticeAlert;
            final ImageView ivIncentiveNoticeAlert = ViewBindings.findChildViewById(rootView, id);
            if (ivIncentiveNoticeAlert == null) {
                break missingId;
            }

            id = R.id.ivIncentiveNoticeInfo;
            final ImageView ivIncentiveNoticeInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivIncentiveNoticeInfo == null) {
                break missingId;
            }

            id = R.id.ivInputMaxIncentiveTipArrow;
            final ImageView ivInputMaxIncentiveTipArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivInputMaxIncentiveTipArrow == null) {
                break missingId;
            }

            id = R.id.ivInputMaxIncentiveTipIcon;
            final ImageView ivInputMaxIncentiveTipIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivInputMaxIncentiveTipIcon == null) {
                break missingId;
            }

            id = R.id.ivMagnifierIcon;
            final ImageView ivMagnifierIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMagnifierIcon == null) {
                break missingId;
            }

            id = R.id.ivUserNoticeIcon;
            final ImageView ivUserNoticeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserNoticeIcon == null) {
                break missingId;
            }

            id = R.id.layoutAccountAmount;
            final ConstraintLayout layoutAccountAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAccountAmount == null) {
                break missingId;
            }

            id = R.id.layoutAccountNotice;
            final ConstraintLayout layoutAccountNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutAccountNotice == null) {
                break missingId;
            }

            id = R.id.layoutAvailableAmount;
            final ConstraintLayout layoutAvailableAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAvailableAmount == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            final ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutCenter;
            final ConstraintLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutCenter == null) {
                break missingId;
            }

            id = R.id.layoutIncentive;
            final ConstraintLayout layoutIncentive = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncentive == null) {
                break missingId;
            }

            id = R.id.layoutIncentiveAmount;
            final ConstraintLayout layoutIncentiveAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncentiveAmount == null) {
                break missingId;
            }

            id = R.id.layoutIncentiveMaxTip;
            final ConstraintLayout layoutIncentiveMaxTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncentiveMaxTip == null) {
                break missingId;
            }

            id = R.id.layoutIncentiveNotice;
            final ConstraintLayout layoutIncentiveNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncentiveNotice == null) {
                break missingId;
            }

            id = R.id.layoutInputMaxIncentiveTip;
            final ConstraintLayout layoutInputMaxIncentiveTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputMaxIncentiveTip == null) {
                break missingId;
            }

            id = R.id.layoutInputMaxIncentiveTipContents;
            final ConstraintLayout layoutInputMaxIncentiveTipContents = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputMaxIncentiveTipContents == null) {
                break missingId;
            }

            id = R.id.layoutMagnifier;
            final ConstraintLayout layoutMagnifier = ViewBindings.findChildViewById(rootView, id);
            if (layoutMagnifier == null) {
                break missingId;
            }

            id = R.id.layoutUserNotice;
            final ConstraintLayout layoutUserNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserNotice == null) {
                break missingId;
            }

            // The first of the Lottie lookups. Finding the view does not load or start its
            // animation.
            id = R.id.lottieAccountNotice;
            final LottieAnimationView lottieAccountNotice = ViewBindings.findChildViewById(rootView, id);
            if (lottieAccountNotice == null) {
                break missingId;
            }

            id = R.id.lottieIncentiveAmount;
            final LottieAnimationView lottieIncentiveAmount = ViewBindings.findChildViewById(rootView, id);
            if (lottieIncentiveAmount == null) {
                break missingId;
            }

            id = R.id.lottieUserNotice;
            final LottieAnimationView lottieUserNotice = ViewBindings.findChildViewById(rootView, id);
            if (lottieUserNotice == null) {
                break missingId;
            }

            // Same pattern as every other lookup: set id first, then search, so a null result
            // leaves id pointing at this view.
            id = R.id.scrollView;
            final ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvAccountAmount;
            final TextView tvAccountAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountAmount == null) {
                break missingId;
            }

            id = R.id.tvAccountNotice1;
            final TextView tvAccountNotice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNotice1 == null) {
                break missingId;
            }

            id = R.id.tvAccountNotice2;
            final TextView tvAccountNotice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNotice2 == null) {
                break missingId;
            }

            id = R.id.tvAvailableAmount;
            final TextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableAmount == null) {
                break missingId;
            }

            id = R.id.tvAvailableLabel;
            final TextView tvAvailableLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableLabel == null) {
                break missingId;
            }

            id = R.id.tvIncentiveAmount;
            final TextView tvIncentiveAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvIncentiveAmount == null) {
                break missingId;
            }

            id = R.id.tvIncentiveAmountLabel;
            final TextView tvIncentiveAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIncentiveAmountLabel == null) {
                break missingId;
            }

            id = R.id.tvIncentiveAmountType;
            final TextView tvIncentiveAmountType = ViewBindings.findChildViewById(rootView, id);
            if (tvIncentiveAmountType == null) {
                break missingId;
            }

            id = R.id.tvIncentiveMaxAmount;
            final TextView tvIncentiveMaxAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvIncentiveMaxAmount == null) {
                break missingId;
            }

            id = R.id.tvIncentiveNotice;
            final TextView tvIncentiveNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvIncentiveNotice == null) {
                break missingId;
            }

            id = R.id.tvIncentiveNotice2;
            final TextView tvIncentiveNotice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvIncentiveNotice2 == null) {
                break missingId;
            }

            id = R.id.tvIncentiveRate;
            final TextView tvIncentiveRate = ViewBindings.findChildViewById(rootView, id);
            if (tvIncentiveRate == null) {
                break missingId;
            }

            id = R.id.tvInput;
            final TextView tvInput = ViewBindings.findChildViewById(rootView, id);
            if (tvInput == null) {
                break missingId;
            }

            id = R.id.tvInputMaxIncentiveTip;
            final TextView tvInputMaxIncentiveTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInputMaxIncentiveTip == null) {
                break missingId;
            }

            id = R.id.tvInputMaxIncentiveTip2;
            final TextView tvInputMaxIncentiveTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvInputMaxIncentiveTip2 == null) {
                break missingId;
            }

            id = R.id.tvMagnifier;
            final TextView tvMagnifier = ViewBindings.findChildViewById(rootView, id);
            if (tvMagnifier == null) {
                break missingId;
            }

            id = R.id.tvUserNotice;
            final TextView tvUserNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNotice == null) {
                break missingId;
            }

            id = R.id.tvUserNoticeBg;
            final TextView tvUserNoticeBg = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNoticeBg == null) {
                break missingId;
            }

            // A View-typed local accepts any class, so for this id and viewCenterTop only absence
            // can fail, never the type.
            id = R.id.viewCenterBottom;
            final View viewCenterBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewCenterBottom == null) {
                break missingId;
            }

            id = R.id.viewCenterTop;
            final View viewCenterTop = ViewBindings.findChildViewById(rootView, id);
            if (viewCenterTop == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root element of the tree is not a
            // ConstraintLayout. This check happens only after every child lookup has already
            // passed.
            return new RechargeSimpleOpBinding((ConstraintLayout) rootView, btnBack, btnIncentiveMax,
                    btnInfo, btnInputDelete, btnNumber0, btnNumber00, btnNumber1, btnNumber2,
                    btnNumber3, btnNumber4, btnNumber5, btnNumber6, btnNumber7, btnNumber8,
                    btnNumber9, btnNumberBack, btnPlus1, btnPlus2, btnPlus3, btnRecharge,
                    ivIncentiveAmountArrow, ivIncentiveMaxTipArrow, ivIncentiveNoticeAlert,
                    ivIncentiveNoticeInfo, ivInputMaxIncentiveTipArrow, ivInputMaxIncentiveTipIcon,
                    ivMagnifierIcon, ivUserNoticeIcon, layoutAccountAmount, layoutAccountNotice,
                    layoutAvailableAmount, layoutBottom, layoutCenter, layoutIncentive,
                    layoutIncentiveAmount, layoutIncentiveMaxTip, layoutIncentiveNotice,
                    layoutInputMaxIncentiveTip, layoutInputMaxIncentiveTipContents, layoutMagnifier,
                    layoutUserNotice, lottieAccountNotice, lottieIncentiveAmount, lottieUserNotice,
                    scrollView, tvAccountAmount, tvAccountNotice1, tvAccountNotice2,
                    tvAvailableAmount, tvAvailableLabel, tvIncentiveAmount, tvIncentiveAmountLabel,
                    tvIncentiveAmountType, tvIncentiveMaxAmount, tvIncentiveNotice,
                    tvIncentiveNotice2, tvIncentiveRate, tvInput, tvInputMaxIncentiveTip,
                    tvInputMaxIncentiveTip2, tvMagnifier, tvUserNotice, tvUserNoticeBg,
                    viewCenterBottom, viewCenterTop);
        }
        // Reached only through a break, so id still holds the failed lookup's id. getResourceName
        // turns it into the package:type/entry form; for btnBack the name ends in id/btnBack.
        final String missingId = rootView.getResources().getResourceName(id);
        // Message example: "Missing required view with ID: " followed by that resource name. The
        // type is NullPointerException, so a caller catching IllegalStateException or
        // Resources.NotFoundException will not catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
