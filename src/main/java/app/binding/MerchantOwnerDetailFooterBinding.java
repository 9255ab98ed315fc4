/*
 * Binds every view of the item_merchant_owner_detail_footer layout to a typed public field so
 * callers can reach them without their own id lookups. A caller either calls inflate, which builds
 * the layout and hands its root to bind, or passes an already inflated root straight to bind. bind
 * looks up each child id in a fixed order and stops at the first one it cannot find, throwing with
 * that id's resource name. If every id is found, bind passes the views to the constructor, which
 * only stores them. The root is cast to ConstraintLayout and stored twice, as rootView for getRoot
 * and as footerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Immutable after construction: each field is a public final reference assigned exactly once by
 * the constructor, and the class has no other state.
 */
public final class MerchantOwnerDetailFooterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for this field and for footerLayout, so
   * both name one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The btn fields are declared as TextView, so bind needs a TextView or subclass under each of
   * these ids; a view of another type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView btnCeoMemoCopy;

  @NonNull
  public final TextView btnOrderCancel;

  @NonNull
  public final TextView btnPhoneCall;

  @NonNull
  public final TextView btnPhoneCopy;

  @NonNull
  public final TextView btnRiderMemoCopy;

  @NonNull
  public final TextView btnSelfConfirm;

  // The root layout itself, exposed under its own id.
  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Held as a ConstraintLayout despite the group prefix, unlike groupRider and groupTip, which are
   * Group helpers; bind looks this id up with the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout groupAddress;

  /**
   * A ConstraintLayout Group, a helper rather than a container: changing its visibility changes
   * the visibility of the views it references.
   */
  @NonNull
  public final Group groupRider;

  @NonNull
  public final Group groupTip;

  @NonNull
  public final ImageView ivEtcCallCenter;

  @NonNull
  public final ImageView ivSeoguCallCenter;

  @NonNull
  public final ImageView ivSeoguYeonsuguCallCenter;

  @NonNull
  public final ImageView ivServiceEtcCallCenter;

  /**
   * The layout fields are ConstraintLayout containers somewhere under the root; bind finds each by
   * its own id across the whole tree below the root, so their nesting does not affect binding.
   */
  @NonNull
  public final ConstraintLayout layoutCallCenter;

  @NonNull
  public final ConstraintLayout layoutCustomerEtc;

  @NonNull
  public final ConstraintLayout layoutEtcCallCenter;

  @NonNull
  public final ConstraintLayout layoutSeogu;

  @NonNull
  public final ConstraintLayout layoutSeoguCallCenter;

  @NonNull
  public final ConstraintLayout layoutSeoguYeonsugu;

  @NonNull
  public final ConstraintLayout layoutSeoguYeonsuguCallCenter;

  @NonNull
  public final ConstraintLayout layoutServiceEtc;

  @NonNull
  public final ConstraintLayout layoutServiceEtcCallCenter;

  /**
   * The tv fields are all TextView and make up most of the bound views; each needs its own id, and
   * a missing one stops binding.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressCopy;

  @NonNull
  public final TextView tvAddressSubTitle;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCallCenterTitle;

  @NonNull
  public final TextView tvCallEtcNumber;

  @NonNull
  public final TextView tvCallEtcTitle;

  @NonNull
  public final TextView tvCallSeoguNumber;

  @NonNull
  public final TextView tvCallSeoguTitle;

  @NonNull
  public final TextView tvCallSeoguYeonsuguNumber;

  @NonNull
  public final TextView tvCallServiceEtcNumber;

  @NonNull
  public final TextView tvCallServiceEtcTitle;

  @NonNull
  public final TextView tvCenter2Time;

  @NonNull
  public final TextView tvCenter2Title;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvMemoCeo;

  @NonNull
  public final TextView tvMemoCeoTitle;

  @NonNull
  public final TextView tvMemoRider;

  @NonNull
  public final TextView tvMemoRiderTitle;

  @NonNull
  public final TextView tvMemoTitle;

  @NonNull
  public final TextView tvOldAddress;

  @NonNull
  public final TextView tvOldAddressCopy;

  @NonNull
  public final TextView tvOldAddressSubTitle;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final TextView tvOperationTitle;

  /**
   * A separate id from tvOperationTitle; both must be present for bind to succeed.
   */
  @NonNull
  public final TextView tvOperationTitle2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneContents;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPriceAmount;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSeoguYeonsugu;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvTipDetail;

  @NonNull
  public final TextView tvTipDetailBtn;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Declared as plain View, so any view type under this id satisfies bind's assignment.
   */
  @NonNull
  public final View vBtnPhoneBorder;

  /**
   * Bound from the id named view, the same name as this field.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDottedLine;

  /**
   * Typed ImageView despite the view prefix, while viewDottedLine is a plain View; bind casts to
   * ImageView for this id and the one below.
   */
  @NonNull
  public final ImageView viewDottedLineSeogu;

  @NonNull
  public final ImageView viewDottedLineSeoguYeonsugu;

  @NonNull
  public final View viewOperationBorder;

  /**
   * Last id that bind checks; if any earlier id is missing, this one is never looked up.
   */
  @NonNull
  public final View viewTopLine;

  /**
   * Performs no lookup or checks of its own and only stores what it is given. Many parameters
   * share a type, so swapping two TextView arguments here or in bind's call still compiles and
   * silently binds the wrong views; the argument order in bind must match this parameter order
   * exactly.
   */
  public MerchantOwnerDetailFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCeoMemoCopy, @NonNull TextView btnOrderCancel,
      @NonNull TextView btnPhoneCall, @NonNull TextView btnPhoneCopy,
      @NonNull TextView btnRiderMemoCopy, @NonNull TextView btnSelfConfirm,
      @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout groupAddress, @NonNull Group groupRider, @NonNull Group groupTip,
      @NonNull ImageView ivEtcCallCenter, @NonNull ImageView ivSeoguCallCenter,
      @NonNull ImageView ivSeoguYeonsuguCallCenter, @NonNull ImageView ivServiceEtcCallCenter,
      @NonNull ConstraintLayout layoutCallCenter, @NonNull ConstraintLayout layoutCustomerEtc,
      @NonNull ConstraintLayout layoutEtcCallCenter, @NonNull ConstraintLayout layoutSeogu,
      @NonNull ConstraintLayout layoutSeoguCallCenter,
      @NonNull ConstraintLayout layoutSeoguYeonsugu,
      @NonNull ConstraintLayout layoutSeoguYeonsuguCallCenter,
      @NonNull ConstraintLayout layoutServiceEtc,
      @NonNull ConstraintLayout layoutServiceEtcCallCenter, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressCopy, @NonNull TextView tvAddressSubTitle,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvCallCenterTitle,
      @NonNull TextView tvCallEtcNumber, @NonNull TextView tvCallEtcTitle,
      @NonNull TextView tvCallSeoguNumber, @NonNull TextView tvCallSeoguTitle,
      @NonNull TextView tvCallSeoguYeonsuguNumber, @NonNull TextView tvCallServiceEtcNumber,
      @NonNull TextView tvCallServiceEtcTitle, @NonNull TextView tvCenter2Time,
      @NonNull TextView tvCenter2Title, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvDiscountTitle, @NonNull TextView tvMemoCeo,
      @NonNull TextView tvMemoCeoTitle, @NonNull TextView tvMemoRider,
      @NonNull TextView tvMemoRiderTitle, @NonNull TextView tvMemoTitle,
      @NonNull TextView tvOldAddress, @NonNull TextView tvOldAddressCopy,
      @NonNull TextView tvOldAddressSubTitle, @NonNull TextView tvOperationTime,
      @NonNull TextView tvOperationTitle, @NonNull TextView tvOperationTitle2,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneContents, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvPriceAmount, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvSeoguYeonsugu, @NonNull TextView tvTipAmount,
      @NonNull TextView tvTipDetail, @NonNull TextView tvTipDetailBtn, @NonNull TextView tvTipTitle,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalTitle,
      @NonNull View vBtnPhoneBorder, @NonNull View view, @NonNull View viewDottedLine,
      @NonNull ImageView viewDottedLineSeogu, @NonNull ImageView viewDottedLineSeoguYeonsugu,
      @NonNull View viewOperationBorder, @NonNull View viewTopLine) {
    // Assigned from the first argument, which bind fills with the cast root.
    this.rootView = rootView;
    this.btnCeoMemoCopy = btnCeoMemoCopy;
    this.btnOrderCancel = btnOrderCancel;
    this.btnPhoneCall = btnPhoneCall;
    this.btnPhoneCopy = btnPhoneCopy;
    this.btnRiderMemoCopy = btnRiderMemoCopy;
    this.btnSelfConfirm = btnSelfConfirm;
    this.footerLayout = footerLayout;
    this.groupAddress = groupAddress;
    this.groupRider = groupRider;
    this.groupTip = groupTip;
    this.ivEtcCallCenter = ivEtcCallCenter;
    this.ivSeoguCallCenter = ivSeoguCallCenter;
    this.ivSeoguYeonsuguCallCenter = ivSeoguYeonsuguCallCenter;
    this.ivServiceEtcCallCenter = ivServiceEtcCallCenter;
    this.layoutCallCenter = layoutCallCenter;
    this.layoutCustomerEtc = layoutCustomerEtc;
    this.layoutEtcCallCenter = layoutEtcCallCenter;
    this.layoutSeogu = layoutSeogu;
    this.layoutSeoguCallCenter = layoutSeoguCallCenter;
    this.layoutSeoguYeonsugu = layoutSeoguYeonsugu;
    this.layoutSeoguYeonsuguCallCenter = layoutSeoguYeonsuguCallCenter;
    this.layoutServiceEtc = layoutServiceEtc;
    this.layoutServiceEtcCallCenter = layoutServiceEtcCallCenter;
    this.tvAddress = tvAddress;
    this.tvAddressCopy = tvAddressCopy;
    this.tvAddressSubTitle = tvAddressSubTitle;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCallCenterTitle = tvCallCenterTitle;
    this.tvCallEtcNumber = tvCallEtcNumber;
    this.tvCallEtcTitle = tvCallEtcTitle;
    this.tvCallSeoguNumber = tvCallSeoguNumber;
    this.tvCallSeoguTitle = tvCallSeoguTitle;
    this.tvCallSeoguYeonsuguNumber = tvCallSeoguYeonsuguNumber;
    this.tvCallServiceEtcNumber = tvCallServiceEtcNumber;
    this.tvCallServiceEtcTitle = tvCallServiceEtcTitle;
    this.tvCenter2Time = tvCenter2Time;
    this.tvCenter2Title = tvCenter2Title;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvMemoCeo = tvMemoCeo;
    this.tvMemoCeoTitle = tvMemoCeoTitle;
    this.tvMemoRider = tvMemoRider;
    this.tvMemoRiderTitle = tvMemoRiderTitle;
    this.tvMemoTitle = tvMemoTitle;
    this.tvOldAddress = tvOldAddress;
    this.tvOldAddressCopy = tvOldAddressCopy;
    this.tvOldAddressSubTitle = tvOldAddressSubTitle;
    this.tvOperationTime = tvOperationTime;
    this.tvOperationTitle = tvOperationTitle;
    this.tvOperationTitle2 = tvOperationTitle2;
    this.tvPhone = tvPhone;
    this.tvPhoneContents = tvPhoneContents;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPriceAmount = tvPriceAmount;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSeoguYeonsugu = tvSeoguYeonsugu;
    this.tvTipAmount = tvTipAmount;
    this.tvTipDetail = tvTipDetail;
    this.tvTipDetailBtn = tvTipDetailBtn;
    this.tvTipTitle = tvTipTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalTitle = tvTotalTitle;
    this.vBtnPhoneBorder = vBtnPhoneBorder;
    this.view = view;
    this.viewDottedLine = viewDottedLine;
    this.viewDottedLineSeogu = viewDottedLineSeogu;
    this.viewDottedLineSeoguYeonsugu = viewDottedLineSeoguYeonsugu;
    this.viewOperationBorder = viewOperationBorder;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the same object as footerLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static MerchantOwnerDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // left false here and done below by addView.
    View root = inflater.inflate(R.layout.item_merchant_owner_detail_footer, parent, false);
    // Attaches only on request, after inflation has finished, so the returned binding's root is
    // then a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing id still throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout and has every bound id among its descendants. Returns
   * a new binding each call; two calls on one root give two bindings over the same view objects.
   */
  @NonNull
  public static MerchantOwnerDetailFooterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block stands in for early exits: every failed lookup breaks out to the throw
    // below, and the block is left normally only through the return at its end.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are missing the
      // exception names the first in that order; for example, with both tvPhone and btnPhoneCall
      // absent, btnPhoneCall is reported.
      id = R.id.btnCeoMemoCopy;
      TextView btnCeoMemoCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCeoMemoCopy == null) {
        break missingId;
      }

      id = R.id.btnOrderCancel;
      TextView btnOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderCancel == null) {
        break missingId;
      }

      id = R.id.btnPhoneCall;
      TextView btnPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneCall == null) {
        break missingId;
      }

      id = R.id.btnPhoneCopy;
      TextView btnPhoneCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneCopy == null) {
        break missingId;
      }

      id = R.id.btnRiderMemoCopy;
      TextView btnRiderMemoCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnRiderMemoCopy == null) {
        break missingId;
      }

      id = R.id.btnSelfConfirm;
      TextView btnSelfConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfConfirm == null) {
        break missingId;
      }

      // The root is not looked up by id, because findChildViewById searches only below the root;
      // it is cast instead, which throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout footerLayout = (ConstraintLayout) rootView;

      // Looked up with the ConstraintLayout type, matching the field; a Group under this id would
      // fail the assignment.
      id = R.id.groupAddress;
      ConstraintLayout groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      // The Group lookup works like the others, since a Group is itself a View placed in the
      // hierarchy.
      id = R.id.groupRider;
      Group groupRider = ViewBindings.findChildViewById(rootView, id);
      if (groupRider == null) {
        break missingId;
      }

      id = R.id.groupTip;
      Group groupTip = ViewBindings.findChildViewById(rootView, id);
      if (groupTip == null) {
        break missingId;
      }

      id = R.id.ivEtcCallCenter;
      ImageView ivEtcCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivEtcCallCenter == null) {
        break missingId;
      }

      id = R.id.ivSeoguCallCenter;
      ImageView ivSeoguCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivSeoguCallCenter == null) {
        break missingId;
      }

      id = R.id.ivSeoguYeonsuguCallCenter;
      ImageView ivSeoguYeonsuguCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivSeoguYeonsuguCallCenter == null) {
        break missingId;
      }

      id = R.id.ivServiceEtcCallCenter;
      ImageView ivServiceEtcCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceEtcCallCenter == null) {
        break missingId;
      }

      id = R.id.layoutCallCenter;
      ConstraintLayout layoutCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCenter == null) {
        break missingId;
      }

      id = R.id.layoutCustomerEtc;
      ConstraintLayout layoutCustomerEtc = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerEtc == null) {
        break missingId;
      }

      id = R.id.layoutEtcCallCenter;
      ConstraintLayout layoutEtcCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtcCallCenter == null) {
        break missingId;
      }

      id = R.id.layoutSeogu;
      ConstraintLayout layoutSeogu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeogu == null) {
        break missingId;
      }

      id = R.id.layoutSeoguCallCenter;
      ConstraintLayout layoutSeoguCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeoguCallCenter == null) {
        break missingId;
      }

      id = R.id.layoutSeoguYeonsugu;
      ConstraintLayout layoutSeoguYeonsugu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeoguYeonsugu == null) {
        break missingId;
      }

      id = R.id.layoutSeoguYeonsuguCallCenter;
      ConstraintLayout layoutSeoguYeonsuguCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeoguYeonsuguCallCenter == null) {
        break missingId;
      }

      id = R.id.layoutServiceEtc;
      ConstraintLayout layoutServiceEtc = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceEtc == null) {
        break missingId;
      }

      id = R.id.layoutServiceEtcCallCenter;
      ConstraintLayout layoutServiceEtcCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceEtcCallCenter == null) {
        break missingId;
      }

      // From here the lookups move to the tv ids, still in alphabetical order, so a missing tv
      // view is reported only if every btn, group, iv and layout id before it was found.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressCopy;
      TextView tvAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCopy == null) {
        break missingId;
      }

      id = R.id.tvAddressSubTitle;
      TextView tvAddressSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSubTitle == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvCallCenterTitle;
      TextView tvCallCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvCallEtcNumber;
      TextView tvCallEtcNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEtcNumber == null) {
        break missingId;
      }

      id = R.id.tvCallEtcTitle;
      TextView tvCallEtcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEtcTitle == null) {
        break missingId;
      }

      id = R.id.tvCallSeoguNumber;
      TextView tvCallSeoguNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSeoguNumber == null) {
        break missingId;
      }

      id = R.id.tvCallSeoguTitle;
      TextView tvCallSeoguTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSeoguTitle == null) {
        break missingId;
      }

      id = R.id.tvCallSeoguYeonsuguNumber;
      TextView tvCallSeoguYeonsuguNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSeoguYeonsuguNumber == null) {
        break missingId;
      }

      id = R.id.tvCallServiceEtcNumber;
      TextView tvCallServiceEtcNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallServiceEtcNumber == null) {
        break missingId;
      }

      id = R.id.tvCallServiceEtcTitle;
      TextView tvCallServiceEtcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallServiceEtcTitle == null) {
        break missingId;
      }

      id = R.id.tvCenter2Time;
      TextView tvCenter2Time = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter2Time == null) {
        break missingId;
      }

      id = R.id.tvCenter2Title;
      TextView tvCenter2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter2Title == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountTitle;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tvMemoCeo;
      TextView tvMemoCeo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoCeo == null) {
        break missingId;
      }

      id = R.id.tvMemoCeoTitle;
      TextView tvMemoCeoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoCeoTitle == null) {
        break missingId;
      }

      id = R.id.tvMemoRider;
      TextView tvMemoRider = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoRider == null) {
        break missingId;
      }

      id = R.id.tvMemoRiderTitle;
      TextView tvMemoRiderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoRiderTitle == null) {
        break missingId;
      }

      id = R.id.tvMemoTitle;
      TextView tvMemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoTitle == null) {
        break missingId;
      }

      id = R.id.tvOldAddress;
      TextView tvOldAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOldAddress == null) {
        break missingId;
      }

      id = R.id.tvOldAddressCopy;
      TextView tvOldAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOldAddressCopy == null) {
        break missingId;
      }

      id = R.id.tvOldAddressSubTitle;
      TextView tvOldAddressSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOldAddressSubTitle == null) {
        break missingId;
      }

      id = R.id.tvOperationTime;
      TextView tvOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.tvOperationTitle;
      TextView tvOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTitle == null) {
        break missingId;
      }

      id = R.id.tvOperationTitle2;
      TextView tvOperationTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTitle2 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneContents;
      TextView tvPhoneContents = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneContents == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceAmount;
      TextView tvPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAmount == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvSeoguYeonsugu;
      TextView tvSeoguYeonsugu = ViewBindings.findChildViewById(rootView, id);
      if (tvSeoguYeonsugu == null) {
        break missingId;
      }

      id = R.id.tvTipAmount;
      TextView tvTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAmount == null) {
        break missingId;
      }

      id = R.id.tvTipDetail;
      TextView tvTipDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDetail == null) {
        break missingId;
      }

      id = R.id.tvTipDetailBtn;
      TextView tvTipDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDetailBtn == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.vBtnPhoneBorder;
      View vBtnPhoneBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBtnPhoneBorder == null) {
        break missingId;
      }

      // The id named view is checked like the others; a layout that drops it fails binding here.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewDottedLine;
      View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLine == null) {
        break missingId;
      }

      // The generic result is cast to ImageView on assignment, so this id must refer to an
      // ImageView even though viewDottedLine above is taken as a plain View.
      id = R.id.viewDottedLineSeogu;
      ImageView viewDottedLineSeogu = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLineSeogu == null) {
        break missingId;
      }

      id = R.id.viewDottedLineSeoguYeonsugu;
      ImageView viewDottedLineSeoguYeonsugu = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLineSeoguYeonsugu == null) {
        break missingId;
      }

      id = R.id.viewOperationBorder;
      View viewOperationBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewOperationBorder == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id was found and no field will be null.
      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // footerLayout is passed twice, first as rootView and again as the footerLayout field,
      // because the root fills both parameters.
      return new MerchantOwnerDetailFooterBinding(footerLayout, btnCeoMemoCopy,
          btnOrderCancel, btnPhoneCall, btnPhoneCopy, btnRiderMemoCopy, btnSelfConfirm,
          footerLayout, groupAddress, groupRider, groupTip, ivEtcCallCenter, ivSeoguCallCenter,
          ivSeoguYeonsuguCallCenter, ivServiceEtcCallCenter, layoutCallCenter, layoutCustomerEtc,
          layoutEtcCallCenter, layoutSeogu, layoutSeoguCallCenter, layoutSeoguYeonsugu,
          layoutSeoguYeonsuguCallCenter, layoutServiceEtc, layoutServiceEtcCallCenter, tvAddress,
          tvAddressCopy, tvAddressSubTitle, tvAddressTitle, tvCallCenterTitle, tvCallEtcNumber,
          tvCallEtcTitle, tvCallSeoguNumber, tvCallSeoguTitle, tvCallSeoguYeonsuguNumber,
          tvCallServiceEtcNumber, tvCallServiceEtcTitle, tvCenter2Time, tvCenter2Title,
          tvDiscountAmount, tvDiscountTitle, tvMemoCeo, tvMemoCeoTitle, tvMemoRider,
          tvMemoRiderTitle, tvMemoTitle, tvOldAddress, tvOldAddressCopy, tvOldAddressSubTitle,
          tvOperationTime, tvOperationTitle, tvOperationTitle2, tvPhone, tvPhoneContents,
          tvPhoneTitle, tvPriceAmount, tvPriceTitle, tvSeoguYeonsugu, tvTipAmount, tvTipDetail,
          tvTipDetailBtn, tvTipTitle, tvTotalAmount, tvTotalTitle, vBtnPhoneBorder, view,
          viewDottedLine, viewDottedLineSeogu, viewDottedLineSeoguYeonsugu, viewOperationBorder,
          viewTopLine);
    }
    // Reached only through a break, with id holding the first id that was not found;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails loudly rather than returning a binding with a null field, which keeps every
    // NonNull field honest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
