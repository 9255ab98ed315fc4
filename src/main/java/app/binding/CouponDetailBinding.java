/*
 * Gives typed access to the views of activity_coupon_detail: inflate builds the tree and bind
 * resolves every required child by id into a final field. bind runs its lookups in case-sensitive
 * alphabetical order of the ids and stops at the first it cannot find. It then throws a
 * NullPointerException carrying that id's resource name, so a returned binding never holds a null
 * view. Callers keep one binding per inflated tree and reach the root through getRoot or the
 * public rootView field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomCouponOnOfflineView;
import com.dorletec.konamoney.custom.CustomMultiTimeView;

/**
 * Holds the root and the 73 required children of activity_coupon_detail. Every field is final and set only by the
 * constructor.
 */
public final class CouponDetailBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; both give the same object that bind received and cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five btn fields are typed TextView, so bind accepts any TextView subclass under those ids,
   * including Button, which extends TextView.
   */
  @NonNull
  public final TextView btnCouponGift;

  @NonNull
  public final TextView btnCouponUse;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnExtension;

  @NonNull
  public final TextView btnRefund;

  /**
   * Because of this custom type, bind's assignment casts the found view to
   * CustomCouponOnOfflineView. A layout that puts another view class under this id throws
   * ClassCastException in bind, not the missing-id NullPointerException.
   */
  @NonNull
  public final CustomCouponOnOfflineView customCouponOnOffLineView;

  /**
   * The six iv fields accept any ImageView subclass; a view under one of these ids that does not
   * extend ImageView fails the cast in bind.
   */
  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final ImageView ivCouponState;

  /**
   * The three arrow ImageViews are checked at lookups 10 to 12, before any container, so a layout
   * missing both an arrow and its container reports the arrow.
   */
  @NonNull
  public final ImageView ivNotificationInfoArrow;

  @NonNull
  public final ImageView ivRefundGuideInfoArrow;

  @NonNull
  public final ImageView ivUseInfoArrow;

  /**
   * The 34 layout fields are all typed LinearLayout, so changing one of those containers in the
   * layout to another ViewGroup class, such as ConstraintLayout, makes bind throw
   * ClassCastException at that lookup.
   */
  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutBarCodeBalance;

  @NonNull
  public final LinearLayout layoutBarcode;

  @NonNull
  public final LinearLayout layoutCouponGift;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutNotificationInfo;

  @NonNull
  public final LinearLayout layoutNotificationInfoDetail;

  @NonNull
  public final LinearLayout layoutNotificationInfoTitle;

  @NonNull
  public final LinearLayout layoutPin;

  @NonNull
  public final LinearLayout layoutRefundGuideInfo;

  @NonNull
  public final LinearLayout layoutRefundGuideInfoDetail;

  @NonNull
  public final LinearLayout layoutRefundGuideInfoTitle;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final LinearLayout layoutTermsOfUse;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * bind checks nothing about how these containers nest. Each id is searched from the root, so any
   * nesting works as long as every id is present somewhere below rootView.
   */
  @NonNull
  public final LinearLayout layoutUseInfoDetail;

  @NonNull
  public final LinearLayout layoutUseInfoDetail1;

  @NonNull
  public final LinearLayout layoutUseInfoDetail2;

  @NonNull
  public final LinearLayout layoutUseInfoDetail2Message;

  @NonNull
  public final LinearLayout layoutUseInfoDetail2Message2;

  @NonNull
  public final LinearLayout layoutUseInfoDetail2Message3;

  @NonNull
  public final LinearLayout layoutUseInfoDetail3;

  @NonNull
  public final LinearLayout layoutUseInfoDetail4;

  @NonNull
  public final LinearLayout layoutUseInfoDetail5;

  @NonNull
  public final LinearLayout layoutUseInfoDetail6;

  @NonNull
  public final LinearLayout layoutUseInfoTitle;

  @NonNull
  public final LinearLayout layoutUseMethod1;

  @NonNull
  public final LinearLayout layoutUseMethod2;

  @NonNull
  public final LinearLayout layoutUseMethod3;

  @NonNull
  public final LinearLayout layoutUseMethod4;

  @NonNull
  public final LinearLayout layoutUseMethod5;

  @NonNull
  public final LinearLayout layoutUseMethodPlus;

  @NonNull
  public final LinearLayout layoutUseMethodPlus1;

  @NonNull
  public final LinearLayout layoutUseMethodPlus2;

  /**
   * Cast to CustomMultiTimeView in the same way as customCouponOnOffLineView. It sits between the
   * layout and tv groups only because the ids are taken in alphabetical order.
   */
  @NonNull
  public final CustomMultiTimeView multiTimeView;

  /**
   * The 26 tv fields are TextView typed and, like the btn fields, accept subclasses.
   */
  @NonNull
  public final TextView tvBarCodeBalance;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNotice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirstBalance;

  @NonNull
  public final TextView tvNotificationInfoDetailMessage;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvRefundGuideInfoDetailMessage;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvUseInfoDetail1Message;

  @NonNull
  public final TextView tvUseInfoDetail2Message;

  @NonNull
  public final TextView tvUseInfoDetail2Message2;

  @NonNull
  public final TextView tvUseInfoDetail2Message3;

  @NonNull
  public final TextView tvUseInfoDetail3Message;

  @NonNull
  public final TextView tvUseInfoDetail4Message;

  @NonNull
  public final TextView tvUseInfoDetail5Message;

  @NonNull
  public final TextView tvUseInfoDetail6Message;

  @NonNull
  public final TextView tvUseMethod1;

  @NonNull
  public final TextView tvUseMethod2;

  @NonNull
  public final TextView tvUseMethod3;

  @NonNull
  public final TextView tvUseMethod4;

  @NonNull
  public final TextView tvUseMethod5;

  @NonNull
  public final TextView tvUseMethodPlus1;

  @NonNull
  public final TextView tvUseMethodPlus2;

  /**
   * Public, so code other than bind can build a binding, but only bind checks for null. The 74
   * parameters are positional and many share a type: swapping two TextView arguments compiles and
   * silently crosses the fields, so keep the order the same as the field order and bind's call.
   */
  public CouponDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCouponGift, @NonNull TextView btnCouponUse, @NonNull TextView btnDelete, @NonNull TextView btnExtension, @NonNull TextView btnRefund, @NonNull CustomCouponOnOfflineView customCouponOnOffLineView, @NonNull ImageView ivBarCode, @NonNull ImageView ivCouponIcon, @NonNull ImageView ivCouponState, @NonNull ImageView ivNotificationInfoArrow, @NonNull ImageView ivRefundGuideInfoArrow, @NonNull ImageView ivUseInfoArrow, @NonNull LinearLayout layoutAction, @NonNull LinearLayout layoutBarCodeBalance, @NonNull LinearLayout layoutBarcode, @NonNull LinearLayout layoutCouponGift, @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutNotificationInfo, @NonNull LinearLayout layoutNotificationInfoDetail, @NonNull LinearLayout layoutNotificationInfoTitle, @NonNull LinearLayout layoutPin, @NonNull LinearLayout layoutRefundGuideInfo, @NonNull LinearLayout layoutRefundGuideInfoDetail, @NonNull LinearLayout layoutRefundGuideInfoTitle, @NonNull LinearLayout layoutState, @NonNull LinearLayout layoutTermsOfUse, @NonNull LinearLayout layoutTime, @NonNull LinearLayout layoutUseInfoDetail, @NonNull LinearLayout layoutUseInfoDetail1, @NonNull LinearLayout layoutUseInfoDetail2, @NonNull LinearLayout layoutUseInfoDetail2Message, @NonNull LinearLayout layoutUseInfoDetail2Message2, @NonNull LinearLayout layoutUseInfoDetail2Message3, @NonNull LinearLayout layoutUseInfoDetail3, @NonNull LinearLayout layoutUseInfoDetail4, @NonNull LinearLayout layoutUseInfoDetail5, @NonNull LinearLayout layoutUseInfoDetail6, @NonNull LinearLayout layoutUseInfoTitle, @NonNull LinearLayout layoutUseMethod1, @NonNull LinearLayout layoutUseMethod2, @NonNull LinearLayout layoutUseMethod3, @NonNull LinearLayout layoutUseMethod4, @NonNull LinearLayout layoutUseMethod5, @NonNull LinearLayout layoutUseMethodPlus, @NonNull LinearLayout layoutUseMethodPlus1, @NonNull LinearLayout layoutUseMethodPlus2, @NonNull CustomMultiTimeView multiTimeView, @NonNull TextView tvBarCodeBalance, @NonNull TextView tvBrandName, @NonNull TextView tvCouponName, @NonNull TextView tvCouponNotice, @NonNull TextView tvDate, @NonNull TextView tvFirstBalance, @NonNull TextView tvNotificationInfoDetailMessage, @NonNull TextView tvPin, @NonNull TextView tvRefundGuideInfoDetailMessage, @NonNull TextView tvState, @NonNull TextView tvTermsOfUse, @NonNull TextView tvUseInfoDetail1Message, @NonNull TextView tvUseInfoDetail2Message, @NonNull TextView tvUseInfoDetail2Message2, @NonNull TextView tvUseInfoDetail2Message3, @NonNull TextView tvUseInfoDetail3Message, @NonNull TextView tvUseInfoDetail4Message, @NonNull TextView tvUseInfoDetail5Message, @NonNull TextView tvUseInfoDetail6Message, @NonNull TextView tvUseMethod1, @NonNull TextView tvUseMethod2, @NonNull TextView tvUseMethod3, @NonNull TextView tvUseMethod4, @NonNull TextView tvUseMethod5, @NonNull TextView tvUseMethodPlus1, @NonNull TextView tvUseMethodPlus2) {
    this.rootView = rootView;
    this.btnCouponGift = btnCouponGift;
    this.btnCouponUse = btnCouponUse;
    this.btnDelete = btnDelete;
    this.btnExtension = btnExtension;
    this.btnRefund = btnRefund;
    this.customCouponOnOffLineView = customCouponOnOffLineView;
    this.ivBarCode = ivBarCode;
    this.ivCouponIcon = ivCouponIcon;
    this.ivCouponState = ivCouponState;
    this.ivNotificationInfoArrow = ivNotificationInfoArrow;
    this.ivRefundGuideInfoArrow = ivRefundGuideInfoArrow;
    this.ivUseInfoArrow = ivUseInfoArrow;
    this.layoutAction = layoutAction;
    this.layoutBarCodeBalance = layoutBarCodeBalance;
    this.layoutBarcode = layoutBarcode;
    this.layoutCouponGift = layoutCouponGift;
    this.layoutDate = layoutDate;
    this.layoutNotificationInfo = layoutNotificationInfo;
    this.layoutNotificationInfoDetail = layoutNotificationInfoDetail;
    this.layoutNotificationInfoTitle = layoutNotificationInfoTitle;
    this.layoutPin = layoutPin;
    this.layoutRefundGuideInfo = layoutRefundGuideInfo;
    this.layoutRefundGuideInfoDetail = layoutRefundGuideInfoDetail;
    this.layoutRefundGuideInfoTitle = layoutRefundGuideInfoTitle;
    this.layoutState = layoutState;
    this.layoutTermsOfUse = layoutTermsOfUse;
    this.layoutTime = layoutTime;
    this.layoutUseInfoDetail = layoutUseInfoDetail;
    this.layoutUseInfoDetail1 = layoutUseInfoDetail1;
    this.layoutUseInfoDetail2 = layoutUseInfoDetail2;
    this.layoutUseInfoDetail2Message = layoutUseInfoDetail2Message;
    this.layoutUseInfoDetail2Message2 = layoutUseInfoDetail2Message2;
    this.layoutUseInfoDetail2Message3 = layoutUseInfoDetail2Message3;
    this.layoutUseInfoDetail3 = layoutUseInfoDetail3;
    this.layoutUseInfoDetail4 = layoutUseInfoDetail4;
    this.layoutUseInfoDetail5 = layoutUseInfoDetail5;
    this.layoutUseInfoDetail6 = layoutUseInfoDetail6;
    this.layoutUseInfoTitle = layoutUseInfoTitle;
    this.layoutUseMethod1 = layoutUseMethod1;
    this.layoutUseMethod2 = layoutUseMethod2;
    this.layoutUseMethod3 = layoutUseMethod3;
    this.layoutUseMethod4 = layoutUseMethod4;
    this.layoutUseMethod5 = layoutUseMethod5;
    this.layoutUseMethodPlus = layoutUseMethodPlus;
    this.layoutUseMethodPlus1 = layoutUseMethodPlus1;
    this.layoutUseMethodPlus2 = layoutUseMethodPlus2;
    this.multiTimeView = multiTimeView;
    this.tvBarCodeBalance = tvBarCodeBalance;
    this.tvBrandName = tvBrandName;
    this.tvCouponName = tvCouponName;
    this.tvCouponNotice = tvCouponNotice;
    this.tvDate = tvDate;
    this.tvFirstBalance = tvFirstBalance;
    this.tvNotificationInfoDetailMessage = tvNotificationInfoDetailMessage;
    this.tvPin = tvPin;
    this.tvRefundGuideInfoDetailMessage = tvRefundGuideInfoDetailMessage;
    this.tvState = tvState;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvUseInfoDetail1Message = tvUseInfoDetail1Message;
    this.tvUseInfoDetail2Message = tvUseInfoDetail2Message;
    this.tvUseInfoDetail2Message2 = tvUseInfoDetail2Message2;
    this.tvUseInfoDetail2Message3 = tvUseInfoDetail2Message3;
    this.tvUseInfoDetail3Message = tvUseInfoDetail3Message;
    this.tvUseInfoDetail4Message = tvUseInfoDetail4Message;
    this.tvUseInfoDetail5Message = tvUseInfoDetail5Message;
    this.tvUseInfoDetail6Message = tvUseInfoDetail6Message;
    this.tvUseMethod1 = tvUseMethod1;
    this.tvUseMethod2 = tvUseMethod2;
    this.tvUseMethod3 = tvUseMethod3;
    this.tvUseMethod4 = tvUseMethod4;
    this.tvUseMethod5 = tvUseMethod5;
    this.tvUseMethodPlus1 = tvUseMethodPlus1;
    this.tvUseMethodPlus2 = tvUseMethodPlus2;
  }

  /**
   * Returns rootView unchanged; the ViewBinding interface types the result as View, and this
   * override narrows it to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no ViewGroup to build LayoutParams from, so layout_ attributes
   * on the root element are dropped. A caller adding the root to a container must supply params
   * itself.
   */
  @NonNull
  public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true the inflater would return parent instead of the
    // new root, and bind would then search and cast the wrong view; parent still supplies the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    // Adding after inflation places the root under parent just as an attached inflate would, while
    // keeping root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a tree missing any of the 73 ids throws before the
    // caller gets a binding.
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup whose descendants carry all 73 ids. Lookups search below
   * rootView, not rootView itself, so a root that is not a ViewGroup fails the first lookup and
   * the error names btnCouponGift.
   */
  @NonNull
  public static CouponDetailBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // All 73 lookups sit inside this one block, so the constructor call has a single guard; only a
    // run in which every check passes reaches the return.
    missingId: {
      // Set before each lookup so that after a break id still holds the one that failed; e.g. a
      // layout missing only btnDelete passes the first two checks and leaves id at R.id.btnDelete.
      id = R.id.btnCouponGift;
      // Each lookup loops over rootView's direct children and searches each child's subtree,
      // returning the first match; with duplicate ids, the view under the earlier child wins.
      TextView btnCouponGift = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponGift == null) {
        break missingId;
      }

      id = R.id.btnCouponUse;
      // Each of the 73 calls walks the tree again from rootView's children, so bind's cost grows
      // with both the id count and the tree size. Binding once per inflated tree and keeping the
      // result avoids repeating that work.
      TextView btnCouponUse = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponUse == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnExtension;
      TextView btnExtension = ViewBindings.findChildViewById(rootView, id);
      if (btnExtension == null) {
        break missingId;
      }

      id = R.id.btnRefund;
      TextView btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.customCouponOnOffLineView;
      // The generic return is cast to CustomCouponOnOfflineView on this assignment, not inside the
      // library call, which returns any matching view.
      CustomCouponOnOfflineView customCouponOnOffLineView = ViewBindings.findChildViewById(rootView, id);
      if (customCouponOnOffLineView == null) {
        break missingId;
      }

      id = R.id.ivBarCode;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.ivCouponIcon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.ivCouponState;
      ImageView ivCouponState = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponState == null) {
        break missingId;
      }

      id = R.id.ivNotificationInfoArrow;
      ImageView ivNotificationInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationInfoArrow == null) {
        break missingId;
      }

      id = R.id.ivRefundGuideInfoArrow;
      ImageView ivRefundGuideInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundGuideInfoArrow == null) {
        break missingId;
      }

      id = R.id.ivUseInfoArrow;
      ImageView ivUseInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUseInfoArrow == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      // Thirteenth lookup and the first of 34 LinearLayout checks; a failure anywhere from lookup
      // 13 to 46 reports the matching layout id.
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutBarCodeBalance;
      // layoutBarCodeBalance comes before layoutBarcode because uppercase C sorts before lowercase
      // c. The order only decides which id is reported when several are missing.
      LinearLayout layoutBarCodeBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarCodeBalance == null) {
        break missingId;
      }

      id = R.id.layoutBarcode;
      LinearLayout layoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcode == null) {
        break missingId;
      }

      id = R.id.layoutCouponGift;
      LinearLayout layoutCouponGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponGift == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutNotificationInfo;
      LinearLayout layoutNotificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationInfo == null) {
        break missingId;
      }

      id = R.id.layoutNotificationInfoDetail;
      LinearLayout layoutNotificationInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationInfoDetail == null) {
        break missingId;
      }

      id = R.id.layoutNotificationInfoTitle;
      LinearLayout layoutNotificationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationInfoTitle == null) {
        break missingId;
      }

      id = R.id.layoutPin;
      LinearLayout layoutPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPin == null) {
        break missingId;
      }

      id = R.id.layoutRefundGuideInfo;
      LinearLayout layoutRefundGuideInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundGuideInfo == null) {
        break missingId;
      }

      id = R.id.layoutRefundGuideInfoDetail;
      LinearLayout layoutRefundGuideInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundGuideInfoDetail == null) {
        break missingId;
      }

      id = R.id.layoutRefundGuideInfoTitle;
      LinearLayout layoutRefundGuideInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundGuideInfoTitle == null) {
        break missingId;
      }

      id = R.id.layoutState;
      // Lookup 25; layoutState and tvState (lookup 57) are independent checks, so a layout
      // carrying only one of them still fails bind.
      LinearLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.layoutTermsOfUse;
      LinearLayout layoutTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsOfUse == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layoutUseInfoDetail;
      // Lookups 28 to 37 cover layoutUseInfoDetail and its numbered forms, with 2Message,
      // 2Message2 and 2Message3 falling between 2 and 3 by string order.
      LinearLayout layoutUseInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseInfoDetail == null) {
        break missingId;
      }

      id = R.id.layoutUseInfoDetail1;
      LinearLayout layoutUseInfoDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseInfoDetail1 == null) {
        break missingId;
      }

      id = R.id.layoutUseInfoDetail2;
      LinearLayout layoutUseInfoDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseInfoDetail2 == null) {
        break missingId;
      }

      id = R.id.layoutUseInfoDetail2Message;
      LinearLayout layoutUseInfoDetail2Message = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseInfoDetail2Message == null) {
        break missingId;
      }

      id = R.id.layoutUseInfoDetail2Message2;
      LinearLayout layoutUseInfoDetail2Message2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseInfoDetail2Message2 == null) {
        break missingId;
      }

      id = R.id.layoutUseInfoDetail2Message3;
      LinearLayout layoutUseInfoDetail2Message3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseInfoDetail2Message3 == null) {
        break missingId;
      }

      id = R.id.layoutUseInfoDetail3;
      LinearLayout layoutUseInfoDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseInfoDetail3 == null) {
        break missingId;
      }

      id = R.id.layoutUseInfoDetail4;
      LinearLayout layoutUseInfoDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseInfoDetail4 == null) {
        break missingId;
      }

      id = R.id.layoutUseInfoDetail5;
      LinearLayout layoutUseInfoDetail5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseInfoDetail5 == null) {
        break missingId;
      }

      id = R.id.layoutUseInfoDetail6;
      LinearLayout layoutUseInfoDetail6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseInfoDetail6 == null) {
        break missingId;
      }

      id = R.id.layoutUseInfoTitle;
      // Lookup 38 comes after layoutUseInfoDetail6 because D sorts before T.
      LinearLayout layoutUseInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseInfoTitle == null) {
        break missingId;
      }

      id = R.id.layoutUseMethod1;
      LinearLayout layoutUseMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseMethod1 == null) {
        break missingId;
      }

      id = R.id.layoutUseMethod2;
      LinearLayout layoutUseMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseMethod2 == null) {
        break missingId;
      }

      id = R.id.layoutUseMethod3;
      LinearLayout layoutUseMethod3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseMethod3 == null) {
        break missingId;
      }

      id = R.id.layoutUseMethod4;
      LinearLayout layoutUseMethod4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseMethod4 == null) {
        break missingId;
      }

      id = R.id.layoutUseMethod5;
      LinearLayout layoutUseMethod5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseMethod5 == null) {
        break missingId;
      }

      id = R.id.layoutUseMethodPlus;
      // Lookup 44: layoutUseMethodPlus precedes layoutUseMethodPlus1 and layoutUseMethodPlus2
      // because an id that is a prefix of another sorts first.
      LinearLayout layoutUseMethodPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseMethodPlus == null) {
        break missingId;
      }

      id = R.id.layoutUseMethodPlus1;
      LinearLayout layoutUseMethodPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseMethodPlus1 == null) {
        break missingId;
      }

      id = R.id.layoutUseMethodPlus2;
      LinearLayout layoutUseMethodPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseMethodPlus2 == null) {
        break missingId;
      }

      id = R.id.multiTimeView;
      // Lookup 47. The CustomMultiTimeView cast happens after all 34 LinearLayout checks, so a
      // missing LinearLayout is reported before a wrongly typed time view is noticed.
      CustomMultiTimeView multiTimeView = ViewBindings.findChildViewById(rootView, id);
      if (multiTimeView == null) {
        break missingId;
      }

      id = R.id.tvBarCodeBalance;
      // Start of the 26 TextView lookups, numbers 48 to 73; a missing tv id is reported only if
      // every earlier id was found.
      TextView tvBarCodeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCodeBalance == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponNotice;
      TextView tvCouponNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNotice == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // Lookup 52; tvDate and layoutDate (lookup 17) land in different stretches of the order
      // because the prefixes tv and layout sort apart.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFirstBalance;
      TextView tvFirstBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstBalance == null) {
        break missingId;
      }

      id = R.id.tvNotificationInfoDetailMessage;
      TextView tvNotificationInfoDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationInfoDetailMessage == null) {
        break missingId;
      }

      id = R.id.tvPin;
      // Fifty-fifth lookup; like every check, a failure here skips the remaining 18 lookups.
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tvRefundGuideInfoDetailMessage;
      TextView tvRefundGuideInfoDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundGuideInfoDetailMessage == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvUseInfoDetail1Message;
      // tvUseInfoDetail1Message through tvUseInfoDetail6Message follow the same string order as
      // the layout group and run as lookups 59 to 66.
      TextView tvUseInfoDetail1Message = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfoDetail1Message == null) {
        break missingId;
      }

      id = R.id.tvUseInfoDetail2Message;
      TextView tvUseInfoDetail2Message = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfoDetail2Message == null) {
        break missingId;
      }

      id = R.id.tvUseInfoDetail2Message2;
      TextView tvUseInfoDetail2Message2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfoDetail2Message2 == null) {
        break missingId;
      }

      id = R.id.tvUseInfoDetail2Message3;
      TextView tvUseInfoDetail2Message3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfoDetail2Message3 == null) {
        break missingId;
      }

      id = R.id.tvUseInfoDetail3Message;
      TextView tvUseInfoDetail3Message = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfoDetail3Message == null) {
        break missingId;
      }

      id = R.id.tvUseInfoDetail4Message;
      TextView tvUseInfoDetail4Message = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfoDetail4Message == null) {
        break missingId;
      }

      id = R.id.tvUseInfoDetail5Message;
      TextView tvUseInfoDetail5Message = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfoDetail5Message == null) {
        break missingId;
      }

      id = R.id.tvUseInfoDetail6Message;
      TextView tvUseInfoDetail6Message = ViewBindings.findChildViewById(rootView, id);
      if (tvUseInfoDetail6Message == null) {
        break missingId;
      }

      id = R.id.tvUseMethod1;
      // Lookups 67 to 73 cover tvUseMethod1 to 5 and tvUseMethodPlus1 and 2; a miss at lookup 67
      // leaves the last six unchecked.
      TextView tvUseMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMethod1 == null) {
        break missingId;
      }

      id = R.id.tvUseMethod2;
      TextView tvUseMethod2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMethod2 == null) {
        break missingId;
      }

      id = R.id.tvUseMethod3;
      TextView tvUseMethod3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMethod3 == null) {
        break missingId;
      }

      id = R.id.tvUseMethod4;
      TextView tvUseMethod4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMethod4 == null) {
        break missingId;
      }

      id = R.id.tvUseMethod5;
      TextView tvUseMethod5 = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMethod5 == null) {
        break missingId;
      }

      id = R.id.tvUseMethodPlus1;
      TextView tvUseMethodPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMethodPlus1 == null) {
        break missingId;
      }

      id = R.id.tvUseMethodPlus2;
      // Last of the 73 lookups; passing this check means every field argument below is non-null.
      TextView tvUseMethodPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMethodPlus2 == null) {
        break missingId;
      }

      // The root cast runs only after all children are found, so a root of another class throws
      // ClassCastException only when the layout is otherwise complete.
      return new CouponDetailBinding((ConstraintLayout) rootView, btnCouponGift, btnCouponUse, btnDelete, btnExtension, btnRefund, customCouponOnOffLineView, ivBarCode, ivCouponIcon, ivCouponState, ivNotificationInfoArrow, ivRefundGuideInfoArrow, ivUseInfoArrow, layoutAction, layoutBarCodeBalance, layoutBarcode, layoutCouponGift, layoutDate, layoutNotificationInfo, layoutNotificationInfoDetail, layoutNotificationInfoTitle, layoutPin, layoutRefundGuideInfo, layoutRefundGuideInfoDetail, layoutRefundGuideInfoTitle, layoutState, layoutTermsOfUse, layoutTime, layoutUseInfoDetail, layoutUseInfoDetail1, layoutUseInfoDetail2, layoutUseInfoDetail2Message, layoutUseInfoDetail2Message2, layoutUseInfoDetail2Message3, layoutUseInfoDetail3, layoutUseInfoDetail4, layoutUseInfoDetail5, layoutUseInfoDetail6, layoutUseInfoTitle, layoutUseMethod1, layoutUseMethod2, layoutUseMethod3, layoutUseMethod4, layoutUseMethod5, layoutUseMethodPlus, layoutUseMethodPlus1, layoutUseMethodPlus2, multiTimeView, tvBarCodeBalance, tvBrandName, tvCouponName, tvCouponNotice, tvDate, tvFirstBalance, tvNotificationInfoDetailMessage, tvPin, tvRefundGuideInfoDetailMessage, tvState, tvTermsOfUse, tvUseInfoDetail1Message, tvUseInfoDetail2Message, tvUseInfoDetail2Message2, tvUseInfoDetail2Message3, tvUseInfoDetail3Message, tvUseInfoDetail4Message, tvUseInfoDetail5Message, tvUseInfoDetail6Message, tvUseMethod1, tvUseMethod2, tvUseMethod3, tvUseMethod4, tvUseMethod5, tvUseMethodPlus1, tvUseMethodPlus2);
    }
    // Example: a tree lacking only tvState reaches lookup 57 and breaks with id equal to
    // R.id.tvState. getResourceName then returns its full name in package:type/entry form ending
    // in id/tvState, and the message uses it.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers need no null check on bind's result; the type
    // is NullPointerException even though no dereference failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
