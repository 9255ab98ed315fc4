/*
 * Binds the activity_mo_set_delivery_info layout to twenty-five typed child fields plus its
 * ConstraintLayout root, so screen code can use those views without its own id lookups. inflate
 * either takes a parent and an attach flag or, through the one-argument overload, inflates with no
 * parent; in both cases it hands the root to bind. bind resolves the ids one by one, in the same
 * order as the constructor's parameters. It builds the binding only when all of them are present
 * and otherwise throws with the resource name of the first absent id. Because the lookups run in
 * sequence, the error names one view even when several are missing.
 */
package app.binding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class DeliveryInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CustomTextView btnCancel;

  public final CustomTextView btnDirect;

  public final CustomTextView btnRequest;

  /**
   * btnRiderMemo, dottedLine and the four view* fields are typed as plain View. Their lookups
   * accept a view of any class with the matching id, and code that needs subclass methods has to
   * cast them.
   */
  public final View btnRiderMemo;

  public final View dottedLine;

  /**
   * groupDetail and groupDistance are ConstraintLayout Group helpers. Setting visibility on a
   * Group applies it to every view the Group references, so toggling one changes several views at
   * once.
   */
  public final Group groupDetail;

  public final Group groupDistance;

  public final ImageView ivMemo;

  public final ImageView ivRider;

  public final ScrollView scrollMessage;

  public final Spinner spinnerPickupTime;

  public final CustomTextView tvDistance;

  public final CustomTextView tvDistanceTitle;

  public final CustomTextView tvMemo;

  public final CustomTextView tvMemoTitle;

  public final CustomTextView tvPickupTime;

  public final CustomTextView tvPrice;

  public final CustomTextView tvPriceDetail;

  public final CustomTextView tvPriceTitle;

  public final CustomTextView tvRiderContents;

  public final CustomTextView tvRiderTitle;

  public final View viewBottom;

  public final View viewInfo;

  public final View viewMemo;

  public final View viewPickupTime;

  /**
   * Keeps the references exactly as given and performs no checks; bind is where each view's
   * presence and type are verified before this runs.
   */
  public DeliveryInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView btnCancel,
      @NonNull CustomTextView btnDirect, @NonNull CustomTextView btnRequest,
      @NonNull View btnRiderMemo, @NonNull View dottedLine, @NonNull Group groupDetail,
      @NonNull Group groupDistance, @NonNull ImageView ivMemo, @NonNull ImageView ivRider,
      @NonNull ScrollView scrollMessage, @NonNull Spinner spinnerPickupTime,
      @NonNull CustomTextView tvDistance, @NonNull CustomTextView tvDistanceTitle,
      @NonNull CustomTextView tvMemo, @NonNull CustomTextView tvMemoTitle,
      @NonNull CustomTextView tvPickupTime, @NonNull CustomTextView tvPrice,
      @NonNull CustomTextView tvPriceDetail, @NonNull CustomTextView tvPriceTitle,
      @NonNull CustomTextView tvRiderContents, @NonNull CustomTextView tvRiderTitle,
      @NonNull View viewBottom, @NonNull View viewInfo, @NonNull View viewMemo,
      @NonNull View viewPickupTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDirect = btnDirect;
    this.btnRequest = btnRequest;
    this.btnRiderMemo = btnRiderMemo;
    this.dottedLine = dottedLine;
    this.groupDetail = groupDetail;
    this.groupDistance = groupDistance;
    this.ivMemo = ivMemo;
    this.ivRider = ivRider;
    this.scrollMessage = scrollMessage;
    this.spinnerPickupTime = spinnerPickupTime;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvMemo = tvMemo;
    this.tvMemoTitle = tvMemoTitle;
    this.tvPickupTime = tvPickupTime;
    this.tvPrice = tvPrice;
    this.tvPriceDetail = tvPriceDetail;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRiderContents = tvRiderContents;
    this.tvRiderTitle = tvRiderTitle;
    this.viewBottom = viewBottom;
    this.viewInfo = viewInfo;
    this.viewMemo = viewMemo;
    this.viewPickupTime = viewPickupTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no ViewGroup to build layout params from, and the
    // root's layout_* attributes are not applied. Because attachToParent is false, addView is
    // never reached, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static DeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which is what
    // bind needs; attaching, when wanted, happens in the next step.
    View root = inflater.inflate(R.layout.activity_mo_set_delivery_info, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException. Any later
    // lookup failure in bind leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup writes its id into id before searching. For example, when the first ten lookups
    // succeed and spinnerPickupTime is absent, the break at its check leaves id set to
    // R.id.spinnerPickupTime, and the remaining fourteen ids are never searched.
    missingId: {
      id = R.id.btnCancel;
      // The CustomTextView fields fail at assignment with ClassCastException if the view found
      // under this id is of a different class. A missing view instead sends control to the break.
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDirect;
      CustomTextView btnDirect = ViewBindings.findChildViewById(rootView, id);
      if (btnDirect == null) {
        break missingId;
      }

      id = R.id.btnRequest;
      CustomTextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btnRiderMemo;
      View btnRiderMemo = ViewBindings.findChildViewById(rootView, id);
      if (btnRiderMemo == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.groupDetail;
      // A Group is a ConstraintHelper, which is itself a View, so findChildViewById returns it
      // like any other child carrying this id.
      Group groupDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.groupDistance;
      Group groupDistance = ViewBindings.findChildViewById(rootView, id);
      if (groupDistance == null) {
        break missingId;
      }

      id = R.id.ivMemo;
      ImageView ivMemo = ViewBindings.findChildViewById(rootView, id);
      if (ivMemo == null) {
        break missingId;
      }

      id = R.id.ivRider;
      ImageView ivRider = ViewBindings.findChildViewById(rootView, id);
      if (ivRider == null) {
        break missingId;
      }

      id = R.id.scrollMessage;
      ScrollView scrollMessage = ViewBindings.findChildViewById(rootView, id);
      if (scrollMessage == null) {
        break missingId;
      }

      id = R.id.spinnerPickupTime;
      Spinner spinnerPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPickupTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      CustomTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceTitle;
      CustomTextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tvMemo;
      CustomTextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tvMemoTitle;
      CustomTextView tvMemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoTitle == null) {
        break missingId;
      }

      id = R.id.tvPickupTime;
      CustomTextView tvPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDetail;
      CustomTextView tvPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetail == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      CustomTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvRiderContents;
      CustomTextView tvRiderContents = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderContents == null) {
        break missingId;
      }

      id = R.id.tvRiderTitle;
      CustomTextView tvRiderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // The last four lookups accept any View, so they can fail only when the id is absent, never
      // because of the view's class.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.viewMemo;
      View viewMemo = ViewBindings.findChildViewById(rootView, id);
      if (viewMemo == null) {
        break missingId;
      }

      id = R.id.viewPickupTime;
      View viewPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (viewPickupTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even after all twenty-five lookups succeed.
      return new DeliveryInfoBinding((ConstraintLayout) rootView, btnCancel, btnDirect, btnRequest,
          btnRiderMemo, dottedLine, groupDetail, groupDistance, ivMemo, ivRider, scrollMessage,
          spinnerPickupTime, tvDistance, tvDistanceTitle, tvMemo, tvMemoTitle, tvPickupTime,
          tvPrice, tvPriceDetail, tvPriceTitle, tvRiderContents, tvRiderTitle, viewBottom, viewInfo,
          viewMemo, viewPickupTime);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message, and it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
