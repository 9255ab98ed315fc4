/*
 * Wraps the side menu screen inflated from activity_side_menu and exposes 43 required child views
 * as final fields next to the root. inflate inflates the layout without attaching, optionally adds
 * it to the parent, and hands it to bind. bind looks up each child by id in a fixed order and then
 * either builds the binding through the constructor or throws when a child is absent. Nothing is
 * cached or shared between instances: each call to bind performs the full set of lookups and
 * returns a new object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;

/**
 * The side menu screen: the scroll area, the fixed menu rows and the container of the server-defined menus.
 */
public final class MenuBinding implements ViewBinding {

    /**
     * The same object bind received, cast to ConstraintLayout; getRoot returns it, so the layout's
     * top-level view must be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    /**
     * First child bind looks up, so a layout without it fails before any menu row is checked.
     */
    public final NestedScrollView scrollView;
    public final ConstraintLayout layoutClose;
    public final ConstraintLayout layoutMyInfo;
    public final ConstraintLayout layoutAlarm;
    public final ConstraintLayout layoutBankAccount;
    /**
     * These three text views are separate fields, and each is its own required lookup in bind.
     */
    public final TextView tvBankAccountTitle;
    public final TextView bankAccountText;
    public final TextView connectText;
    public final ConstraintLayout layoutBasicCard;
    public final TextView basicCardText;
    public final ConstraintLayout layoutMoveMoney;
    public final TextView moveMoneyText;
    public final ConstraintLayout layoutStampMileage;
    public final TextView stampMileageText;
    public final ConstraintLayout layoutRecommend;
    public final TextView recommendText;
    public final ConstraintLayout layoutUsageGuide;
    public final TextView usageGuideText;
    public final ConstraintLayout layoutDeduction;
    public final ConstraintLayout layoutTrafficCard;
    public final ConstraintLayout layoutMerchantOwner;
    public final ConstraintLayout layoutCardApply;
    public final ConstraintLayout layoutAffiliatePoint;
    public final ConstraintLayout layoutWalletCardSet;
    public final ConstraintLayout layoutTssTransferHistory;
    public final ConstraintLayout layoutSetting;
    public final ConstraintLayout layoutRefund;
    public final ConstraintLayout layoutRalveTro;
    public final ConstraintLayout layoutPolicy;
    public final ConstraintLayout layoutNotice;
    public final ConstraintLayout layoutMyCoupon;
    public final ConstraintLayout layoutMyBenefitReport;
    public final ConstraintLayout layoutMerchantPortal;
    public final ConstraintLayout layoutMelvoDor;
    public final ConstraintLayout layoutLostAndReissue;
    public final ConstraintLayout layoutIssuance;
    public final ConstraintLayout layoutExpired;
    public final ConstraintLayout layoutCardRegistration;
    public final ConstraintLayout layoutCallCenter;
    public final ConstraintLayout layoutBreakdown;
    public final ConstraintLayout layoutDynamicMenu;
    public final LinearLayout menuLayout;
    /**
     * Typed as plain View, so bind accepts a view of any class carrying this id.
     */
    public final View viewLineChatBot;

