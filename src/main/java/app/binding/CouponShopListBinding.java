package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomCouponOnOfflineView;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Holds the views of the item_couponshop_list layout. Field names differ from the ids they come
 * from. For example, roundImage comes from R.id.ivRound, dimLayout from R.id.layoutDim, and
 * couponView from R.id.customCouponOnOffLineView.
 */
public final class CouponShopListBinding implements ViewBinding {
    public final CustomTextView brandNameText;
    public final LinearLayout buyLayout;
    public final CustomCouponOnOfflineView couponView;
    public final RelativeLayout dimLayout;
    public final CustomTextView dimContentsText;
    public final CustomTextView discountRateText;
    public final CustomTextView faceAmountText;
    public final CustomTextView paymentAmountText;
    public final ImageView roundImage;
    /**
     * This is the inflated view itself; the other twelve fields are found beneath it.
     */
    public final LinearLayout root;
    public final LinearLayout tagLayout;
    public final CustomTextView timeCouponText;
    public final CustomTextView titleText;

    /**
     * The arguments follow the lookup order in bind, not the field order. After the root come
     * couponView and roundImage, then buy, dim and tag layouts, then seven CustomTextViews.
     * Because those seven share a type, swapping two of them compiles but shows text in the wrong
     * place. For example, swapping the 4th and 5th text arguments exchanges faceAmountText and
     * paymentAmountText.
     */
    public CouponShopListBinding(LinearLayout linearLayout, CustomCouponOnOfflineView customCouponOnOfflineView, ImageView imageView, LinearLayout linearLayout2, RelativeLayout relativeLayout, LinearLayout linearLayout3, CustomTextView customTextView, CustomTextView customTextView2, CustomTextView customTextView3, CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6, CustomTextView customTextView7) {
        this.root = linearLayout;
        this.couponView = customCouponOnOfflineView;
        this.roundImage = imageView;
        this.buyLayout = linearLayout2;
        this.dimLayout = relativeLayout;
        this.tagLayout = linearLayout3;
        this.brandNameText = customTextView;
        this.dimContentsText = customTextView2;
        this.discountRateText = customTextView3;
        this.faceAmountText = customTextView4;
        this.paymentAmountText = customTextView5;
        this.timeCouponText = customTextView6;
        this.titleText = customTextView7;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates without attaching, then adds the view to viewGroup only when attachToParent is true. In that
     * case viewGroup must not be null.
     */
    public static CouponShopListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_couponshop_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Performs twelve lookups in order and stops at the first null. view must be the layout root
     * and must be a LinearLayout; that cast happens only after every lookup succeeds.
     */
    public static CouponShopListBinding bind(View view) {
        // i holds the id currently looked up, so a missing view can be reported by name
        int i = R.id.customCouponOnOffLineView;
        CustomCouponOnOfflineView customCouponOnOfflineView = (CustomCouponOnOfflineView) ViewBindings.findChildViewById(view, R.id.customCouponOnOffLineView);
        if (customCouponOnOfflineView != null) {
            i = R.id.ivRound;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRound);
            if (imageView != null) {
                i = R.id.layoutBuy;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutBuy);
                if (linearLayout != null) {
                    i = R.id.layoutDim;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutDim);
                    if (relativeLayout != null) {
                        i = R.id.layoutTag;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutTag);
                        if (linearLayout2 != null) {
                            i = R.id.tvBrandName;
                            CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvBrandName);
                            if (customTextView != null) {
                                i = R.id.tvDimContents;
                                CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvDimContents);
                                if (customTextView2 != null) {
                                    i = R.id.tvDiscountRate;
                                    CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvDiscountRate);
                                    if (customTextView3 != null) {
                                        i = R.id.tvFaceAmount;
                                        CustomTextView customTextView4 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvFaceAmount);
                                        if (customTextView4 != null) {
                                            i = R.id.tvPaymentAmount;
                                            CustomTextView customTextView5 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvPaymentAmount);
                                            if (customTextView5 != null) {
                                                i = R.id.tvTimeCoupon;
                                                CustomTextView customTextView6 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvTimeCoupon);
                                                if (customTextView6 != null) {
                                                    i = R.id.tvTitle;
                                                    CustomTextView customTextView7 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                    if (customTextView7 != null) {
                                                        return new CouponShopListBinding((LinearLayout) view, customCouponOnOfflineView, imageView, linearLayout, relativeLayout, linearLayout2, customTextView, customTextView2, customTextView3, customTextView4, customTextView5, customTextView6, customTextView7);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the failed lookup, so the message names exactly one missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
