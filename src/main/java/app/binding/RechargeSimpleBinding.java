/*
 * Holds typed references to the views of the activity_recharge_simple_normal layout, so callers
 * reach them as fields instead of repeating id lookups. Callers either use an inflate overload,
 * which inflates the layout and passes its root to bind, or call bind directly on a tree that is
 * already inflated. bind looks up each of the 32 required child ids in a fixed order and stops at
 * the first one it cannot find, throwing an exception that names that id. It calls the constructor
 * only when every lookup succeeds, so an instance obtained through bind or inflate has no null
 * field, and its references never change once built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;
import com.dorletec.konamoney.custom.CustomDepositAmountView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.screen.recharge.custom.CustomRechargeAddBalanceTabView;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot; every other view is reached through the public final fields below.
 */
public final class RechargeSimpleBinding implements ViewBinding {
    /**
     * Top of the inflated tree, which must be a ConstraintLayout: bind casts it without checking,
     * so any other root type fails with a ClassCastException.
     */
    public final ConstraintLayout rootView;

    /**
     * The view fields that follow are each filled from one child id of the same name in bind; none
     * of them is the root itself.
     */
    public final CustomRechargeAddBalanceTabView addBalanceTabView;

    public final ConstraintLayout btnBack;

    public final CustomDepositAmountView depositAmountView;

    public final CustomAmtEditText etPrice;

    public final ImageView ivAvailableAmountInfo;

    public final ImageView ivCard;

    public final ImageView ivZalbenix;

    public final ImageView ivMagnifierIcon;

    public final ImageView ivNoticeLine;

    public final ImageView ivRechargeNoticeLine;

    public final ImageView ivRefundNoticeLine;

    public final ConstraintLayout layoutAmount;

    public final ConstraintLayout layoutAvailableAmount;

    public final ConstraintLayout layoutBody;

    public final ConstraintLayout layoutCardInfo;

    public final ConstraintLayout layoutCardInfoTop;

    public final ConstraintLayout layoutEasyType;

    public final ConstraintLayout layoutMagnifier;

    public final ConstraintLayout layoutPrice;

    public final ConstraintLayout layoutPriceDelete;

    public final ConstraintLayout layoutRechargeNotice;

    public final ConstraintLayout layoutRefundNotice;

    public final ConstraintLayout layoutTitle;

    public final ScrollView scrollRecharge;

    public final TextView tvAmountLabel;

    public final CustomTextView tvAvailableAmount;

    public final TextView tvAvailableLabel;

    public final TextView tvCardBalance;

    public final TextView tvCardBalanceWon;

    public final TextView tvCardName;

    public final TextView tvMagnifier;

    public final CustomTextView tvRecharge;

