/*
 * Gives typed access to the views of the item_main_home_contents_benefit layout. inflate builds
 * the view tree and hands its root to bind. bind looks up each of the fourteen required child
 * views by id, then passes them and the root, cast to ConstraintLayout, to the constructor. The
 * instance only stores references in public final fields and holds no other state. Because bind
 * throws as soon as one id is not found, a binding returned from bind has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class BenefitContentsBinding implements ViewBinding {
  /**
   * The root of the inflated item. getRoot returns this same object, and bind's child lookups all
   * search beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final ImageView ivCouponIcon;

  @NonNull
  public final ImageView ivCouponNew;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStampIcon;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ConstraintLayout layoutStamp;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStampCount;

  @NonNull
  public final TextView tvStampName;

  public BenefitContentsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReport,
      @NonNull ImageView ivCouponIcon, @NonNull ImageView ivCouponNew, @NonNull ImageView ivIcon,
      @NonNull ImageView ivStampIcon, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutCoupon, @NonNull ConstraintLayout layoutItem,
      @NonNull ConstraintLayout layoutStamp, @NonNull TextView tvCouponCount,
      @NonNull TextView tvCouponName, @NonNull TextView tvName, @NonNull TextView tvStampCount,
      @NonNull TextView tvStampName) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.ivCouponIcon = ivCouponIcon;
    this.ivCouponNew = ivCouponNew;
    this.ivIcon = ivIcon;
    this.ivStampIcon = ivStampIcon;
    this.layoutContents = layoutContents;
    this.layoutCoupon = layoutCoupon;
    this.layoutItem = layoutItem;
    this.layoutStamp = layoutStamp;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponName = tvCouponName;
    this.tvName = tvName;
    this.tvStampCount = tvStampCount;
    this.tvStampName = tvStampName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, but attach is always false
    // here. So the returned view is the item itself rather than the parent, and bind receives the
    // item root in both cases.
    View root = inflater.inflate(R.layout.item_main_home_contents_benefit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitContentsBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block on null, skipping the constructor and falling
    // through to the exception. Lookups run in field order, so only the first missing view is
    // reported. Example: if btnReport and ivCouponIcon are found but ivCouponNew is not, id equals
    // R.id.ivCouponNew at the break and later ids are never checked.
    missingId: {
      id = R.id.btnReport;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // with this id of an unrelated type throws ClassCastException rather than reaching the null
      // check.
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.ivCouponIcon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.ivCouponNew;
      ImageView ivCouponNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponNew == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivStampIcon;
      ImageView ivStampIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStampIcon == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layoutStamp;
      ConstraintLayout layoutStamp = ViewBindings.findChildViewById(rootView, id);
      if (layoutStamp == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStampCount;
      TextView tvStampCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStampCount == null) {
        break missingId;
      }

      id = R.id.tvStampName;
      TextView tvStampName = ViewBindings.findChildViewById(rootView, id);
      if (tvStampName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type throws ClassCastException here, not earlier.
      return new BenefitContentsBinding((ConstraintLayout) rootView, btnReport, ivCouponIcon,
          ivCouponNew, ivIcon, ivStampIcon, layoutContents, layoutCoupon, layoutItem, layoutStamp,
          tvCouponCount, tvCouponName, tvName, tvStampCount, tvStampName);
    }
    // getResourceName turns the integer id into its package:type/name form, for example ending in
    // id/tvStampName when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
