/*
 * Gives typed references to the children of the dialog_use_coupon layout: title, count texts,
 * coupon benefit info, a RecyclerView inside the layout, and cancel and confirm buttons. It can be
 * built three ways: inflate with no parent, inflate with an optional parent, or bind on an
 * existing view. The first two both end in bind. bind checks twelve required IDs in a fixed order
 * and passes the found views to the constructor, which stores each one in a final field.
 * Construction fails with an exception naming the first missing ID rather than returning a partial
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class UseCouponDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  /**
   * Typed only as View even though its ID starts with iv, so image-specific methods need a cast by
   * the caller.
   */
  @NonNull
  public final View ivCouponBenefitInfo;

  /**
   * The LinearLayout found by R.id.layoutBottomBtn, which sits alongside cancelBtn and confirmBtn
   * in the lookup order.
   */
  @NonNull
  public final LinearLayout layoutBottomBtn;

  @NonNull
  public final ConstraintLayout layoutCouponBenefitInfo;

  @NonNull
  public final ConstraintLayout layoutCouponCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCouponBenefitInfo;

  @NonNull
  public final TextView tvTagCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the field order and bind's call. Many are TextViews, so reordering
   * would still compile while mixing up the texts.
   */
  public UseCouponDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull View ivCouponBenefitInfo,
      @NonNull LinearLayout layoutBottomBtn, @NonNull ConstraintLayout layoutCouponBenefitInfo,
      @NonNull ConstraintLayout layoutCouponCount, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCount,
      @NonNull TextView tvCouponBenefitInfo, @NonNull TextView tvTagCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.ivCouponBenefitInfo = ivCouponBenefitInfo;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutCouponBenefitInfo = layoutCouponBenefitInfo;
    this.layoutCouponCount = layoutCouponCount;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvCount = tvCount;
    this.tvCouponBenefitInfo = tvCouponBenefitInfo;
    this.tvTagCount = tvTagCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the dialog root is never attached here. With no parent,
   * inflate has no container to build layout params from, so the root's layout params are not set
   * at this point.
   */
  @NonNull
  public static UseCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // false is required with the null parent, because a true flag would call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the dialog root rather than the parent, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_use_coupon, parent, false);
    // A true flag needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseCouponDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.ivCouponBenefitInfo;
      // Fetched as a generic View, matching the field type.
      View ivCouponBenefitInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBenefitInfo == null) {
        break missingId;
      }

      id = R.id.layoutBottomBtn;
      LinearLayout layoutBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.layoutCouponBenefitInfo;
      ConstraintLayout layoutCouponBenefitInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponBenefitInfo == null) {
        break missingId;
      }

      id = R.id.layoutCouponCount;
      ConstraintLayout layoutCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponCount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list view; nothing here attaches an adapter or layout manager to it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCouponBenefitInfo;
      TextView tvCouponBenefitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBenefitInfo == null) {
        break missingId;
      }

      id = R.id.tvTagCount;
      TextView tvTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all
      // twelve lookups succeed.
      return new UseCouponDialogBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          ivCouponBenefitInfo, layoutBottomBtn, layoutCouponBenefitInfo, layoutCouponCount,
          recyclerView, scrollView, tvCount, tvCouponBenefitInfo, tvTagCount, tvTitle);
    }
    // id holds the ID whose lookup failed, for example tvTitle when the first eleven lookups
    // succeed and only the last returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
