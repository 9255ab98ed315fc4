/*
 * Holds direct references to the views of the activity_placediscount_detail layout, so callers can
 * reach them without repeated lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind looks up each required child by id in a fixed order and hands them all to
 * the constructor. The resulting object keeps only final references and no other state. A layout
 * lacking any looked-up id makes bind throw instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.HeightWrappingViewPager;

public final class PlaceDiscountDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout, also returned by getRoot; bind casts its argument to
   * RelativeLayout for this field rather than looking it up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView currentCountView;

  @NonNull
  public final LinearLayout menuFrame;

  @NonNull
  public final CustomTextView totalCountView;

  @NonNull
  public final HeightWrappingViewPager menuViewPager;

  @NonNull
  public final LinearLayout photoListFrame;

  @NonNull
  public final RecyclerView photoListRecyclerView;

  @NonNull
  public final CustomTextView placeAddress;

  @NonNull
  public final LinearLayout placeBenefitCondition;

  @NonNull
  public final LinearLayout placeBenefitGuide;

  @NonNull
  public final LinearLayout placeBenefitNotice;

  @NonNull
  public final LinearLayout placeBenefitPeriod;

  @NonNull
  public final LinearLayout placeBenefitStore;

  @NonNull
  public final CustomTextView placeConditionText;

  @NonNull
  public final CustomTextView placeDetail;

  @NonNull
  public final CustomTextView placeDiscount;

  @NonNull
  public final LinearLayout placeGuide;

  @NonNull
  public final LinearLayout placeGuideLayout;

  @NonNull
  public final CustomTextView placeGuideText;

  @NonNull
  public final LinearLayout placeLink;

  @NonNull
  public final LinearLayout placeMap;

  @NonNull
  public final CustomTextView placeMinAmountConditionText;

  @NonNull
  public final CustomTextView placeName;

  @NonNull
  public final CustomTextView placeNoticeText;

  @NonNull
  public final CustomTextView placePeriodText;

  @NonNull
  public final CustomTextView placePhone;

  @NonNull
  public final CustomTextView placeStoreText;

  @NonNull
  public final LinearLayout placeGongjiFrame;

  @NonNull
  public final ImageView topIconImage;

  /**
   * Only stores the references in parameter order, which matches field order; it does no lookups
   * or checks, so bind is the path that guarantees every view was found.
   */
  public PlaceDiscountDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView currentCountView, @NonNull LinearLayout menuFrame,
      @NonNull CustomTextView totalCountView, @NonNull HeightWrappingViewPager menuViewPager,
      @NonNull LinearLayout photoListFrame, @NonNull RecyclerView photoListRecyclerView,
      @NonNull CustomTextView placeAddress, @NonNull LinearLayout placeBenefitCondition,
      @NonNull LinearLayout placeBenefitGuide, @NonNull LinearLayout placeBenefitNotice,
      @NonNull LinearLayout placeBenefitPeriod, @NonNull LinearLayout placeBenefitStore,
      @NonNull CustomTextView placeConditionText, @NonNull CustomTextView placeDetail,
      @NonNull CustomTextView placeDiscount, @NonNull LinearLayout placeGuide,
      @NonNull LinearLayout placeGuideLayout, @NonNull CustomTextView placeGuideText,
      @NonNull LinearLayout placeLink, @NonNull LinearLayout placeMap,
      @NonNull CustomTextView placeMinAmountConditionText, @NonNull CustomTextView placeName,
      @NonNull CustomTextView placeNoticeText, @NonNull CustomTextView placePeriodText,
      @NonNull CustomTextView placePhone, @NonNull CustomTextView placeStoreText,
      @NonNull LinearLayout placeGongjiFrame, @NonNull ImageView topIconImage) {
    this.rootView = rootView;
    this.currentCountView = currentCountView;
    this.menuFrame = menuFrame;
    this.totalCountView = totalCountView;
    this.menuViewPager = menuViewPager;
    this.photoListFrame = photoListFrame;
    this.photoListRecyclerView = photoListRecyclerView;
    this.placeAddress = placeAddress;
    this.placeBenefitCondition = placeBenefitCondition;
    this.placeBenefitGuide = placeBenefitGuide;
    this.placeBenefitNotice = placeBenefitNotice;
    this.placeBenefitPeriod = placeBenefitPeriod;
    this.placeBenefitStore = placeBenefitStore;
    this.placeConditionText = placeConditionText;
    this.placeDetail = placeDetail;
    this.placeDiscount = placeDiscount;
    this.placeGuide = placeGuide;
    this.placeGuideLayout = placeGuideLayout;
    this.placeGuideText = placeGuideText;
    this.placeLink = placeLink;
    this.placeMap = placeMap;
    this.placeMinAmountConditionText = placeMinAmountConditionText;
    this.placeName = placeName;
    this.placeNoticeText = placeNoticeText;
    this.placePeriodText = placePeriodText;
    this.placePhone = placePhone;
    this.placeStoreText = placeStoreText;
    this.placeGongjiFrame = placeGongjiFrame;
    this.topIconImage = topIconImage;
  }

  /**
   * Implements the ViewBinding contract by returning the same view bind received, which is the
   * view a caller attaches or shows to display the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root is
   * detached until the caller places it somewhere.
   */
  @NonNull
  public static PlaceDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so here parent only informs how the root is
    // inflated; attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.activity_placediscount_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // the one-argument overload always passes false, so this branch never runs from there.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Can also be given a root inflated elsewhere, as long as it holds the same ids; each lookup
   * searches rootView's descendants, and the first missing id ends the search.
   */
  @NonNull
  public static PlaceDiscountDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Reaching the return inside this block means all 28 lookups succeeded; any break leaves id
    // holding the id that was tried last, which is the one reported below.
    missingId: {
      // The order of these lookups only decides which id is reported: if both menu_frame and
      // place_name are absent, the message names menu_frame, because it is checked first and the
      // method stops there.
      id = R.id.menu_currentcnt_textview;
      CustomTextView currentCountView = ViewBindings.findChildViewById(rootView, id);
      if (currentCountView == null) {
        break missingId;
      }

      id = R.id.menu_frame;
      LinearLayout menuFrame = ViewBindings.findChildViewById(rootView, id);
      if (menuFrame == null) {
        break missingId;
      }

      id = R.id.menu_totalcnt_textview;
      CustomTextView totalCountView = ViewBindings.findChildViewById(rootView, id);
      if (totalCountView == null) {
        break missingId;
      }

      id = R.id.menu_viewpager;
      // The generic lookup result is assigned to HeightWrappingViewPager, so a view with this id
      // of another type fails with ClassCastException rather than with the missing-view exception;
      // the same holds for every typed lookup here.
      HeightWrappingViewPager menuViewPager = ViewBindings.findChildViewById(rootView, id);
      if (menuViewPager == null) {
        break missingId;
      }

      id = R.id.photolist_framelayout;
      LinearLayout photoListFrame = ViewBindings.findChildViewById(rootView, id);
      if (photoListFrame == null) {
        break missingId;
      }

      id = R.id.photolist_recyclerView;
      RecyclerView photoListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoListRecyclerView == null) {
        break missingId;
      }

      id = R.id.place_address;
      CustomTextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.place_benefit_condition;
      LinearLayout placeBenefitCondition = ViewBindings.findChildViewById(rootView, id);
      if (placeBenefitCondition == null) {
        break missingId;
      }

      id = R.id.place_benefit_guide;
      LinearLayout placeBenefitGuide = ViewBindings.findChildViewById(rootView, id);
      if (placeBenefitGuide == null) {
        break missingId;
      }

      id = R.id.place_benefit_notice;
      LinearLayout placeBenefitNotice = ViewBindings.findChildViewById(rootView, id);
      if (placeBenefitNotice == null) {
        break missingId;
      }

      id = R.id.place_benefit_period;
      LinearLayout placeBenefitPeriod = ViewBindings.findChildViewById(rootView, id);
      if (placeBenefitPeriod == null) {
        break missingId;
      }

      id = R.id.place_benefit_store;
      LinearLayout placeBenefitStore = ViewBindings.findChildViewById(rootView, id);
      if (placeBenefitStore == null) {
        break missingId;
      }

      id = R.id.place_condition_textview;
      CustomTextView placeConditionText = ViewBindings.findChildViewById(rootView, id);
      if (placeConditionText == null) {
        break missingId;
      }

      id = R.id.place_detail;
      CustomTextView placeDetail = ViewBindings.findChildViewById(rootView, id);
      if (placeDetail == null) {
        break missingId;
      }

      id = R.id.place_discount;
      CustomTextView placeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (placeDiscount == null) {
        break missingId;
      }

      id = R.id.place_guide;
      LinearLayout placeGuide = ViewBindings.findChildViewById(rootView, id);
      if (placeGuide == null) {
        break missingId;
      }

      id = R.id.place_guide_linearlayout;
      LinearLayout placeGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeGuideLayout == null) {
        break missingId;
      }

      id = R.id.place_guide_textview;
      CustomTextView placeGuideText = ViewBindings.findChildViewById(rootView, id);
      if (placeGuideText == null) {
        break missingId;
      }

      id = R.id.place_link;
      LinearLayout placeLink = ViewBindings.findChildViewById(rootView, id);
      if (placeLink == null) {
        break missingId;
      }

      id = R.id.place_map;
      LinearLayout placeMap = ViewBindings.findChildViewById(rootView, id);
      if (placeMap == null) {
        break missingId;
      }

      id = R.id.place_minamount_condition_textview;
      CustomTextView placeMinAmountConditionText = ViewBindings.findChildViewById(rootView, id);
      if (placeMinAmountConditionText == null) {
        break missingId;
      }

      id = R.id.place_name;
      CustomTextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.place_notice_textview;
      CustomTextView placeNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (placeNoticeText == null) {
        break missingId;
      }

      id = R.id.place_period_textview;
      CustomTextView placePeriodText = ViewBindings.findChildViewById(rootView, id);
      if (placePeriodText == null) {
        break missingId;
      }

      id = R.id.place_phone;
      CustomTextView placePhone = ViewBindings.findChildViewById(rootView, id);
      if (placePhone == null) {
        break missingId;
      }

      id = R.id.place_store_textview;
      CustomTextView placeStoreText = ViewBindings.findChildViewById(rootView, id);
      if (placeStoreText == null) {
        break missingId;
      }

      id = R.id.placegongji_frame;
      LinearLayout placeGongjiFrame = ViewBindings.findChildViewById(rootView, id);
      if (placeGongjiFrame == null) {
        break missingId;
      }

      id = R.id.topicon_imageview;
      ImageView topIconImage = ViewBindings.findChildViewById(rootView, id);
      if (topIconImage == null) {
        break missingId;
      }

      // The root is never looked up by id but cast, so a root of another type fails here with
      // ClassCastException, after all child lookups have passed.
      return new PlaceDiscountDetailBinding((RelativeLayout) rootView, currentCountView, menuFrame,
          totalCountView, menuViewPager, photoListFrame, photoListRecyclerView, placeAddress,
          placeBenefitCondition, placeBenefitGuide, placeBenefitNotice, placeBenefitPeriod,
          placeBenefitStore, placeConditionText, placeDetail, placeDiscount, placeGuide,
          placeGuideLayout, placeGuideText, placeLink, placeMap, placeMinAmountConditionText,
          placeName, placeNoticeText, placePeriodText, placePhone, placeStoreText, placeGongjiFrame,
          topIconImage);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.dorletec.konamoney:id/place_name" when place_name is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view surfaces as this NullPointerException, with the resource name in the
    // message so the absent id can be read from the log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
