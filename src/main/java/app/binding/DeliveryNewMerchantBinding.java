/*
 * Binds the views of one merchant item in a delivery list: merchant name, category, discount, a
 * minimum amount with a border view, a tip text, a ConstraintLayout Group and four image slots.
 * inflate creates the item and passes its root to bind. In bind, rootLayout is the root itself,
 * cast rather than found, and the other fourteen views are looked up one by one in a fixed order.
 * Any missing view aborts binding with a NullPointerException naming it, so a returned binding has
 * all sixteen references filled.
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

public final class DeliveryNewMerchantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clMerchant;

  @NonNull
  public final ConstraintLayout clMoreImage;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references in the
   * layout, so one call here shows or hides them together.
   */
  @NonNull
  public final Group groupTip;

  @NonNull
  public final ImageView ivOne;

  /**
   * ivOnly and ivOne to ivThree are four separate image slots; this class fills and hides none of
   * them, callers choose which to use.
   */
  @NonNull
  public final ImageView ivOnly;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMinAmt;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as a plain View, so only View members such as background and visibility are available
   * without a cast.
   */
  @NonNull
  public final View vAmtBorder;

  public DeliveryNewMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout clMerchant,
      @NonNull ConstraintLayout clMoreImage, @NonNull ConstraintLayout clTop,
      @NonNull Group groupTip, @NonNull ImageView ivOne, @NonNull ImageView ivOnly,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull TextView tvCate,
      @NonNull TextView tvDiscount, @NonNull TextView tvMerchantName, @NonNull TextView tvMinAmt,
      @NonNull TextView tvTip, @NonNull View vAmtBorder) {
    // Assigns every reference as given; no lookup or validation happens here.
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.clMerchant = clMerchant;
    this.clMoreImage = clMoreImage;
    this.clTop = clTop;
    this.groupTip = groupTip;
    this.ivOne = ivOne;
    this.ivOnly = ivOnly;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.tvCate = tvCate;
    this.tvDiscount = tvDiscount;
    this.tvMerchantName = tvMerchantName;
    this.tvMinAmt = tvMinAmt;
    this.tvTip = tvTip;
    this.vAmtBorder = vAmtBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryNewMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root itself, which bind needs; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_delivery_new_merchant, parent, false);
    // Manual attachment calls parent.addView, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryNewMerchantBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path can name the view that was missing.
    int id;
    missingId: {
      // Cast first because findChildViewById searches only below the root and could never return
      // the root itself.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.clMerchant;
      ConstraintLayout clMerchant = ViewBindings.findChildViewById(rootView, id);
      if (clMerchant == null) {
        break missingId;
      }

      id = R.id.clMoreImage;
      ConstraintLayout clMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (clMoreImage == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.groupTip;
      // The Group is found like any other view; a missing group ends binding just as a missing
      // text view does.
      Group groupTip = ViewBindings.findChildViewById(rootView, id);
      if (groupTip == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivOnly;
      ImageView ivOnly = ViewBindings.findChildViewById(rootView, id);
      if (ivOnly == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.tvCate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvMinAmt;
      TextView tvMinAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmt == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vAmtBorder;
      View vAmtBorder = ViewBindings.findChildViewById(rootView, id);
      if (vAmtBorder == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded here; rootView and rootLayout are passed as the same
      // object.
      return new DeliveryNewMerchantBinding((ConstraintLayout) rootView, rootLayout, clMerchant,
          clMoreImage, clTop, groupTip, ivOne, ivOnly, ivThree, ivTwo, tvCate, tvDiscount,
          tvMerchantName, tvMinAmt, tvTip, vAmtBorder);
    }
    // If only tvTip were absent, every earlier lookup passes and the message ends in id/tvTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
