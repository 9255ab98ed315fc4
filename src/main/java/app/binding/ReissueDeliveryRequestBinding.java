/*
 * Turns one layout resource into an object of typed, final references to its root and each
 * required child view. Callers either use inflate, which creates the view tree and at once
 * delegates to bind, or call bind on a tree they already hold. bind looks up every child by ID in
 * a fixed sequence and throws on the first absence, so any instance returned is complete. None of
 * the fields change after construction, and the class adds no behavior beyond these lookups.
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
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class ReissueDeliveryRequestBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it comes from casting the view handed to bind, so the layout's
   * top element must be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final TextView btnNext;

  public final ConstraintLayout clAddress;

  public final ConstraintLayout clAddressCheck;

  public final ConstraintLayout clCardCost;

  public final ConstraintLayout clDeliveryContents;

  public final ConstraintLayout clMobileInfo;

  public final ConstraintLayout clMobileNumber;

  public final ConstraintLayout clShippingMethod;

  public final ConstraintLayout clTop;

  public final ImageView ivAddressCheck;

  public final ImageView ivCard;

  public final ImageView ivZalbeNix;

  public final ImageView ivShippingTooltip;

  public final ConstraintLayout layoutCardInfo;

  public final ConstraintLayout layoutInfo;

  /**
   * A child, not the root: the root must cast to ConstraintLayout, so the ScrollView always sits
   * somewhere beneath it.
   */
  public final ScrollView scrollView;

  public final TextView tvAddress;

  public final TextView tvAddressCheck;

  /**
   * Despite its tv prefix this is an ImageView, so TextView methods such as setText are not
   * available on it without a cast.
   */
  public final ImageView tvAddressCheckArr;

  public final TextView tvAddressTag;

  public final TextView tvAddressTitle;

  public final TextView tvCardName;

  public final TextView tvZalbeNixStatus;

  public final TextView tvChangeAddress;

  /**
   * Custom view type inferred from this declaration in bind, so the layout must hold this class,
   * or a subclass of it, under this ID, or binding fails with ClassCastException.
   */
  public final CustomInfoContentsView tvContents1;

  public final CustomInfoContentsView tvContents2;

  public final TextView tvGuide;

  public final TextView tvInfoTitle;

  public final TextView tvMethodPersonal;

  public final TextView tvMethodPostal;

  public final TextView tvMobileInfo;

  public final TextView tvMobileNumber;

  public final TextView tvReissueCost;

  public final TextView tvSafeMobile;

  public final TextView tvShippingCostInfo;

  public final TextView tvShippingMethodTitle;

  public final TextView userHomeTag;

  /**
   * Kept as a plain View, so only View-level operations such as visibility or background are
   * reachable here without a cast.
   */
  public final View viewLine;

  /**
   * Only assigns. Argument order matches the call in bind position by position, and most
   * parameters share TextView or ConstraintLayout, so a reordering here that is not mirrored there
   * still compiles but puts views in the wrong fields.
   */
  public ReissueDeliveryRequestBinding(ConstraintLayout rootView, TextView btnNext,
      ConstraintLayout clAddress, ConstraintLayout clAddressCheck,
      ConstraintLayout clCardCost, ConstraintLayout clDeliveryContents,
      ConstraintLayout clMobileInfo, ConstraintLayout clMobileNumber,
      ConstraintLayout clShippingMethod, ConstraintLayout clTop,
      ImageView ivAddressCheck, ImageView ivCard, ImageView ivZalbeNix,
      ImageView ivShippingTooltip, ConstraintLayout layoutCardInfo,
      ConstraintLayout layoutInfo, ScrollView scrollView,
      TextView tvAddress, TextView tvAddressCheck,
      ImageView tvAddressCheckArr, TextView tvAddressTag,
      TextView tvAddressTitle, TextView tvCardName,
      TextView tvZalbeNixStatus, TextView tvChangeAddress,
      CustomInfoContentsView tvContents1, CustomInfoContentsView tvContents2,
      TextView tvGuide, TextView tvInfoTitle, TextView tvMethodPersonal,
      TextView tvMethodPostal, TextView tvMobileInfo,
      TextView tvMobileNumber, TextView tvReissueCost,
      TextView tvSafeMobile, TextView tvShippingCostInfo,
      TextView tvShippingMethodTitle, TextView userHomeTag,
      View viewLine) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clAddress = clAddress;
    this.clAddressCheck = clAddressCheck;
    this.clCardCost = clCardCost;
    this.clDeliveryContents = clDeliveryContents;
    this.clMobileInfo = clMobileInfo;
    this.clMobileNumber = clMobileNumber;
    this.clShippingMethod = clShippingMethod;
    this.clTop = clTop;
    this.ivAddressCheck = ivAddressCheck;
    this.ivCard = ivCard;
    this.ivZalbeNix = ivZalbeNix;
    this.ivShippingTooltip = ivShippingTooltip;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutInfo = layoutInfo;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvAddressCheck = tvAddressCheck;
    this.tvAddressCheckArr = tvAddressCheckArr;
    this.tvAddressTag = tvAddressTag;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCardName = tvCardName;
    this.tvZalbeNixStatus = tvZalbeNixStatus;
    this.tvChangeAddress = tvChangeAddress;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvGuide = tvGuide;
    this.tvInfoTitle = tvInfoTitle;
    this.tvMethodPersonal = tvMethodPersonal;
    this.tvMethodPostal = tvMethodPostal;
    this.tvMobileInfo = tvMobileInfo;
    this.tvMobileNumber = tvMobileNumber;
    this.tvReissueCost = tvReissueCost;
    this.tvSafeMobile = tvSafeMobile;
    this.tvShippingCostInfo = tvShippingCostInfo;
    this.tvShippingMethodTitle = tvShippingMethodTitle;
    this.userHomeTag = userHomeTag;
    this.viewLine = viewLine;
  }

  /**
   * Does no lookup; it returns the root cast once in bind, so repeated calls yield the same
   * object.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot create LayoutParams, so the root element's layout_
   * attributes are ignored; the three-argument form keeps them.
   */
  public static ReissueDeliveryRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends its LayoutParams during inflation, and attaching, if asked for, is a
   * separate addView call. attachToParent true with a null parent throws NullPointerException from
   * addView. bind always gets the inflated root.
   */
  public static ReissueDeliveryRequestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because with true LayoutInflater returns parent, not the new
    // root, and bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.activity_reissue_delivery_request_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a fresh or an existing tree, provided the root is a ConstraintLayout and every ID
   * below is present with a compatible class. Returns a new instance on each call; it keeps no
   * cache.
   */
  public static ReissueDeliveryRequestBinding bind(View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Breaking out skips the return and falls to the error path; the return below is reached only
    // when every lookup succeeded.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and its return type is inferred from the variable, so a different class under an
      // ID throws ClassCastException.
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clAddressCheck;
      ConstraintLayout clAddressCheck = ViewBindings.findChildViewById(rootView, id);
      if (clAddressCheck == null) {
        break missingId;
      }

      id = R.id.clCardCost;
      ConstraintLayout clCardCost = ViewBindings.findChildViewById(rootView, id);
      if (clCardCost == null) {
        break missingId;
      }

      id = R.id.clDeliveryContents;
      ConstraintLayout clDeliveryContents = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryContents == null) {
        break missingId;
      }

      id = R.id.clMobileInfo;
      ConstraintLayout clMobileInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMobileInfo == null) {
        break missingId;
      }

      id = R.id.clMobileNumber;
      ConstraintLayout clMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (clMobileNumber == null) {
        break missingId;
      }

      id = R.id.clShippingMethod;
      ConstraintLayout clShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (clShippingMethod == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivAddressCheck;
      ImageView ivAddressCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressCheck == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbeNix;
      ImageView ivZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbeNix == null) {
        break missingId;
      }

      id = R.id.ivShippingTooltip;
      ImageView ivShippingTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingTooltip == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressCheck;
      TextView tvAddressCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCheck == null) {
        break missingId;
      }

      id = R.id.tvAddressCheckArr;
      ImageView tvAddressCheckArr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCheckArr == null) {
        break missingId;
      }

      id = R.id.tvAddressTag;
      TextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // The sequence follows the constructor's parameter order, not the alphabet, so
      // tvZalbeNixStatus is checked before tvChangeAddress; with both missing, only
      // tvZalbeNixStatus is reported.
      id = R.id.tvZalbeNixStatus;
      TextView tvZalbeNixStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvZalbeNixStatus == null) {
        break missingId;
      }

      id = R.id.tvChangeAddress;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      CustomInfoContentsView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      CustomInfoContentsView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvMethodPersonal;
      TextView tvMethodPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodPersonal == null) {
        break missingId;
      }

      id = R.id.tvMethodPostal;
      TextView tvMethodPostal = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodPostal == null) {
        break missingId;
      }

      id = R.id.tvMobileInfo;
      TextView tvMobileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileInfo == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvReissueCost;
      TextView tvReissueCost = ViewBindings.findChildViewById(rootView, id);
      if (tvReissueCost == null) {
        break missingId;
      }

      id = R.id.tvSafeMobile;
      TextView tvSafeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeMobile == null) {
        break missingId;
      }

      id = R.id.tvShippingCostInfo;
      TextView tvShippingCostInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCostInfo == null) {
        break missingId;
      }

      id = R.id.tvShippingMethodTitle;
      TextView tvShippingMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMethodTitle == null) {
        break missingId;
      }

      id = R.id.userHomeTag;
      TextView userHomeTag = ViewBindings.findChildViewById(rootView, id);
      if (userHomeTag == null) {
        break missingId;
      }

      // The only lookup typed as plain View, so any widget class under this ID passes.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded, so a wrong root type
      // surfaces here as ClassCastException.
      return new ReissueDeliveryRequestBinding((ConstraintLayout) rootView, btnNext, clAddress,
          clAddressCheck, clCardCost, clDeliveryContents, clMobileInfo, clMobileNumber,
          clShippingMethod, clTop, ivAddressCheck, ivCard, ivZalbeNix, ivShippingTooltip,
          layoutCardInfo, layoutInfo, scrollView, tvAddress, tvAddressCheck, tvAddressCheckArr,
          tvAddressTag, tvAddressTitle, tvCardName, tvZalbeNixStatus, tvChangeAddress, tvContents1,
          tvContents2, tvGuide, tvInfoTitle, tvMethodPersonal, tvMethodPostal, tvMobileInfo,
          tvMobileNumber, tvReissueCost, tvSafeMobile, tvShippingCostInfo, tvShippingMethodTitle,
          userHomeTag, viewLine);
    }
    // The name has the package:type/entry form; a missing tvGuide gives a message ending in
    // ":id/tvGuide".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller can hold a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
