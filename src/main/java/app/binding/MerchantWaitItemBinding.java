/*
 * Gives typed access to twelve child views of the item_merchant_owner_wait_list layout under a
 * ConstraintLayout root. inflate builds that layout unattached, optionally adds it to the parent,
 * and passes the root to bind. bind then finds each child by id in a fixed order. The first
 * missing child ends the search with a NullPointerException that names it. Only a complete set
 * reaches the constructor, which stores the views in final fields.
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

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class MerchantWaitItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a ConstraintLayout in spite of its name, so bind casts the R.id.ivArrow view to
   * ConstraintLayout and any other type there fails the cast.
   */
  @NonNull
  public final ConstraintLayout ivArrow;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ConstraintLayout tagLayout;

  /**
   * tvCancel, tvMerchantName, tvOrderAddr and tvOrderName are typed as TextView. The cast in bind
   * accepts a TextView or any subclass of it, while the CustomTextView fields need that exact
   * class or a subclass.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final CustomTextView tvCancelCount;

  @NonNull
  public final CustomTextView tvCustomTag;

  @NonNull
  public final CustomTextView tvDeliveryTag;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvOrderAddr;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final CustomTextView tvTypeTag;

  /**
   * The order of views here must match the argument order in bind, because many parameters share a
   * type and a swap would not be caught by the compiler.
   */
  public MerchantWaitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivArrow, @NonNull ImageView ivCall,
      @NonNull ConstraintLayout mainView, @NonNull ConstraintLayout tagLayout,
      @NonNull TextView tvCancel, @NonNull CustomTextView tvCancelCount,
      @NonNull CustomTextView tvCustomTag, @NonNull CustomTextView tvDeliveryTag,
      @NonNull TextView tvMerchantName, @NonNull TextView tvOrderAddr,
      @NonNull TextView tvOrderName, @NonNull CustomTextView tvTypeTag) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCall = ivCall;
    this.mainView = mainView;
    this.tagLayout = tagLayout;
    this.tvCancel = tvCancel;
    this.tvCancelCount = tvCancelCount;
    this.tvCustomTag = tvCustomTag;
    this.tvDeliveryTag = tvDeliveryTag;
    this.tvMerchantName = tvMerchantName;
    this.tvOrderAddr = tvOrderAddr;
    this.tvOrderName = tvOrderName;
    this.tvTypeTag = tvTypeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantWaitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent, if given, only determines how the root's layout params
    // are built.
    View root = inflater.inflate(R.layout.item_merchant_owner_wait_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantWaitItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving by break means id holds the first id whose view was not found. The return inside the
    // block is reached only when all twelve were found.
    missingId: {
      id = R.id.ivArrow;
      // findChildViewById yields null when no view under rootView carries this id, which triggers
      // the break. A wrong view type throws ClassCastException here instead.
      ConstraintLayout ivArrow = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      ConstraintLayout tagLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelCount;
      CustomTextView tvCancelCount = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCount == null) {
        break missingId;
      }

      id = R.id.tvCustomTag;
      CustomTextView tvCustomTag = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTag == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTag;
      CustomTextView tvDeliveryTag = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTag == null) {
        break missingId;
      }

      // Example: if every lookup up to tvDeliveryTag succeeds and tvMerchantName is missing, id is
      // R.id.tvMerchantName at the break. The message names it, and tvOrderAddr, tvOrderName and
      // tvTypeTag are never looked up.
      id = R.id.tvMerchantName;
      TextView tvMerchantName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvOrderAddr;
      TextView tvOrderAddr = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddr == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvTypeTag;
      CustomTextView tvTypeTag = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a root of another type fails only after
      // every child was found.
      return new MerchantWaitItemBinding((ConstraintLayout) rootView, ivArrow, ivCall, mainView,
          tagLayout, tvCancel, tvCancelCount, tvCustomTag, tvDeliveryTag, tvMerchantName,
          tvOrderAddr, tvOrderName, tvTypeTag);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