    /**
     * Stores each argument in the field of the same name. Arguments are positional and many share
     * the ConstraintLayout type, so swapping two of them still compiles yet wires the wrong rows.
     * The order here must stay in step with the constructor call at the end of bind.
     */
    public MenuBinding(ConstraintLayout rootView, NestedScrollView scrollView, ConstraintLayout layoutClose, ConstraintLayout layoutMyInfo, ConstraintLayout layoutAlarm, ConstraintLayout layoutBankAccount, TextView tvBankAccountTitle, TextView bankAccountText, TextView connectText, ConstraintLayout layoutBasicCard, TextView basicCardText, ConstraintLayout layoutMoveMoney, TextView moveMoneyText, ConstraintLayout layoutStampMileage, TextView stampMileageText, ConstraintLayout layoutRecommend, TextView recommendText, ConstraintLayout layoutUsageGuide, TextView usageGuideText, ConstraintLayout layoutDeduction, ConstraintLayout layoutTrafficCard, ConstraintLayout layoutMerchantOwner, ConstraintLayout layoutCardApply, ConstraintLayout layoutAffiliatePoint, ConstraintLayout layoutWalletCardSet, ConstraintLayout layoutTssTransferHistory, ConstraintLayout layoutSetting, ConstraintLayout layoutRefund, ConstraintLayout layoutRalveTro, ConstraintLayout layoutPolicy, ConstraintLayout layoutNotice, ConstraintLayout layoutMyCoupon, ConstraintLayout layoutMyBenefitReport, ConstraintLayout layoutMerchantPortal, ConstraintLayout layoutMelvoDor, ConstraintLayout layoutLostAndReissue, ConstraintLayout layoutIssuance, ConstraintLayout layoutExpired, ConstraintLayout layoutCardRegistration, ConstraintLayout layoutCallCenter, ConstraintLayout layoutBreakdown, ConstraintLayout layoutDynamicMenu, LinearLayout menuLayout, View viewLineChatBot) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.layoutClose = layoutClose;
        this.layoutMyInfo = layoutMyInfo;
        this.layoutAlarm = layoutAlarm;
        this.layoutBankAccount = layoutBankAccount;
        this.tvBankAccountTitle = tvBankAccountTitle;
        this.bankAccountText = bankAccountText;
        this.connectText = connectText;
        this.layoutBasicCard = layoutBasicCard;
        this.basicCardText = basicCardText;
        this.layoutMoveMoney = layoutMoveMoney;
        this.moveMoneyText = moveMoneyText;
        this.layoutStampMileage = layoutStampMileage;
        this.stampMileageText = stampMileageText;
        this.layoutRecommend = layoutRecommend;
        this.recommendText = recommendText;
        this.layoutUsageGuide = layoutUsageGuide;
        this.usageGuideText = usageGuideText;
        this.layoutDeduction = layoutDeduction;
        this.layoutTrafficCard = layoutTrafficCard;
        this.layoutMerchantOwner = layoutMerchantOwner;
        this.layoutCardApply = layoutCardApply;
        this.layoutAffiliatePoint = layoutAffiliatePoint;
        this.layoutWalletCardSet = layoutWalletCardSet;
        this.layoutTssTransferHistory = layoutTssTransferHistory;
        this.layoutSetting = layoutSetting;
        this.layoutRefund = layoutRefund;
        this.layoutRalveTro = layoutRalveTro;
        this.layoutPolicy = layoutPolicy;
        this.layoutNotice = layoutNotice;
        this.layoutMyCoupon = layoutMyCoupon;
        this.layoutMyBenefitReport = layoutMyBenefitReport;
        this.layoutMerchantPortal = layoutMerchantPortal;
        this.layoutMelvoDor = layoutMelvoDor;
        this.layoutLostAndReissue = layoutLostAndReissue;
        this.layoutIssuance = layoutIssuance;
        this.layoutExpired = layoutExpired;
        this.layoutCardRegistration = layoutCardRegistration;
        this.layoutCallCenter = layoutCallCenter;
        this.layoutBreakdown = layoutBreakdown;
        this.layoutDynamicMenu = layoutDynamicMenu;
        this.menuLayout = menuLayout;
        this.viewLineChatBot = viewLineChatBot;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root held since construction; no lookup happens here.
        return rootView;
    }

    /**
     * Performs one lookup per required child, in the declaration order of the fields, through
     * ViewBindings.findChildViewById, which searches the root's descendants rather than the root
     * itself. On the first null it leaves the labelled block with id still holding that child's
     * id, and no later lookup runs.
     */
    public static MenuBinding bind(View rootView) {
        // Declared outside the block so the error path after it can read the id of the failed
        // lookup.
        int id;
        missingId:
        {
            // The local's declared type fixes the type findChildViewById returns. A view with this
            // id but of another class fails with ClassCastException here, not with the
            // missing-view error.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.layoutClose;
            ConstraintLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
            if (layoutClose == null) {
                break missingId;
            }

            id = R.id.layoutMyInfo;
            ConstraintLayout layoutMyInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyInfo == null) {
                break missingId;
            }

            // For example, if layoutAlarm were absent, scrollView, layoutClose and layoutMyInfo
            // would resolve first. The break then leaves id at R.id.layoutAlarm, and the thrown
            // message carries that id's resource name.
            id = R.id.layoutAlarm;
            ConstraintLayout layoutAlarm = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlarm == null) {
                break missingId;
            }

            // The bank account row and its three text views are looked up one after another; if
            // any of the four is absent, bind stops.
            id = R.id.layoutBankAccount;
            ConstraintLayout layoutBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (layoutBankAccount == null) {
                break missingId;
            }

            id = R.id.tvBankAccountTitle;
            TextView tvBankAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBankAccountTitle == null) {
                break missingId;
            }

            id = R.id.bankAccountText;
            TextView bankAccountText = ViewBindings.findChildViewById(rootView, id);
            if (bankAccountText == null) {
                break missingId;
            }

            id = R.id.connectText;
            TextView connectText = ViewBindings.findChildViewById(rootView, id);
            if (connectText == null) {
                break missingId;
            }

            // Each row-and-label pair (basic card, move money, stamp mileage, recommend, usage
            // guide) is checked row first, so when both are absent the row's id is the one
            // reported.
            id = R.id.layoutBasicCard;
            ConstraintLayout layoutBasicCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutBasicCard == null) {
                break missingId;
            }

            id = R.id.basicCardText;
            TextView basicCardText = ViewBindings.findChildViewById(rootView, id);
            if (basicCardText == null) {
                break missingId;
            }

            id = R.id.layoutMoveMoney;
            ConstraintLayout layoutMoveMoney = ViewBindings.findChildViewById(rootView, id);
            if (layoutMoveMoney == null) {
                break missingId;
            }

            id = R.id.moveMoneyText;
            TextView moveMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (moveMoneyText == null) {
                break missingId;
            }

            id = R.id.layoutStampMileage;
            ConstraintLayout layoutStampMileage = ViewBindings.findChildViewById(rootView, id);
            if (layoutStampMileage == null) {
                break missingId;
            }

            id = R.id.stampMileageText;
            TextView stampMileageText = ViewBindings.findChildViewById(rootView, id);
            if (stampMileageText == null) {
                break missingId;
            }

            id = R.id.layoutRecommend;
            ConstraintLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecommend == null) {
                break missingId;
            }

            id = R.id.recommendText;
            TextView recommendText = ViewBindings.findChildViewById(rootView, id);
            if (recommendText == null) {
                break missingId;
            }

            id = R.id.layoutUsageGuide;
            ConstraintLayout layoutUsageGuide = ViewBindings.findChildViewById(rootView, id);
            if (layoutUsageGuide == null) {
                break missingId;
            }

            id = R.id.usageGuideText;
            TextView usageGuideText = ViewBindings.findChildViewById(rootView, id);
            if (usageGuideText == null) {
                break missingId;
            }

            // From here through layoutDynamicMenu, 23 rows are looked up with no label field of
            // their own; each is still required and must be a ConstraintLayout.
            id = R.id.layoutDeduction;
            ConstraintLayout layoutDeduction = ViewBindings.findChildViewById(rootView, id);
            if (layoutDeduction == null) {
                break missingId;
            }

            id = R.id.layoutTrafficCard;
            ConstraintLayout layoutTrafficCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutTrafficCard == null) {
                break missingId;
            }

            id = R.id.layoutMerchantOwner;
            ConstraintLayout layoutMerchantOwner = ViewBindings.findChildViewById(rootView, id);
            if (layoutMerchantOwner == null) {
                break missingId;
            }

            id = R.id.layoutCardApply;
            ConstraintLayout layoutCardApply = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardApply == null) {
                break missingId;
            }

            id = R.id.layoutAffiliatePoint;
            ConstraintLayout layoutAffiliatePoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutAffiliatePoint == null) {
                break missingId;
            }

            id = R.id.layoutWalletCardSet;
            ConstraintLayout layoutWalletCardSet = ViewBindings.findChildViewById(rootView, id);
            if (layoutWalletCardSet == null) {
                break missingId;
            }

            id = R.id.layoutTssTransferHistory;
            ConstraintLayout layoutTssTransferHistory = ViewBindings.findChildViewById(rootView, id);
            if (layoutTssTransferHistory == null) {
                break missingId;
            }

            id = R.id.layoutSetting;
            ConstraintLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutSetting == null) {
                break missingId;
            }

            id = R.id.layoutRefund;
            ConstraintLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
            if (layoutRefund == null) {
                break missingId;
            }

            id = R.id.layoutRalveTro;
            ConstraintLayout layoutRalveTro = ViewBindings.findChildViewById(rootView, id);
            if (layoutRalveTro == null) {
                break missingId;
            }

            id = R.id.layoutPolicy;
            ConstraintLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
            if (layoutPolicy == null) {
                break missingId;
            }

            id = R.id.layoutNotice;
            ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice == null) {
                break missingId;
            }

            id = R.id.layoutMyCoupon;
            ConstraintLayout layoutMyCoupon = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyCoupon == null) {
                break missingId;
            }

            id = R.id.layoutMyBenefitReport;
            ConstraintLayout layoutMyBenefitReport = ViewBindings.findChildViewById(rootView, id);
            if (layoutMyBenefitReport == null) {
                break missingId;
            }

            id = R.id.layoutMerchantPortal;
            ConstraintLayout layoutMerchantPortal = ViewBindings.findChildViewById(rootView, id);
            if (layoutMerchantPortal == null) {
                break missingId;
            }

            id = R.id.layoutMelvoDor;
            ConstraintLayout layoutMelvoDor = ViewBindings.findChildViewById(rootView, id);
            if (layoutMelvoDor == null) {
                break missingId;
            }

            id = R.id.layoutLostAndReissue;
            ConstraintLayout layoutLostAndReissue = ViewBindings.findChildViewById(rootView, id);
            if (layoutLostAndReissue == null) {
                break missingId;
            }

            id = R.id.layoutIssuance;
            ConstraintLayout layoutIssuance = ViewBindings.findChildViewById(rootView, id);
            if (layoutIssuance == null) {
                break missingId;
            }

            id = R.id.layoutExpired;
            ConstraintLayout layoutExpired = ViewBindings.findChildViewById(rootView, id);
            if (layoutExpired == null) {
                break missingId;
            }

            id = R.id.layoutCardRegistration;
            ConstraintLayout layoutCardRegistration = ViewBindings.findChildViewById(rootView, id);
            if (layoutCardRegistration == null) {
                break missingId;
            }

            id = R.id.layoutCallCenter;
            ConstraintLayout layoutCallCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutCallCenter == null) {
                break missingId;
            }

            id = R.id.layoutBreakdown;
            ConstraintLayout layoutBreakdown = ViewBindings.findChildViewById(rootView, id);
            if (layoutBreakdown == null) {
                break missingId;
            }

            // Last of the ConstraintLayout rows; the two lookups after it use other view types.
            id = R.id.layoutDynamicMenu;
            ConstraintLayout layoutDynamicMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutDynamicMenu == null) {
                break missingId;
            }

            // Must be a LinearLayout or a subclass of it; a ConstraintLayout carrying this id
            // fails the cast.
            id = R.id.menuLayout;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            // Looked up last, so its absence is reported only after all 42 earlier children were
            // found.
            id = R.id.viewLineChatBot;
            View viewLineChatBot = ViewBindings.findChildViewById(rootView, id);
            if (viewLineChatBot == null) {
                break missingId;
            }

            // All 43 locals are non-null here. The root cast throws ClassCastException if the
            // layout's top view is not a ConstraintLayout.
            return new MenuBinding((ConstraintLayout) rootView, scrollView, layoutClose, layoutMyInfo, layoutAlarm, layoutBankAccount, tvBankAccountTitle, bankAccountText, connectText, layoutBasicCard, basicCardText, layoutMoveMoney, moveMoneyText, layoutStampMileage, stampMileageText, layoutRecommend, recommendText, layoutUsageGuide, usageGuideText, layoutDeduction, layoutTrafficCard, layoutMerchantOwner, layoutCardApply, layoutAffiliatePoint, layoutWalletCardSet, layoutTssTransferHistory, layoutSetting, layoutRefund, layoutRalveTro, layoutPolicy, layoutNotice, layoutMyCoupon, layoutMyBenefitReport, layoutMerchantPortal, layoutMelvoDor, layoutLostAndReissue, layoutIssuance, layoutExpired, layoutCardRegistration, layoutCallCenter, layoutBreakdown, layoutDynamicMenu, menuLayout, viewLineChatBot);
        }
        // getResourceName turns the numeric id into its package:type/name form, and the message
        // appends that name. An id with no resource entry throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent and false, so the screen root is returned unattached and without layout
     * params from a container.
     */
    public static MenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the layout's own root
        // rather than the parent, and bind needs that root to cast. A non-null parent is still
        // used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_side_menu, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so an absent child throws after the root has already been
        // added to the parent.
        return bind(root);
    }
}
