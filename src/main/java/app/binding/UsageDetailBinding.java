/*
 * Collects typed references to the views of the activity_usage_detail layout. These are 18
 * CustomUsageDetailResultView rows, three ConstraintLayout containers, two ConstraintLayout
 * groups, four icons, a LinearLayout, a NestedScrollView, twelve text views and four plain views.
 * Control runs inflate, then bind, then the constructor. inflate creates the view tree; bind looks
 * up each of the 44 children by id beneath the root and stops at the first absent one; the
 * constructor stores them in final fields. bind may also be given a root inflated elsewhere,
 * provided it is a ConstraintLayout containing all these ids. The class only stores references and
 * never sets any view's content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomUsageDetailResultView;

public final class UsageDetailBinding implements ViewBinding {
    /**
     * This field has the same name as the parameter of the static bind. Inside bind, the name
     * always means the parameter, because a static method cannot read instance fields.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The first of 18 CustomUsageDetailResultView rows. Each is required, so a layout without any
     * one of them cannot be bound at all.
     */
    @NonNull
    public final CustomUsageDetailResultView approvalView;

    @NonNull
    public final CustomUsageDetailResultView cardInfoView;

    @NonNull
    public final CustomUsageDetailResultView cardInfoNumView;

    @NonNull
    public final CustomUsageDetailResultView cashBackView;

    /**
     * Declared here next to cashBackView, but passed to the constructor after useCashView,
     * matching its lookup position in bind.
     */
    @NonNull
    public final ConstraintLayout cashBackLayout;

    @NonNull
    public final CustomUsageDetailResultView couponView;

    @NonNull
    public final CustomUsageDetailResultView dateView;

    @NonNull
    public final CustomUsageDetailResultView discountView;

    @NonNull
    public final CustomUsageDetailResultView feeView;

    @NonNull
    public final CustomUsageDetailResultView finalAmtView;

    @NonNull
    public final CustomUsageDetailResultView merchantView;

    @NonNull
    public final CustomUsageDetailResultView partialCouponView;

    @NonNull
    public final CustomUsageDetailResultView paymentTypeView;

    @NonNull
    public final CustomUsageDetailResultView purchaseTypeView;

    @NonNull
    public final CustomUsageDetailResultView requestView;

    @NonNull
    public final CustomUsageDetailResultView subCardInfoView;

    @NonNull
    public final CustomUsageDetailResultView useCashView;

    /**
     * bankInfoView and cardAmtView come from ids spelled with a lower-case ctv prefix, unlike the
     * other rows. The field names do not show this.
     */
    @NonNull
    public final CustomUsageDetailResultView bankInfoView;

    @NonNull
    public final CustomUsageDetailResultView cardAmtView;

    @NonNull
    public final ConstraintLayout ecoLayout;

    /**
     * A ConstraintLayout Group sets its visibility on every view it references. Toggling
     * afterAmtGroup therefore shows or hides those views together rather than one by one.
     */
    @NonNull
    public final Group afterAmtGroup;

    /**
     * Works like afterAmtGroup, but for its own set of referenced views.
     */
    @NonNull
    public final Group infoGroup;

    @NonNull
    public final ImageView afterAmtInfoIcon;

    @NonNull
    public final ImageView ecoDotIcon;

    @NonNull
    public final ImageView ecoInfoIcon;

    @NonNull
    public final ImageView productDotIcon;

    /**
     * Bound from the id layoutExtrapay, whose casing differs from this field name, so a search for
     * the field name will not find the layout id.
     */
    @NonNull
    public final LinearLayout extraPayLayout;

    /**
     * The search in bind reaches any depth beneath the root, so views nested inside this scroll
     * view are found the same way as direct children.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView actionButtonText;

    @NonNull
    public final TextView afterAmtText;

    @NonNull
    public final TextView afterAmtTitleText;

    @NonNull
    public final TextView benefitText;

    @NonNull
    public final TextView ecoAmtText;

    @NonNull
    public final TextView ecoTitleText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView infoTitleText;

    @NonNull
    public final TextView productAmtText;

    @NonNull
    public final TextView productTitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalPaymentText;

    /**
     * The four border views are typed only as View, so callers get no widget-specific methods
     * through them.
     */
    @NonNull
    public final View dotBorder;

    @NonNull
    public final View dotBorder2;

    @NonNull
    public final View dotBorderFooter;

    @NonNull
    public final View topBorder;

    /**
     * The 45 parameters follow bind's lookup order, not the field declaration order:
     * cashBackLayout sits after useCashView, with bankInfoView and cardAmtView after it. Many
     * neighbouring parameters share a type, so swapping two in a call still compiles but binds the
     * wrong view to a field.
     */
    public UsageDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CustomUsageDetailResultView approvalView, @NonNull CustomUsageDetailResultView cardInfoView, @NonNull CustomUsageDetailResultView cardInfoNumView, @NonNull CustomUsageDetailResultView cashBackView, @NonNull CustomUsageDetailResultView couponView, @NonNull CustomUsageDetailResultView dateView, @NonNull CustomUsageDetailResultView discountView, @NonNull CustomUsageDetailResultView feeView, @NonNull CustomUsageDetailResultView finalAmtView, @NonNull CustomUsageDetailResultView merchantView, @NonNull CustomUsageDetailResultView partialCouponView, @NonNull CustomUsageDetailResultView paymentTypeView, @NonNull CustomUsageDetailResultView purchaseTypeView, @NonNull CustomUsageDetailResultView requestView, @NonNull CustomUsageDetailResultView subCardInfoView, @NonNull CustomUsageDetailResultView useCashView, @NonNull ConstraintLayout cashBackLayout, @NonNull CustomUsageDetailResultView bankInfoView,
            @NonNull CustomUsageDetailResultView cardAmtView, @NonNull ConstraintLayout ecoLayout, @NonNull Group afterAmtGroup, @NonNull Group infoGroup, @NonNull ImageView afterAmtInfoIcon, @NonNull ImageView ecoDotIcon, @NonNull ImageView ecoInfoIcon, @NonNull ImageView productDotIcon, @NonNull LinearLayout extraPayLayout, @NonNull NestedScrollView nestedScrollView, @NonNull TextView actionButtonText, @NonNull TextView afterAmtText, @NonNull TextView afterAmtTitleText, @NonNull TextView benefitText,
            @NonNull TextView ecoAmtText, @NonNull TextView ecoTitleText, @NonNull TextView infoText, @NonNull TextView infoTitleText, @NonNull TextView productAmtText, @NonNull TextView productTitleText, @NonNull TextView titleText, @NonNull TextView totalPaymentText,
            @NonNull View dotBorder, @NonNull View dotBorder2, @NonNull View dotBorderFooter, @NonNull View topBorder) {
        // Assignment order carries no meaning here. Each field takes the parameter of the same
        // name, regardless of position in the signature.
        this.rootView = rootView;
        this.approvalView = approvalView;
        this.cardInfoView = cardInfoView;
        this.cardInfoNumView = cardInfoNumView;
        this.cashBackView = cashBackView;
        this.cashBackLayout = cashBackLayout;
        this.couponView = couponView;
        this.dateView = dateView;
        this.discountView = discountView;
        this.feeView = feeView;
        this.finalAmtView = finalAmtView;
        this.merchantView = merchantView;
        this.partialCouponView = partialCouponView;
        this.paymentTypeView = paymentTypeView;
        this.purchaseTypeView = purchaseTypeView;
        this.requestView = requestView;
        this.subCardInfoView = subCardInfoView;
        this.useCashView = useCashView;
        this.bankInfoView = bankInfoView;
        this.cardAmtView = cardAmtView;
        this.ecoLayout = ecoLayout;
        this.afterAmtGroup = afterAmtGroup;
        this.infoGroup = infoGroup;
        this.afterAmtInfoIcon = afterAmtInfoIcon;
        this.ecoDotIcon = ecoDotIcon;
        this.ecoInfoIcon = ecoInfoIcon;
        this.productDotIcon = productDotIcon;
        this.extraPayLayout = extraPayLayout;
        this.nestedScrollView = nestedScrollView;
        this.actionButtonText = actionButtonText;
        this.afterAmtText = afterAmtText;
        this.afterAmtTitleText = afterAmtTitleText;
        this.benefitText = benefitText;
        this.ecoAmtText = ecoAmtText;
        this.ecoTitleText = ecoTitleText;
        this.infoText = infoText;
        this.infoTitleText = infoTitleText;
        this.productAmtText = productAmtText;
        this.productTitleText = productTitleText;
        this.titleText = titleText;
        this.totalPaymentText = totalPaymentText;
        this.dotBorder = dotBorder;
        this.dotBorder2 = dotBorder2;
        this.dotBorderFooter = dotBorderFooter;
        this.topBorder = topBorder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root stored by the constructor. It is the same object inflate created, or
        // the view that was handed to bind.
        return rootView;
    }

    @NonNull
    public static UsageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a container. The result is detached and has no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root. With true, it would
        // return the parent, and the ConstraintLayout cast in bind would fail for any other parent
        // type.
        View root = inflater.inflate(R.layout.activity_usage_detail, parent, false);
        // When attachToParent is true, parent must be non-null, or addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsageDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // A break anywhere in this block skips the return and goes to the throw, with id holding
        // the lookup that failed. For example, if cTvFee and tvInfo are both absent, the seven
        // lookups before cTvFee succeed, id becomes R.id.cTvFee, and tvInfo is never reached. Only
        // the earliest absent id in this order is ever reported.
        missingId:
        {
            // findChildViewById casts generically to the declared type. If the layout uses another
            // view class under one of these ids, the assignment throws ClassCastException instead
            // of reaching the missing-view error.
            id = R.id.cTvApproval;
            CustomUsageDetailResultView approvalView = ViewBindings.findChildViewById(rootView, id);
            if (approvalView == null) {
                break missingId;
            }

            id = R.id.cTvCardInfo;
            CustomUsageDetailResultView cardInfoView = ViewBindings.findChildViewById(rootView, id);
            if (cardInfoView == null) {
                break missingId;
            }

            id = R.id.cTvCardInfoNum;
            CustomUsageDetailResultView cardInfoNumView = ViewBindings.findChildViewById(rootView, id);
            if (cardInfoNumView == null) {
                break missingId;
            }

            // The cash-back row is looked up here, but its container clCashBack is looked up only
            // after all sixteen cTv rows. When both are absent, the row is reported.
            id = R.id.cTvCashBack;
            CustomUsageDetailResultView cashBackView = ViewBindings.findChildViewById(rootView, id);
            if (cashBackView == null) {
                break missingId;
            }

            id = R.id.cTvCoupon;
            CustomUsageDetailResultView couponView = ViewBindings.findChildViewById(rootView, id);
            if (couponView == null) {
                break missingId;
            }

            id = R.id.cTvDate;
            CustomUsageDetailResultView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.cTvDiscount;
            CustomUsageDetailResultView discountView = ViewBindings.findChildViewById(rootView, id);
            if (discountView == null) {
                break missingId;
            }

            id = R.id.cTvFee;
            CustomUsageDetailResultView feeView = ViewBindings.findChildViewById(rootView, id);
            if (feeView == null) {
                break missingId;
            }

            id = R.id.cTvFinalAmt;
            CustomUsageDetailResultView finalAmtView = ViewBindings.findChildViewById(rootView, id);
            if (finalAmtView == null) {
                break missingId;
            }

            id = R.id.cTvMerchant;
            CustomUsageDetailResultView merchantView = ViewBindings.findChildViewById(rootView, id);
            if (merchantView == null) {
                break missingId;
            }

            id = R.id.cTvPartialCoupon;
            CustomUsageDetailResultView partialCouponView = ViewBindings.findChildViewById(rootView, id);
            if (partialCouponView == null) {
                break missingId;
            }

            id = R.id.cTvPaymentType;
            CustomUsageDetailResultView paymentTypeView = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeView == null) {
                break missingId;
            }

            id = R.id.cTvPurchaseType;
            CustomUsageDetailResultView purchaseTypeView = ViewBindings.findChildViewById(rootView, id);
            if (purchaseTypeView == null) {
                break missingId;
            }

            id = R.id.cTvRequest;
            CustomUsageDetailResultView requestView = ViewBindings.findChildViewById(rootView, id);
            if (requestView == null) {
                break missingId;
            }

            id = R.id.cTvSubCardInfo;
            CustomUsageDetailResultView subCardInfoView = ViewBindings.findChildViewById(rootView, id);
            if (subCardInfoView == null) {
                break missingId;
            }

            id = R.id.cTvUseCash;
            CustomUsageDetailResultView useCashView = ViewBindings.findChildViewById(rootView, id);
            if (useCashView == null) {
                break missingId;
            }

            // The only container inside the run of row lookups. Its position decides which id is
            // reported when several are absent.
            id = R.id.clCashBack;
            ConstraintLayout cashBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (cashBackLayout == null) {
                break missingId;
            }

            // The lower-case ctv prefix on these two ids differs from the cTv rows above. An id
            // must match the layout exactly, or the lookup returns null and bind throws.
            id = R.id.ctvBankInfo;
            CustomUsageDetailResultView bankInfoView = ViewBindings.findChildViewById(rootView, id);
            if (bankInfoView == null) {
                break missingId;
            }

            id = R.id.ctvCardAmt;
            CustomUsageDetailResultView cardAmtView = ViewBindings.findChildViewById(rootView, id);
            if (cardAmtView == null) {
                break missingId;
            }

            // Here the id and the field share the name ecoLayout. Renaming one without the other
            // still compiles as long as R.id.ecoLayout exists.
            id = R.id.ecoLayout;
            ConstraintLayout ecoLayout = ViewBindings.findChildViewById(rootView, id);
            if (ecoLayout == null) {
                break missingId;
            }

            // Groups are found by id like any other view. A Group draws nothing of its own and
            // only drives the views it references.
            id = R.id.groupAfterAmt;
            Group afterAmtGroup = ViewBindings.findChildViewById(rootView, id);
            if (afterAmtGroup == null) {
                break missingId;
            }

            id = R.id.groupInfo;
            Group infoGroup = ViewBindings.findChildViewById(rootView, id);
            if (infoGroup == null) {
                break missingId;
            }

            // The four icons are bound as ImageView. A layout that switches one of them to another
            // class fails at this cast rather than with the missing-view message.
            id = R.id.ivAfterAmtInfo;
            ImageView afterAmtInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (afterAmtInfoIcon == null) {
                break missingId;
            }

            id = R.id.ivEcoDot;
            ImageView ecoDotIcon = ViewBindings.findChildViewById(rootView, id);
            if (ecoDotIcon == null) {
                break missingId;
            }

            id = R.id.ivEcoInfo;
            ImageView ecoInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ecoInfoIcon == null) {
                break missingId;
            }

            id = R.id.ivProductDot;
            ImageView productDotIcon = ViewBindings.findChildViewById(rootView, id);
            if (productDotIcon == null) {
                break missingId;
            }

            id = R.id.layoutExtrapay;
            LinearLayout extraPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraPayLayout == null) {
                break missingId;
            }

            // Lookups after this one include views that may sit inside the scroll view. The search
            // covers every descendant of the root, so nesting does not change the result.
            id = R.id.nestedScroll;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            // Twelve TextView lookups follow. tvTitle has the same id name as in the dialog
            // layouts, but it is resolved here against this layout's root only.
            id = R.id.tvActionBtn;
            TextView actionButtonText = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonText == null) {
                break missingId;
            }

            id = R.id.tvAfterAmt;
            TextView afterAmtText = ViewBindings.findChildViewById(rootView, id);
            if (afterAmtText == null) {
                break missingId;
            }

            id = R.id.tvAfterAmtTitle;
            TextView afterAmtTitleText = ViewBindings.findChildViewById(rootView, id);
            if (afterAmtTitleText == null) {
                break missingId;
            }

            id = R.id.tvBenefit;
            TextView benefitText = ViewBindings.findChildViewById(rootView, id);
            if (benefitText == null) {
                break missingId;
            }

            id = R.id.tvEcoAmt;
            TextView ecoAmtText = ViewBindings.findChildViewById(rootView, id);
            if (ecoAmtText == null) {
                break missingId;
            }

            id = R.id.tvEcoTitle;
            TextView ecoTitleText = ViewBindings.findChildViewById(rootView, id);
            if (ecoTitleText == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.tvInfoTitle;
            TextView infoTitleText = ViewBindings.findChildViewById(rootView, id);
            if (infoTitleText == null) {
                break missingId;
            }

            id = R.id.tvProductAmt;
            TextView productAmtText = ViewBindings.findChildViewById(rootView, id);
            if (productAmtText == null) {
                break missingId;
            }

            id = R.id.tvProductTitle;
            TextView productTitleText = ViewBindings.findChildViewById(rootView, id);
            if (productTitleText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvTotalPayment;
            TextView totalPaymentText = ViewBindings.findChildViewById(rootView, id);
            if (totalPaymentText == null) {
                break missingId;
            }

            // The four border views are the last lookups. A missing border is reported only when
            // every earlier id was found.
            id = R.id.vDotBorder;
            View dotBorder = ViewBindings.findChildViewById(rootView, id);
            if (dotBorder == null) {
                break missingId;
            }

            id = R.id.vDotBorder2;
            View dotBorder2 = ViewBindings.findChildViewById(rootView, id);
            if (dotBorder2 == null) {
                break missingId;
            }

            id = R.id.vDotBorderFooter;
            View dotBorderFooter = ViewBindings.findChildViewById(rootView, id);
            if (dotBorderFooter == null) {
                break missingId;
            }

            id = R.id.vTopBorder;
            View topBorder = ViewBindings.findChildViewById(rootView, id);
            if (topBorder == null) {
                break missingId;
            }

            // The arguments are listed in constructor order. The root cast assumes the layout's
            // top element is a ConstraintLayout, and otherwise throws ClassCastException after all
            // 44 lookups succeeded.
            return new UsageDetailBinding((ConstraintLayout) rootView, approvalView,
                    cardInfoView, cardInfoNumView, cashBackView, couponView,
                    dateView, discountView, feeView, finalAmtView, merchantView, partialCouponView,
                    paymentTypeView, purchaseTypeView, requestView, subCardInfoView, useCashView,
                    cashBackLayout, bankInfoView, cardAmtView, ecoLayout, afterAmtGroup, infoGroup, afterAmtInfoIcon,
                    ecoDotIcon, ecoInfoIcon, productDotIcon, extraPayLayout, nestedScrollView,
                    actionButtonText, afterAmtText, afterAmtTitleText, benefitText, ecoAmtText,
                    ecoTitleText, infoText, infoTitleText, productAmtText, productTitleText,
                    titleText, totalPaymentText, dotBorder, dotBorder2, dotBorderFooter, topBorder);
        }
        // Reached only through a break. The resource name makes the NullPointerException message
        // show the failing id by name instead of as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