    /**
     * Stores the references exactly as given and checks nothing, so the non-null guarantee holds
     * only for instances created by bind, which reaches this constructor after every lookup has
     * succeeded.
     */
    public RechargeSimpleBinding(ConstraintLayout rootView,
            CustomRechargeAddBalanceTabView addBalanceTabView,
            ConstraintLayout btnBack, CustomDepositAmountView depositAmountView,
            CustomAmtEditText etPrice, ImageView ivAvailableAmountInfo,
            ImageView ivCard, ImageView ivZalbenix,
            ImageView ivMagnifierIcon, ImageView ivNoticeLine,
            ImageView ivRechargeNoticeLine, ImageView ivRefundNoticeLine,
            ConstraintLayout layoutAmount, ConstraintLayout layoutAvailableAmount,
            ConstraintLayout layoutBody, ConstraintLayout layoutCardInfo,
            ConstraintLayout layoutCardInfoTop, ConstraintLayout layoutEasyType,
            ConstraintLayout layoutMagnifier, ConstraintLayout layoutPrice,
            ConstraintLayout layoutPriceDelete,
            ConstraintLayout layoutRechargeNotice,
            ConstraintLayout layoutRefundNotice, ConstraintLayout layoutTitle,
            ScrollView scrollRecharge, TextView tvAmountLabel,
            CustomTextView tvAvailableAmount, TextView tvAvailableLabel,
            TextView tvCardBalance, TextView tvCardBalanceWon,
            TextView tvCardName, TextView tvMagnifier,
            CustomTextView tvRecharge) {
        this.rootView = rootView;
        this.addBalanceTabView = addBalanceTabView;
        this.btnBack = btnBack;
        this.depositAmountView = depositAmountView;
        this.etPrice = etPrice;
        this.ivAvailableAmountInfo = ivAvailableAmountInfo;
        this.ivCard = ivCard;
        this.ivZalbenix = ivZalbenix;
        this.ivMagnifierIcon = ivMagnifierIcon;
        this.ivNoticeLine = ivNoticeLine;
        this.ivRechargeNoticeLine = ivRechargeNoticeLine;
        this.ivRefundNoticeLine = ivRefundNoticeLine;
        this.layoutAmount = layoutAmount;
        this.layoutAvailableAmount = layoutAvailableAmount;
        this.layoutBody = layoutBody;
        this.layoutCardInfo = layoutCardInfo;
        this.layoutCardInfoTop = layoutCardInfoTop;
        this.layoutEasyType = layoutEasyType;
        this.layoutMagnifier = layoutMagnifier;
        this.layoutPrice = layoutPrice;
        this.layoutPriceDelete = layoutPriceDelete;
        this.layoutRechargeNotice = layoutRechargeNotice;
        this.layoutRefundNotice = layoutRefundNotice;
        this.layoutTitle = layoutTitle;
        this.scrollRecharge = scrollRecharge;
        this.tvAmountLabel = tvAmountLabel;
        this.tvAvailableAmount = tvAvailableAmount;
        this.tvAvailableLabel = tvAvailableLabel;
        this.tvCardBalance = tvCardBalance;
        this.tvCardBalanceWon = tvCardBalanceWon;
        this.tvCardName = tvCardName;
        this.tvMagnifier = tvMagnifier;
        this.tvRecharge = tvRecharge;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
     * layout-specific methods on the root without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the root view then gets no layout parameters
     * generated from a parent.
     */
    public static RechargeSimpleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView directly.
     */
    public static RechargeSimpleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when attaching, so that the inflater returns the
        // layout's own root rather than parent; parent is still used to build the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_recharge_simple_normal, parent, false);
        // Attaching here instead of inside inflate keeps root as the inflated layout root, which
        // is the view that bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, whether inflated here or elsewhere. Each lookup
     * searches the descendants of rootView for one id, casts the result to the field's declared
     * type, and leaves the block at the first null. A view that has the right id but a different
     * class fails the cast with a ClassCastException instead of being reported as missing.
     */
    public static RechargeSimpleBinding bind(View rootView) {
        // Declared outside the labeled block so that the code after it can still read the last id
        // tried, which is the one that was not found.
        int id;
        // A break out of this block skips the return, so falling through to the lines after it
        // always means some required view is absent.
        missingId: {
            // id is assigned before each lookup, which keeps it equal to the id that failed
            // whenever a break fires.
            id = R.id.addBalanceTabView;
            CustomRechargeAddBalanceTabView addBalanceTabView = (CustomRechargeAddBalanceTabView) ViewBindings.findChildViewById(rootView, id);
            if (addBalanceTabView == null) {
                break missingId;
            }

            id = R.id.btnBack;
            ConstraintLayout btnBack = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.depositAmountView;
            CustomDepositAmountView depositAmountView = (CustomDepositAmountView) ViewBindings.findChildViewById(rootView, id);
            if (depositAmountView == null) {
                break missingId;
            }

            id = R.id.etPrice;
            CustomAmtEditText etPrice = (CustomAmtEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.ivAvailableAmountInfo;
            ImageView ivAvailableAmountInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvailableAmountInfo == null) {
                break missingId;
            }

            id = R.id.ivCard;
            ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            // The checks run in declaration order, so only the first missing view is reported. For
            // example, if both etPrice and tvRecharge are absent, the fourth check fails and the
            // message names etPrice; tvRecharge is never looked up.
            id = R.id.ivZalbenix;
            ImageView ivZalbenix = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivZalbenix == null) {
                break missingId;
            }

            id = R.id.ivMagnifierIcon;
            ImageView ivMagnifierIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMagnifierIcon == null) {
                break missingId;
            }

            id = R.id.ivNoticeLine;
            ImageView ivNoticeLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNoticeLine == null) {
                break missingId;
            }

