/*
 * Binds R.layout.item_couponshop_list to typed references for its twelve required children and its
 * LinearLayout root. inflate creates the view, attaches it only on request, and hands it to bind.
 * bind resolves each id in a fixed order and either returns a binding with every field set or
 * throws NullPointerException naming the first id it could not resolve.
 */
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
     * This holds the view passed to bind, cast to LinearLayout, and is the only field not found
     * through an id.
     */
    public final LinearLayout root;
    public final LinearLayout tagLayout;
    public final CustomTextView timeCouponText;
    public final CustomTextView titleText;

    /**
     * Parameter order follows bind's lookup order, not the field order above. Seven CustomTextView
     * parameters come last, and swapping any two of them compiles but binds the wrong text.
     */
    public CouponShopListBinding(LinearLayout root, CustomCouponOnOfflineView couponView, ImageView roundImage, LinearLayout buyLayout, RelativeLayout dimLayout, LinearLayout tagLayout, CustomTextView brandNameText, CustomTextView dimContentsText, CustomTextView discountRateText, CustomTextView faceAmountText, CustomTextView paymentAmountText, CustomTextView timeCouponText, CustomTextView titleText) {
        this.root = root;
        this.couponView = couponView;
        this.roundImage = roundImage;
        this.buyLayout = buyLayout;
        this.dimLayout = dimLayout;
        this.tagLayout = tagLayout;
        this.brandNameText = brandNameText;
        this.dimContentsText = dimContentsText;
        this.discountRateText = discountRateText;
        this.faceAmountText = faceAmountText;
        this.paymentAmountText = paymentAmountText;
        this.timeCouponText = timeCouponText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        // The covariant LinearLayout return type saves callers a cast from View.
        return this.root;
    }

    /**
     * Inflates without attaching, then adds the view to viewGroup only when attachToParent is true. In that
     * case viewGroup must not be null.
     */
    public static CouponShopListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_couponshop_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so with attachToParent true a failed binding
        // leaves the view already added to viewGroup.
        return bind(root);
    }

    public static CouponShopListBinding bind(View view) {
        // id holds the id currently looked up, so a missing view can be reported by name
        int id = R.id.customCouponOnOffLineView;
        // The layout must declare customCouponOnOffLineView as CustomCouponOnOfflineView. Any
        // other type fails at this cast with ClassCastException.
        CustomCouponOnOfflineView couponView = (CustomCouponOnOfflineView) ViewBindings.findChildViewById(view, R.id.customCouponOnOffLineView);
        if (couponView != null) {
            id = R.id.ivRound;
            ImageView roundImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRound);
            if (roundImage != null) {
                id = R.id.layoutBuy;
                LinearLayout buyLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutBuy);
                if (buyLayout != null) {
                    id = R.id.layoutDim;
                    RelativeLayout dimLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutDim);
                    if (dimLayout != null) {
                        id = R.id.layoutTag;
                        LinearLayout tagLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutTag);
                        if (tagLayout != null) {
                            // If tvBrandName is missing, id is R.id.tvBrandName when control falls
                            // out of the nesting. The lookups for tvDimContents through tvTitle
                            // never run, and the message names tvBrandName.
                            id = R.id.tvBrandName;
                            CustomTextView brandNameText = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvBrandName);
                            if (brandNameText != null) {
                                id = R.id.tvDimContents;
                                CustomTextView dimContentsText = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvDimContents);
                                if (dimContentsText != null) {
                                    id = R.id.tvDiscountRate;
                                    CustomTextView discountRateText = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvDiscountRate);
                                    if (discountRateText != null) {
                                        id = R.id.tvFaceAmount;
                                        CustomTextView faceAmountText = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvFaceAmount);
                                        if (faceAmountText != null) {
                                            id = R.id.tvPaymentAmount;
                                            CustomTextView paymentAmountText = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvPaymentAmount);
                                            if (paymentAmountText != null) {
                                                id = R.id.tvTimeCoupon;
                                                CustomTextView timeCouponText = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvTimeCoupon);
                                                if (timeCouponText != null) {
                                                    id = R.id.tvTitle;
                                                    CustomTextView titleText = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                    if (titleText != null) {
                                                        // This is reached only when all twelve children were
                                                        // found. The root's cast to LinearLayout happens
                                                        // last.
                                                        return new CouponShopListBinding((LinearLayout) view, couponView, roundImage, buyLayout, dimLayout, tagLayout, brandNameText, dimContentsText, discountRateText, faceAmountText, paymentAmountText, timeCouponText, titleText);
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
        // id holds the id of the failed lookup, so the message names exactly one missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
