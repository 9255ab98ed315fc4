/*
 * Gives typed, final references to the 38 child views of a merchant screen layout. Among them are
 * a CustomMapView, a CardView, a NestedScrollView, two LottieAnimationViews, ConstraintLayout and
 * LinearLayout sections, and 14 TextViews. Both inflate overloads build fragment_main_op_merchant
 * and pass the root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only if all 38 are present; otherwise it throws, naming the first id it missed. The
 * binding holds no other state, and getRoot returns the root ConstraintLayout given to bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;
import com.dorletec.konamoney.screen.mainop.custom.CustomMapView;

/**
 * Instances come from bind or from the public constructor. The constructor does no checks, so a
 * binding built directly relies on its caller to pass the right non-null views.
 */
public final class MainOpMerchantBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as the app's CustomDAView. bind assigns the generic lookup result to this type, so a
     * view of another class under R.id.cdvMerchantTop throws ClassCastException instead of
     * binding.
     */
    @NonNull
    public final CustomDAView cdvMerchantTop;

    @NonNull
    public final ConstraintLayout clBenefit;

    @NonNull
    public final ConstraintLayout clBenefitMerchant;

    @NonNull
    public final ConstraintLayout clCoupon;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clMerchantAll;

    @NonNull
    public final ConstraintLayout clPayableCategory;

    @NonNull
    public final ConstraintLayout clStamp;

    @NonNull
    public final ConstraintLayout clStampMore;

    @NonNull
    public final CardView cvMap;

    /**
     * Flow is a ConstraintLayout helper, yet it is found through the same lookup and must carry
     * R.id.flowPayableCategory like any other child.
     */
    @NonNull
    public final Flow flowPayableCategory;

    @NonNull
    public final ImageView ivBenefit;

    @NonNull
    public final ImageView ivBenefitArrow;

    /**
     * Typed LottieAnimationView, not ImageView, so the view under R.id.ivIcon must be that class
     * or a subclass. The same rule holds for ivMerchantOwner.
     */
    @NonNull
    public final LottieAnimationView ivIcon;

    @NonNull
    public final LottieAnimationView ivMerchantOwner;

    @NonNull
    public final ImageView ivMyPosition;

    @NonNull
    public final ImageView ivZoom;

    /**
     * A LinearLayout, unlike the ConstraintLayout sections. bind requires this class or a subclass
     * under R.id.llCoupon, and the same holds for llStamp and llStampMore.
     */
    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final LinearLayout llStamp;

    @NonNull
    public final LinearLayout llStampMore;

    @NonNull
    public final CustomMapView map;

    /**
     * The only scroll container among the fields. bind finds it by id wherever it sits below the
     * root.
     */
    @NonNull
    public final NestedScrollView nsScrollView;

    /**
     * Typed as plain View, so any view class carrying R.id.touchView is accepted. vMapDim is the
     * only other field typed this loosely.
     */
    @NonNull
    public final View touchView;

    @NonNull
    public final TextView tvBenefit;

    @NonNull
    public final TextView tvBenefit2;

    @NonNull
    public final TextView tvBenefitTitle;

    @NonNull
    public final TextView tvCouponBtn;

    @NonNull
    public final TextView tvCouponTitle;

    @NonNull
    public final TextView tvMerchantAll;

    @NonNull
    public final TextView tvMerchantInfo;

    @NonNull
    public final TextView tvPayableTitle;

    @NonNull
    public final TextView tvResearch;

    @NonNull
    public final TextView tvStampBtn;

    @NonNull
    public final TextView tvStampMoreBtn;

    @NonNull
    public final TextView tvStampMoreInfo;

    @NonNull
    public final TextView tvStampMoreTitle;

    @NonNull
    public final TextView tvStampTitle;

    @NonNull
    public final View vMapDim;

    /**
     * Only stores the references. Many parameters share a type, including 14 TextViews, so
     * swapping two in a call still compiles but binds the wrong views; keep calls in this exact
     * order.
     */
    public MainOpMerchantBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomDAView cdvMerchantTop, @NonNull ConstraintLayout clBenefit,
            @NonNull ConstraintLayout clBenefitMerchant, @NonNull ConstraintLayout clCoupon,
            @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clMerchantAll,
            @NonNull ConstraintLayout clPayableCategory, @NonNull ConstraintLayout clStamp,
            @NonNull ConstraintLayout clStampMore, @NonNull CardView cvMap,
            @NonNull Flow flowPayableCategory, @NonNull ImageView ivBenefit,
            @NonNull ImageView ivBenefitArrow, @NonNull LottieAnimationView ivIcon,
            @NonNull LottieAnimationView ivMerchantOwner, @NonNull ImageView ivMyPosition,
            @NonNull ImageView ivZoom, @NonNull LinearLayout llCoupon,
            @NonNull LinearLayout llStamp, @NonNull LinearLayout llStampMore,
            @NonNull CustomMapView map, @NonNull NestedScrollView nsScrollView,
            @NonNull View touchView,
            @NonNull TextView tvBenefit, @NonNull TextView tvBenefit2,
            @NonNull TextView tvBenefitTitle, @NonNull TextView tvCouponBtn,
            @NonNull TextView tvCouponTitle, @NonNull TextView tvMerchantAll,
            @NonNull TextView tvMerchantInfo, @NonNull TextView tvPayableTitle,
            @NonNull TextView tvResearch, @NonNull TextView tvStampBtn,
            @NonNull TextView tvStampMoreBtn, @NonNull TextView tvStampMoreInfo,
            @NonNull TextView tvStampMoreTitle, @NonNull TextView tvStampTitle,
            @NonNull View vMapDim) {
        // Each field is final, so a binding never points at other views after construction.
        this.rootView = rootView;
        this.cdvMerchantTop = cdvMerchantTop;
        this.clBenefit = clBenefit;
        this.clBenefitMerchant = clBenefitMerchant;
        this.clCoupon = clCoupon;
        this.clMain = clMain;
        this.clMerchantAll = clMerchantAll;
        this.clPayableCategory = clPayableCategory;
        this.clStamp = clStamp;
        this.clStampMore = clStampMore;
        this.cvMap = cvMap;
        this.flowPayableCategory = flowPayableCategory;
        this.ivBenefit = ivBenefit;
        this.ivBenefitArrow = ivBenefitArrow;
        this.ivIcon = ivIcon;
        this.ivMerchantOwner = ivMerchantOwner;
        this.ivMyPosition = ivMyPosition;
        this.ivZoom = ivZoom;
        this.llCoupon = llCoupon;
        this.llStamp = llStamp;
        this.llStampMore = llStampMore;
        this.map = map;
        this.nsScrollView = nsScrollView;
        this.touchView = touchView;
        this.tvBenefit = tvBenefit;
        this.tvBenefit2 = tvBenefit2;
        this.tvBenefitTitle = tvBenefitTitle;
        this.tvCouponBtn = tvCouponBtn;
        this.tvCouponTitle = tvCouponTitle;
        this.tvMerchantAll = tvMerchantAll;
        this.tvMerchantInfo = tvMerchantInfo;
        this.tvPayableTitle = tvPayableTitle;
        this.tvResearch = tvResearch;
        this.tvStampBtn = tvStampBtn;
        this.tvStampMoreBtn = tvStampMoreBtn;
        this.tvStampMoreInfo = tvStampMoreInfo;
        this.tvStampMoreTitle = tvStampMoreTitle;
        this.tvStampTitle = tvStampTitle;
        this.vMapDim = vMapDim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainOpMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainOpMerchantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while the parent still supplies layout
        // params for the root. Attaching is done below with addView, so attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_main_op_merchant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws if the layout lacks any of the 38 required ids, so a layout edit that drops or
        // renames one breaks every inflate call.
        return bind(root);
    }

    @NonNull
    public static MainOpMerchantBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        // Lookups run in alphabetical order of id name and stop at the first miss, so when several
        // views are absent only the earliest one is reported. Adding a view means adding a step
        // here, a field, a constructor parameter and an argument in the return below.
        missingId: {
            // findChildViewById searches below the root, not the root itself, and returns null
            // when nothing matches, which leads to the break.
            id = R.id.cdvMerchantTop;
            CustomDAView cdvMerchantTop = ViewBindings.findChildViewById(rootView, id);
            if (cdvMerchantTop == null) {
                break missingId;
            }

            // The section containers are cast to ConstraintLayout, so a LinearLayout under one of
            // these ids throws ClassCastException.
            id = R.id.clBenefit;
            ConstraintLayout clBenefit = ViewBindings.findChildViewById(rootView, id);
            if (clBenefit == null) {
                break missingId;
            }

            id = R.id.clBenefitMerchant;
            ConstraintLayout clBenefitMerchant = ViewBindings.findChildViewById(rootView, id);
            if (clBenefitMerchant == null) {
                break missingId;
            }

            id = R.id.clCoupon;
            ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
            if (clCoupon == null) {
                break missingId;
            }

            id = R.id.clMain;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.clMerchantAll;
            ConstraintLayout clMerchantAll = ViewBindings.findChildViewById(rootView, id);
            if (clMerchantAll == null) {
                break missingId;
            }

            id = R.id.clPayableCategory;
            ConstraintLayout clPayableCategory = ViewBindings.findChildViewById(rootView, id);
            if (clPayableCategory == null) {
                break missingId;
            }

            id = R.id.clStamp;
            ConstraintLayout clStamp = ViewBindings.findChildViewById(rootView, id);
            if (clStamp == null) {
                break missingId;
            }

            id = R.id.clStampMore;
            ConstraintLayout clStampMore = ViewBindings.findChildViewById(rootView, id);
            if (clStampMore == null) {
                break missingId;
            }

            id = R.id.cvMap;
            CardView cvMap = ViewBindings.findChildViewById(rootView, id);
            if (cvMap == null) {
                break missingId;
            }

            id = R.id.flowPayableCategory;
            Flow flowPayableCategory = ViewBindings.findChildViewById(rootView, id);
            if (flowPayableCategory == null) {
                break missingId;
            }

            id = R.id.ivBenefit;
            ImageView ivBenefit = ViewBindings.findChildViewById(rootView, id);
            if (ivBenefit == null) {
                break missingId;
            }

            id = R.id.ivBenefitArrow;
            ImageView ivBenefitArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivBenefitArrow == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            // The result is cast to LottieAnimationView through the generic return type. A plain
            // ImageView under R.id.ivIcon would throw ClassCastException here rather than break to
            // the error below.
            LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivMerchantOwner;
            LottieAnimationView ivMerchantOwner = ViewBindings.findChildViewById(rootView, id);
            if (ivMerchantOwner == null) {
                break missingId;
            }

            id = R.id.ivMyPosition;
            // A plain ImageView lookup, so any ImageView subclass under R.id.ivMyPosition passes,
            // and the same holds for ivZoom.
            ImageView ivMyPosition = ViewBindings.findChildViewById(rootView, id);
            if (ivMyPosition == null) {
                break missingId;
            }

            id = R.id.ivZoom;
            ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
            if (ivZoom == null) {
                break missingId;
            }

            // Three LinearLayout sections follow. Their order relative to the ConstraintLayout
            // ones only affects which missing id gets reported.
            id = R.id.llCoupon;
            LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.llStamp;
            LinearLayout llStamp = ViewBindings.findChildViewById(rootView, id);
            if (llStamp == null) {
                break missingId;
            }

            id = R.id.llStampMore;
            LinearLayout llStampMore = ViewBindings.findChildViewById(rootView, id);
            if (llStampMore == null) {
                break missingId;
            }

            id = R.id.map;
            // Resolved as the app's CustomMapView, so a stock view under R.id.map fails with
            // ClassCastException in the same way.
            CustomMapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.nsScrollView;
            NestedScrollView nsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nsScrollView == null) {
                break missingId;
            }

            id = R.id.touchView;
            // Any View satisfies this step; only the absence of R.id.touchView ends the block.
            View touchView = ViewBindings.findChildViewById(rootView, id);
            if (touchView == null) {
                break missingId;
            }

            id = R.id.tvBenefit;
            // The 14 TextView lookups start here. Any TextView subclass, such as a Button, passes.
            TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefit == null) {
                break missingId;
            }

            id = R.id.tvBenefit2;
            TextView tvBenefit2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefit2 == null) {
                break missingId;
            }

            id = R.id.tvBenefitTitle;
            TextView tvBenefitTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefitTitle == null) {
                break missingId;
            }

            id = R.id.tvCouponBtn;
            TextView tvCouponBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponBtn == null) {
                break missingId;
            }

            id = R.id.tvCouponTitle;
            TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.tvMerchantAll;
            TextView tvMerchantAll = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantAll == null) {
                break missingId;
            }

            id = R.id.tvMerchantInfo;
            TextView tvMerchantInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantInfo == null) {
                break missingId;
            }

            id = R.id.tvPayableTitle;
            TextView tvPayableTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayableTitle == null) {
                break missingId;
            }

            id = R.id.tvResearch;
            TextView tvResearch = ViewBindings.findChildViewById(rootView, id);
            if (tvResearch == null) {
                break missingId;
            }

            id = R.id.tvStampBtn;
            TextView tvStampBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvStampBtn == null) {
                break missingId;
            }

            id = R.id.tvStampMoreBtn;
            TextView tvStampMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvStampMoreBtn == null) {
                break missingId;
            }

            id = R.id.tvStampMoreInfo;
            TextView tvStampMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvStampMoreInfo == null) {
                break missingId;
            }

            id = R.id.tvStampMoreTitle;
            TextView tvStampMoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStampMoreTitle == null) {
                break missingId;
            }

            id = R.id.tvStampTitle;
            TextView tvStampTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStampTitle == null) {
                break missingId;
            }

            id = R.id.vMapDim;
            // This is the last lookup; reaching the next statement means all 38 children were
            // found.
            View vMapDim = ViewBindings.findChildViewById(rootView, id);
            if (vMapDim == null) {
                break missingId;
            }

            // The root cast comes only after all lookups, so a root that is not a ConstraintLayout
            // is reported as ClassCastException even when every child is present.
            return new MainOpMerchantBinding((ConstraintLayout) rootView, cdvMerchantTop,
                    clBenefit, clBenefitMerchant, clCoupon, clMain, clMerchantAll,
                    clPayableCategory, clStamp, clStampMore, cvMap, flowPayableCategory, ivBenefit,
                    ivBenefitArrow, ivIcon, ivMerchantOwner, ivMyPosition, ivZoom, llCoupon,
                    llStamp, llStampMore, map, nsScrollView, touchView, tvBenefit, tvBenefit2,
                    tvBenefitTitle, tvCouponBtn, tvCouponTitle, tvMerchantAll, tvMerchantInfo,
                    tvPayableTitle, tvResearch, tvStampBtn, tvStampMoreBtn, tvStampMoreInfo,
                    tvStampMoreTitle, tvStampTitle, vMapDim);
        }
        // For example, if clCoupon and tvResearch are both absent, the block ends at clCoupon and
        // id holds R.id.clCoupon, so its full resource name goes into the message; tvResearch is
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
