/*
 * Gives typed access to the item_couponshop_detail_header layout: a LinearLayout root and 32 child
 * views, most of them project custom views. inflate creates the tree without letting the inflater
 * attach it, adds it to parent when asked, and passes it to bind. bind finds every child by ID in
 * a fixed order and either builds the instance or throws on the first ID it cannot find. All
 * fields are final and are set once in the constructor, so an instance keeps referring to the one
 * view tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomCouponOnOfflineView;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomMultiTimeView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ItemCouponShopDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field name here equals the layout ID that bind uses to find it, so renaming an ID means
   * renaming the field, the bind local and the constructor parameter together.
   */
  @NonNull
  public final CustomCouponOnOfflineView customCouponOnOffLineView;

  @NonNull
  public final ImageView ivRound;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutCouponIntroduce;

  /**
   * layoutDim and layoutTermsOfUse are RelativeLayouts, while the other layout fields are
   * LinearLayouts. bind fetches each one under its declared type, so the element in the layout
   * must be of that type or a subclass.
   */
  @NonNull
  public final RelativeLayout layoutDim;

  @NonNull
  public final LinearLayout layoutInfos;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final LinearLayout layoutPublisher;

  @NonNull
  public final RelativeLayout layoutTermsOfUse;

  @NonNull
  public final LinearLayout layoutUsableMerchant;

  @NonNull
  public final LinearLayout layoutUseInfo;

  @NonNull
  public final CustomMultiTimeView multiTimeView;

  /**
   * Eight fields use CustomInfoContentsView: tvAgreement, tvCouponIntroduce, tvNotice,
   * tvPublisherInfo, tvUsableMerchant, tvUseInfo, tvUseInfoTermsOfUse and tvUseinfoTimeDiscount.
   * The other eleven tv fields are CustomTextView, even though they share the prefix.
   */
  @NonNull
  public final CustomInfoContentsView tvAgreement;

  @NonNull
  public final CustomInfoContentsView tvCouponIntroduce;

  @NonNull
  public final CustomTextView tvCouponStatus;

  @NonNull
  public final CustomTextView tvDimContents;

  @NonNull
  public final CustomTextView tvDiscountRate;

  @NonNull
  public final CustomTextView tvFaceAmount;

  @NonNull
  public final CustomInfoContentsView tvNotice;

  @NonNull
  public final CustomTextView tvPaymentAmount;

  @NonNull
  public final CustomInfoContentsView tvPublisherInfo;

  @NonNull
  public final CustomTextView tvSalePeriod;

  /**
   * tvTermsOfUse and tvTermsofuseTitle differ only in letter case and are separate IDs and views;
   * tvUseInfo and tvUseinfoTimeDiscount likewise differ in the case of their shared prefix.
   */
  @NonNull
  public final CustomTextView tvTermsOfUse;

  @NonNull
  public final CustomTextView tvTermsofuseTitle;

  @NonNull
  public final CustomTextView tvTimeCoupon;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomInfoContentsView tvUsableMerchant;

  @NonNull
  public final CustomInfoContentsView tvUseInfo;

  @NonNull
  public final CustomInfoContentsView tvUseInfoTermsOfUse;

  @NonNull
  public final CustomInfoContentsView tvUseinfoTimeDiscount;

  @NonNull
  public final CustomTextView tvValidity;

  /**
   * The 33 parameters are positional, and neighbours often share a type: tvCouponStatus,
   * tvDimContents, tvDiscountRate and tvFaceAmount are all CustomTextView. Swapping two of them in
   * bind's call would still compile but store views under the wrong fields. Nothing here checks
   * for null.
   */
  public ItemCouponShopDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCouponOnOfflineView customCouponOnOffLineView, @NonNull ImageView ivRound,
      @NonNull LinearLayout layoutAgreement, @NonNull LinearLayout layoutAmount,
      @NonNull LinearLayout layoutCouponIntroduce, @NonNull RelativeLayout layoutDim,
      @NonNull LinearLayout layoutInfos, @NonNull LinearLayout layoutNotice,
      @NonNull LinearLayout layoutPublisher, @NonNull RelativeLayout layoutTermsOfUse,
      @NonNull LinearLayout layoutUsableMerchant, @NonNull LinearLayout layoutUseInfo,
      @NonNull CustomMultiTimeView multiTimeView, @NonNull CustomInfoContentsView tvAgreement,
      @NonNull CustomInfoContentsView tvCouponIntroduce, @NonNull CustomTextView tvCouponStatus,
      @NonNull CustomTextView tvDimContents, @NonNull CustomTextView tvDiscountRate,
      @NonNull CustomTextView tvFaceAmount, @NonNull CustomInfoContentsView tvNotice,
      @NonNull CustomTextView tvPaymentAmount, @NonNull CustomInfoContentsView tvPublisherInfo,
      @NonNull CustomTextView tvSalePeriod, @NonNull CustomTextView tvTermsOfUse,
      @NonNull CustomTextView tvTermsofuseTitle, @NonNull CustomTextView tvTimeCoupon,
      @NonNull CustomTextView tvTitle, @NonNull CustomInfoContentsView tvUsableMerchant,
      @NonNull CustomInfoContentsView tvUseInfo, @NonNull CustomInfoContentsView tvUseInfoTermsOfUse,
      @NonNull CustomInfoContentsView tvUseinfoTimeDiscount, @NonNull CustomTextView tvValidity) {
    this.rootView = rootView;
    this.customCouponOnOffLineView = customCouponOnOffLineView;
    this.ivRound = ivRound;
    this.layoutAgreement = layoutAgreement;
    this.layoutAmount = layoutAmount;
    this.layoutCouponIntroduce = layoutCouponIntroduce;
    this.layoutDim = layoutDim;
    this.layoutInfos = layoutInfos;
    this.layoutNotice = layoutNotice;
    this.layoutPublisher = layoutPublisher;
    this.layoutTermsOfUse = layoutTermsOfUse;
    this.layoutUsableMerchant = layoutUsableMerchant;
    this.layoutUseInfo = layoutUseInfo;
    this.multiTimeView = multiTimeView;
    this.tvAgreement = tvAgreement;
    this.tvCouponIntroduce = tvCouponIntroduce;
    this.tvCouponStatus = tvCouponStatus;
    this.tvDimContents = tvDimContents;
    this.tvDiscountRate = tvDiscountRate;
    this.tvFaceAmount = tvFaceAmount;
    this.tvNotice = tvNotice;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPublisherInfo = tvPublisherInfo;
    this.tvSalePeriod = tvSalePeriod;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTermsofuseTitle = tvTermsofuseTitle;
    this.tvTimeCoupon = tvTimeCoupon;
    this.tvTitle = tvTitle;
    this.tvUsableMerchant = tvUsableMerchant;
    this.tvUseInfo = tvUseInfo;
    this.tvUseInfoTermsOfUse = tvUseInfoTermsOfUse;
    this.tvUseinfoTimeDiscount = tvUseinfoTimeDiscount;
    this.tvValidity = tvValidity;
  }

  /**
   * Returns the LinearLayout that bind received, with a narrower return type than the View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponShopDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the inflater returns the inflated root rather than parent, and a non-null
    // parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.item_couponshop_detail_header, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case. The root
      // is added as parent's last child before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponShopDetailHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.customCouponOnOffLineView;
      // findChildViewById is generic, so assigning its result to this typed local casts it. A view
      // with this ID that is not a CustomCouponOnOfflineView throws ClassCastException here
      // instead of falling through to the missing-ID path.
      CustomCouponOnOfflineView customCouponOnOffLineView = ViewBindings.findChildViewById(rootView, id);
      if (customCouponOnOffLineView == null) {
        break missingId;
      }

      id = R.id.ivRound;
      // Lookups search the children of rootView and their descendants, not rootView itself. If
      // rootView is not a ViewGroup, the first lookup already fails and the error names
      // customCouponOnOffLineView.
      ImageView ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.layoutAgreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      LinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutCouponIntroduce;
      LinearLayout layoutCouponIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponIntroduce == null) {
        break missingId;
      }

      id = R.id.layoutDim;
      RelativeLayout layoutDim = ViewBindings.findChildViewById(rootView, id);
      if (layoutDim == null) {
        break missingId;
      }

      id = R.id.layoutInfos;
      LinearLayout layoutInfos = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfos == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layoutPublisher;
      LinearLayout layoutPublisher = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublisher == null) {
        break missingId;
      }

      id = R.id.layoutTermsOfUse;
      RelativeLayout layoutTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsOfUse == null) {
        break missingId;
      }

      id = R.id.layoutUsableMerchant;
      LinearLayout layoutUsableMerchant = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsableMerchant == null) {
        break missingId;
      }

      id = R.id.layoutUseInfo;
      LinearLayout layoutUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseInfo == null) {
        break missingId;
      }

      id = R.id.multiTimeView;
      CustomMultiTimeView multiTimeView = ViewBindings.findChildViewById(rootView, id);
      if (multiTimeView == null) {
        break missingId;
      }

      // Which ID gets reported depends on lookup order. If both tvAgreement and tvValidity are
      // absent, the break here leaves id as tvAgreement, and tvValidity is never searched.
      id = R.id.tvAgreement;
      CustomInfoContentsView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCouponIntroduce;
      CustomInfoContentsView tvCouponIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponIntroduce == null) {
        break missingId;
      }

      id = R.id.tvCouponStatus;
      CustomTextView tvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = R.id.tvDimContents;
      CustomTextView tvDimContents = ViewBindings.findChildViewById(rootView, id);
      if (tvDimContents == null) {
        break missingId;
      }

      id = R.id.tvDiscountRate;
      CustomTextView tvDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRate == null) {
        break missingId;
      }

      id = R.id.tvFaceAmount;
      CustomTextView tvFaceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceAmount == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      CustomInfoContentsView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      CustomTextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPublisherInfo;
      CustomInfoContentsView tvPublisherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherInfo == null) {
        break missingId;
      }

      id = R.id.tvSalePeriod;
      CustomTextView tvSalePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePeriod == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      CustomTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvTermsofuseTitle;
      CustomTextView tvTermsofuseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsofuseTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeCoupon;
      CustomTextView tvTimeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCoupon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsableMerchant;
      CustomInfoContentsView tvUsableMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvUsableMerchant == null) {
        break missingId;
      }

      id = R.id.tvUseInfo;
      CustomInfoContentsView tvUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfo == null) {
        break missingId;
      }

      id = R.id.tvUseInfoTermsOfUse;
      CustomInfoContentsView tvUseInfoTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfoTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvUseinfoTimeDiscount;
      CustomInfoContentsView tvUseinfoTimeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseinfoTimeDiscount == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      CustomTextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      // Reached only after all 32 lookups found their views. The cast requires the layout root to
      // be a LinearLayout; any other root type throws ClassCastException even though every child
      // was found.
      return new ItemCouponShopDetailHeaderBinding((LinearLayout) rootView,
          customCouponOnOffLineView, ivRound, layoutAgreement, layoutAmount, layoutCouponIntroduce,
          layoutDim, layoutInfos, layoutNotice, layoutPublisher, layoutTermsOfUse,
          layoutUsableMerchant, layoutUseInfo, multiTimeView, tvAgreement, tvCouponIntroduce,
          tvCouponStatus, tvDimContents, tvDiscountRate, tvFaceAmount, tvNotice, tvPaymentAmount,
          tvPublisherInfo, tvSalePeriod, tvTermsOfUse, tvTermsofuseTitle, tvTimeCoupon, tvTitle,
          tvUsableMerchant, tvUseInfo, tvUseInfoTermsOfUse, tvUseinfoTimeDiscount, tvValidity);
    }
    // id still holds the last ID assigned before the break. getResourceName turns it into a
    // package:id/entry string, for example one ending in id/tvTitle, and the message reports that
    // name through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