            id = R.id.ivRechargeNoticeLine;
            ImageView ivRechargeNoticeLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRechargeNoticeLine == null) {
                break missingId;
            }

            id = R.id.ivRefundNoticeLine;
            ImageView ivRefundNoticeLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefundNoticeLine == null) {
                break missingId;
            }

            id = R.id.layoutAmount;
            ConstraintLayout layoutAmount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAmount == null) {
                break missingId;
            }

            id = R.id.layoutAvailableAmount;
            ConstraintLayout layoutAvailableAmount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAvailableAmount == null) {
                break missingId;
            }

            id = R.id.layoutBody;
            ConstraintLayout layoutBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBody == null) {
                break missingId;
            }

            id = R.id.layoutCardInfo;
            ConstraintLayout layoutCardInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCardInfo == null) {
                break missingId;
            }

            id = R.id.layoutCardInfoTop;
            ConstraintLayout layoutCardInfoTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCardInfoTop == null) {
                break missingId;
            }

            id = R.id.layoutEasyType;
            ConstraintLayout layoutEasyType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutEasyType == null) {
                break missingId;
            }

            id = R.id.layoutMagnifier;
            ConstraintLayout layoutMagnifier = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutMagnifier == null) {
                break missingId;
            }

            id = R.id.layoutPrice;
            ConstraintLayout layoutPrice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.layoutPriceDelete;
            ConstraintLayout layoutPriceDelete = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPriceDelete == null) {
                break missingId;
            }

            id = R.id.layoutRechargeNotice;
            ConstraintLayout layoutRechargeNotice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRechargeNotice == null) {
                break missingId;
            }

            id = R.id.layoutRefundNotice;
            ConstraintLayout layoutRefundNotice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRefundNotice == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            // Only the ScrollView itself is resolved; the children it scrolls are found through
            // the same descendant search as every other id.
            id = R.id.scrollRecharge;
            ScrollView scrollRecharge = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollRecharge == null) {
                break missingId;
            }

            id = R.id.tvAmountLabel;
            TextView tvAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmountLabel == null) {
                break missingId;
            }

            id = R.id.tvAvailableAmount;
            CustomTextView tvAvailableAmount = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableAmount == null) {
                break missingId;
            }

            id = R.id.tvAvailableLabel;
            TextView tvAvailableLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAvailableLabel == null) {
                break missingId;
            }

            id = R.id.tvCardBalance;
            TextView tvCardBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCardBalance == null) {
                break missingId;
            }

            id = R.id.tvCardBalanceWon;
            TextView tvCardBalanceWon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCardBalanceWon == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tvMagnifier;
            TextView tvMagnifier = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMagnifier == null) {
                break missingId;
            }

            id = R.id.tvRecharge;
            CustomTextView tvRecharge = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            // Reached only after all 32 lookups returned non-null; this is also where the
            // unchecked root cast happens.
            return new RechargeSimpleBinding((ConstraintLayout) rootView, addBalanceTabView, btnBack,
                    depositAmountView, etPrice, ivAvailableAmountInfo, ivCard, ivZalbenix,
                    ivMagnifierIcon, ivNoticeLine, ivRechargeNoticeLine, ivRefundNoticeLine,
                    layoutAmount, layoutAvailableAmount, layoutBody, layoutCardInfo,
                    layoutCardInfoTop, layoutEasyType, layoutMagnifier, layoutPrice,
                    layoutPriceDelete, layoutRechargeNotice, layoutRefundNotice, layoutTitle,
                    scrollRecharge, tvAmountLabel, tvAvailableAmount, tvAvailableLabel,
                    tvCardBalance, tvCardBalanceWon, tvCardName, tvMagnifier, tvRecharge);
        }
        // Turns the numeric id into its full resource name so that the failure message is
        // readable; this needs rootView's resources, so it happens only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the failure as a NullPointerException carrying that name, so a layout that lacks
        // any required id cannot produce a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
