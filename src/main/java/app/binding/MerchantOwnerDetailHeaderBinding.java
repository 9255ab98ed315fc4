/*
 * Holds typed references to the views of the item_merchant_owner_detail_header layout, so callers
 * do not need their own findViewById calls. inflate builds the layout from XML and passes the new
 * root to bind. bind looks up each child by its resource ID and, if all are found, passes them to
 * the constructor, which stores them in final fields that never change afterwards. If a child is
 * missing, bind throws a NullPointerException that names the first missing ID. getRoot returns the
 * top ConstraintLayout for the caller to place on screen or in a list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class MerchantOwnerDetailHeaderBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind stores this same object in containerLayout as well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ToggleButton rather than View, so its checked state can be read and set without a
   * cast.
   */
  @NonNull
  public final ToggleButton btnMasking;

  /**
   * Typed only as View, so callers can use click and visibility methods on it but need a cast for
   * anything more specific.
   */
  @NonNull
  public final View btnRiderPhone;

  @NonNull
  public final TextView btnSendReceipt;

  /**
   * Never looked up by ID: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * ConstraintLayout Group objects set the visibility of all the views they reference at once;
   * groups exist here only for numbers 2 to 5, and none is numbered 1.
   */
  @NonNull
  public final Group groupStatus2;

  @NonNull
  public final Group groupStatus3;

  @NonNull
  public final Group groupStatus4;

  @NonNull
  public final Group groupStatus5;

  @NonNull
  public final ImageView ivRiderDotLine;

  @NonNull
  public final ImageView ivRiderPhone;

  /**
   * ivStatus1 to ivStatus5, tvStatusTime1 to tvStatusTime5 and tvStatusTitle1 to tvStatusTitle5
   * form three sets of five that match by their trailing number; no array holds them, so code that
   * walks them must name each field.
   */
  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final ImageView ivStatus3;

  @NonNull
  public final ImageView ivStatus4;

  @NonNull
  public final ImageView ivStatus5;

  @NonNull
  public final ConstraintLayout layoutDelivery;

  @NonNull
  public final ConstraintLayout layoutDeliveryInfo;

  @NonNull
  public final ConstraintLayout layoutDeliveryRider;

  @NonNull
  public final ConstraintLayout layoutDeliveryStatus;

  @NonNull
  public final ConstraintLayout layoutMasking;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvAutoCompleteContents;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared with the app's CustomTextView type rather than TextView, so that type's own methods
   * are available on it without a cast.
   */
  @NonNull
  public final CustomTextView tvDeliveryContents;

  @NonNull
  public final TextView tvFiveOrderNumber;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPickupNumber;

  @NonNull
  public final CustomTextView tvRiderAgency;

  @NonNull
  public final CustomTextView tvRiderAgencyTitle;

  @NonNull
  public final CustomTextView tvRiderPhone;

  @NonNull
  public final CustomTextView tvRiderPhoneTitle;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvStatusTime1;

  @NonNull
  public final CustomTextView tvStatusTime2;

  @NonNull
  public final CustomTextView tvStatusTime3;

  @NonNull
  public final CustomTextView tvStatusTime4;

  @NonNull
  public final CustomTextView tvStatusTime5;

  @NonNull
  public final CustomTextView tvStatusTitle1;

  @NonNull
  public final CustomTextView tvStatusTitle2;

  @NonNull
  public final CustomTextView tvStatusTitle3;

  @NonNull
  public final CustomTextView tvStatusTitle4;

  @NonNull
  public final CustomTextView tvStatusTitle5;

  @NonNull
  public final CustomTextView tvType;

  @NonNull
  public final View viewDeliveryDot;

  @NonNull
  public final View viewStatus;

  public MerchantOwnerDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton btnMasking, @NonNull View btnRiderPhone,
      @NonNull TextView btnSendReceipt, @NonNull ConstraintLayout containerLayout,
      @NonNull Group groupStatus2, @NonNull Group groupStatus3, @NonNull Group groupStatus4,
      @NonNull Group groupStatus5, @NonNull ImageView ivRiderDotLine,
      @NonNull ImageView ivRiderPhone, @NonNull ImageView ivStatus1, @NonNull ImageView ivStatus2,
      @NonNull ImageView ivStatus3, @NonNull ImageView ivStatus4, @NonNull ImageView ivStatus5,
      @NonNull ConstraintLayout layoutDelivery, @NonNull ConstraintLayout layoutDeliveryInfo,
      @NonNull ConstraintLayout layoutDeliveryRider,
      @NonNull ConstraintLayout layoutDeliveryStatus, @NonNull ConstraintLayout layoutMasking,
      @NonNull ConstraintLayout layoutTop, @NonNull TextView tvAutoCompleteContents,
      @NonNull TextView tvDate, @NonNull CustomTextView tvDeliveryContents,
      @NonNull TextView tvFiveOrderNumber, @NonNull TextView tvMerchantName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPickupNumber,
      @NonNull CustomTextView tvRiderAgency, @NonNull CustomTextView tvRiderAgencyTitle,
      @NonNull CustomTextView tvRiderPhone, @NonNull CustomTextView tvRiderPhoneTitle,
      @NonNull CustomTextView tvStatus, @NonNull CustomTextView tvStatusTime1,
      @NonNull CustomTextView tvStatusTime2, @NonNull CustomTextView tvStatusTime3,
      @NonNull CustomTextView tvStatusTime4, @NonNull CustomTextView tvStatusTime5,
      @NonNull CustomTextView tvStatusTitle1, @NonNull CustomTextView tvStatusTitle2,
      @NonNull CustomTextView tvStatusTitle3, @NonNull CustomTextView tvStatusTitle4,
      @NonNull CustomTextView tvStatusTitle5, @NonNull CustomTextView tvType,
      @NonNull View viewDeliveryDot, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnMasking = btnMasking;
    this.btnRiderPhone = btnRiderPhone;
    this.btnSendReceipt = btnSendReceipt;
    this.containerLayout = containerLayout;
    this.groupStatus2 = groupStatus2;
    this.groupStatus3 = groupStatus3;
    this.groupStatus4 = groupStatus4;
    this.groupStatus5 = groupStatus5;
    this.ivRiderDotLine = ivRiderDotLine;
    this.ivRiderPhone = ivRiderPhone;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.ivStatus3 = ivStatus3;
    this.ivStatus4 = ivStatus4;
    this.ivStatus5 = ivStatus5;
    this.layoutDelivery = layoutDelivery;
    this.layoutDeliveryInfo = layoutDeliveryInfo;
    this.layoutDeliveryRider = layoutDeliveryRider;
    this.layoutDeliveryStatus = layoutDeliveryStatus;
    this.layoutMasking = layoutMasking;
    this.layoutTop = layoutTop;
    this.tvAutoCompleteContents = tvAutoCompleteContents;
    this.tvDate = tvDate;
    this.tvDeliveryContents = tvDeliveryContents;
    this.tvFiveOrderNumber = tvFiveOrderNumber;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPickupNumber = tvPickupNumber;
    this.tvRiderAgency = tvRiderAgency;
    this.tvRiderAgencyTitle = tvRiderAgencyTitle;
    this.tvRiderPhone = tvRiderPhone;
    this.tvRiderPhoneTitle = tvRiderPhoneTitle;
    this.tvStatus = tvStatus;
    this.tvStatusTime1 = tvStatusTime1;
    this.tvStatusTime2 = tvStatusTime2;
    this.tvStatusTime3 = tvStatusTime3;
    this.tvStatusTime4 = tvStatusTime4;
    this.tvStatusTime5 = tvStatusTime5;
    this.tvStatusTitle1 = tvStatusTitle1;
    this.tvStatusTitle2 = tvStatusTitle2;
    this.tvStatusTitle3 = tvStatusTitle3;
    this.tvStatusTitle4 = tvStatusTitle4;
    this.tvStatusTitle5 = tvStatusTitle5;
    this.tvType = tvType;
    this.viewDeliveryDot = viewDeliveryDot;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the root stored at construction; this is the view to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so parent only supplies LayoutParams
   * for the new view; the view is then added by hand when attachToParent is true. When
   * attachToParent is true, parent must be non-null, because addView is called on it. With
   * attachToParent false, for example for a list item, the caller's container attaches the view
   * later.
   */
  @NonNull
  public static MerchantOwnerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated layout's own root; with true it
    // would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_merchant_owner_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as it came from this layout. The root
   * must be a ConstraintLayout, or a cast below throws ClassCastException, and every required
   * child must be present.
   */
  @NonNull
  public static MerchantOwnerDetailHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: any lookup that returns null breaks out past the return, so control reaches
    // the code after the block only when a view is missing, and id then still holds that view's
    // resource ID.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed;
      // reordering these pairs changes which ID is reported when several are missing, but not
      // whether binding succeeds.
      id = R.id.btnMasking;
      // ViewBindings.findChildViewById searches the views under rootView for this ID and returns
      // null if none matches; the return type is inferred from the variable, so a view of another
      // class with this ID fails with ClassCastException here, not with the missing-view message.
      ToggleButton btnMasking = ViewBindings.findChildViewById(rootView, id);
      if (btnMasking == null) {
        break missingId;
      }

      id = R.id.btnRiderPhone;
      View btnRiderPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnRiderPhone == null) {
        break missingId;
      }

      id = R.id.btnSendReceipt;
      TextView btnSendReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReceipt == null) {
        break missingId;
      }

      // No lookup and no null check, because the root is itself the container; this step throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.groupStatus2;
      Group groupStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus2 == null) {
        break missingId;
      }

      id = R.id.groupStatus3;
      Group groupStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus3 == null) {
        break missingId;
      }

      id = R.id.groupStatus4;
      Group groupStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus4 == null) {
        break missingId;
      }

      id = R.id.groupStatus5;
      Group groupStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (groupStatus5 == null) {
        break missingId;
      }

      id = R.id.ivRiderDotLine;
      ImageView ivRiderDotLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRiderDotLine == null) {
        break missingId;
      }

      id = R.id.ivRiderPhone;
      ImageView ivRiderPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivRiderPhone == null) {
        break missingId;
      }

      id = R.id.ivStatus1;
      ImageView ivStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.ivStatus2;
      ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.ivStatus3;
      ImageView ivStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus3 == null) {
        break missingId;
      }

      id = R.id.ivStatus4;
      ImageView ivStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus4 == null) {
        break missingId;
      }

      id = R.id.ivStatus5;
      ImageView ivStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus5 == null) {
        break missingId;
      }

      // These six ConstraintLayout children are fetched the same way as leaf views; finding a
      // layout does not check its own children, each of which has its own lookup.
      id = R.id.layoutDelivery;
      ConstraintLayout layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInfo;
      ConstraintLayout layoutDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryRider;
      ConstraintLayout layoutDeliveryRider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryRider == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryStatus;
      ConstraintLayout layoutDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.layoutMasking;
      ConstraintLayout layoutMasking = ViewBindings.findChildViewById(rootView, id);
      if (layoutMasking == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvAutoCompleteContents;
      TextView tvAutoCompleteContents = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCompleteContents == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeliveryContents;
      CustomTextView tvDeliveryContents = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryContents == null) {
        break missingId;
      }

      id = R.id.tvFiveOrderNumber;
      TextView tvFiveOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvPickupNumber;
      TextView tvPickupNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupNumber == null) {
        break missingId;
      }

      id = R.id.tvRiderAgency;
      CustomTextView tvRiderAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderAgency == null) {
        break missingId;
      }

      id = R.id.tvRiderAgencyTitle;
      CustomTextView tvRiderAgencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderAgencyTitle == null) {
        break missingId;
      }

      id = R.id.tvRiderPhone;
      CustomTextView tvRiderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderPhone == null) {
        break missingId;
      }

      id = R.id.tvRiderPhoneTitle;
      CustomTextView tvRiderPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The time and title views for numbers 1 to 5 are all required, including those a group may
      // hide; hiding a Group at run time only changes visibility, so these lookups still succeed.
      id = R.id.tvStatusTime1;
      CustomTextView tvStatusTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime1 == null) {
        break missingId;
      }

      id = R.id.tvStatusTime2;
      CustomTextView tvStatusTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime2 == null) {
        break missingId;
      }

      id = R.id.tvStatusTime3;
      CustomTextView tvStatusTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime3 == null) {
        break missingId;
      }

      id = R.id.tvStatusTime4;
      CustomTextView tvStatusTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime4 == null) {
        break missingId;
      }

      id = R.id.tvStatusTime5;
      CustomTextView tvStatusTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime5 == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle1;
      CustomTextView tvStatusTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle1 == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle2;
      CustomTextView tvStatusTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle2 == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle3;
      CustomTextView tvStatusTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle3 == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle4;
      CustomTextView tvStatusTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle4 == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle5;
      CustomTextView tvStatusTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle5 == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewDeliveryDot;
      View viewDeliveryDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryDot == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // containerLayout and the first argument are the same root object, so the binding stores one
      // view under two names.
      return new MerchantOwnerDetailHeaderBinding((ConstraintLayout) rootView, btnMasking,
          btnRiderPhone, btnSendReceipt, containerLayout, groupStatus2, groupStatus3, groupStatus4,
          groupStatus5, ivRiderDotLine, ivRiderPhone, ivStatus1, ivStatus2, ivStatus3, ivStatus4,
          ivStatus5, layoutDelivery, layoutDeliveryInfo, layoutDeliveryRider, layoutDeliveryStatus,
          layoutMasking, layoutTop, tvAutoCompleteContents, tvDate, tvDeliveryContents,
          tvFiveOrderNumber, tvMerchantName, tvOrderNumber, tvPickupNumber, tvRiderAgency,
          tvRiderAgencyTitle, tvRiderPhone, tvRiderPhoneTitle, tvStatus, tvStatusTime1,
          tvStatusTime2, tvStatusTime3, tvStatusTime4, tvStatusTime5, tvStatusTitle1,
          tvStatusTitle2, tvStatusTitle3, tvStatusTitle4, tvStatusTitle5, tvType, viewDeliveryDot,
          viewStatus);
    }
    // Reached only after a break. getResourceName turns the saved ID into its full name, of the
    // form package:id/entry; for example, the name ends in id/tvDate if tvDate was the first view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException; the message ties the layout mismatch to
    // one ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
