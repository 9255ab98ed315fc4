/*
 * Gives typed access to the item_delivery_coupon_download_list layout: a ConstraintLayout root
 * with fourteen children (three ImageViews, two nested ConstraintLayouts, one LinearLayout and
 * eight TextViews). inflate builds the tree, optionally adds it to parent, and passes it to bind.
 * bind resolves each child by ID, returns an instance only when all were found, and otherwise
 * throws naming the first missing ID. The constructor just stores references, so bind is where the
 * non-null guarantee comes from.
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

public final class ItemDeliveryCouponDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Although its name starts with btn, this is typed ImageView, and bind fetches it as one; the
   * layout element must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView btnDownloadIcon;

  @NonNull
  public final ImageView ivLineBottom;

  @NonNull
  public final ImageView ivLineTop;

  /**
   * layoutContent and tagLayout are ConstraintLayouts found beneath the root, which is held
   * separately in rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final TextView tvAcquirerTag;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDayTag;

  /**
   * tvDiscountValue and tvDiscountValueLabel are two distinct IDs and views; they are adjacent,
   * same-typed constructor parameters.
   */
  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvDiscountValueLabel;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvMessage;

  /**
   * Eight TextView parameters in a row means that reordering bind's arguments would compile while
   * binding views to the wrong fields. No null checks are made here.
   */
  public ItemDeliveryCouponDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDownloadIcon, @NonNull ImageView ivLineBottom,
      @NonNull ImageView ivLineTop, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayout layoutTime, @NonNull ConstraintLayout tagLayout,
      @NonNull TextView tvAcquirerTag, @NonNull TextView tvBrand, @NonNull TextView tvDayTag,
      @NonNull TextView tvDiscountValue, @NonNull TextView tvDiscountValueLabel,
      @NonNull TextView tvDownload, @NonNull TextView tvExpireDate, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnDownloadIcon = btnDownloadIcon;
    this.ivLineBottom = ivLineBottom;
    this.ivLineTop = ivLineTop;
    this.layoutContent = layoutContent;
    this.layoutTime = layoutTime;
    this.tagLayout = tagLayout;
    this.tvAcquirerTag = tvAcquirerTag;
    this.tvBrand = tvBrand;
    this.tvDayTag = tvDayTag;
    this.tvDiscountValue = tvDiscountValue;
    this.tvDiscountValueLabel = tvDiscountValueLabel;
    this.tvDownload = tvDownload;
    this.tvExpireDate = tvExpireDate;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root object bind was given, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemDeliveryCouponDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the layout's own root view; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_delivery_coupon_download_list, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryCouponDownloadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnDownloadIcon;
      // The search covers rootView's descendants only; if rootView has no children, this first
      // lookup fails and the error names btnDownloadIcon.
      ImageView btnDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadIcon == null) {
        break missingId;
      }

      id = R.id.ivLineBottom;
      ImageView ivLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLineBottom == null) {
        break missingId;
      }

      id = R.id.ivLineTop;
      ImageView ivLineTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLineTop == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvAcquirerTag;
      TextView tvAcquirerTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAcquirerTag == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDayTag;
      TextView tvDayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTag == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvDiscountValueLabel;
      TextView tvDiscountValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValueLabel == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      // Last lookup: if only tvMessage is absent, the thirteen earlier lookups succeed, and the
      // break leaves id as tvMessage for the error below.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; with any other root type it
      // throws ClassCastException after all lookups succeeded.
      return new ItemDeliveryCouponDownloadBinding((ConstraintLayout) rootView, btnDownloadIcon,
          ivLineBottom, ivLineTop, layoutContent, layoutTime, tagLayout, tvAcquirerTag, tvBrand,
          tvDayTag, tvDiscountValue, tvDiscountValueLabel, tvDownload, tvExpireDate, tvMessage);
    }
    // id holds the failed ID at this point; getResourceName expands it to a package:id/entry name,
    // which is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
