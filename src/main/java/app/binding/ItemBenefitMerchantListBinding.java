/*
 * Holds references to the views of the item_benefit_merchant_list layout, whose root is a
 * ConstraintLayout. inflate inflates the layout, optionally attaches it, and passes the root to
 * bind, and bind can also take a root inflated elsewhere. bind finds each child by id in a fixed
 * order and reuses the root itself for clRoot. It throws with the first absent id's name, so a
 * built binding always has every view.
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
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

/**
 * Fields are final and set only by the constructor; rootView and clRoot are two names for one
 * view.
 */
public final class ItemBenefitMerchantListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomDAView cdvBanner;

  @NonNull
  public final ConstraintLayout clBtnLayout;

  @NonNull
  public final ConstraintLayout clContents;

  /**
   * Not looked up as a child: bind assigns the root view itself here, so anything set through
   * clRoot applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clMainContents;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMerchantName;

  /**
   * Plain View fields; bind only requires that they exist, so callers get generic View operations
   * and need a cast for anything more.
   */
  @NonNull
  public final View vBorder;

  @NonNull
  public final View vFooter;

  /**
   * Stores the given references without checks; when calling it directly, pass the root twice, as
   * rootView and clRoot, to keep the same shape bind produces.
   */
  public ItemBenefitMerchantListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomDAView cdvBanner, @NonNull ConstraintLayout clBtnLayout,
      @NonNull ConstraintLayout clContents, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clMainContents, @NonNull ImageView ivCall,
      @NonNull ImageView ivDetail, @NonNull ConstraintLayout tagLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvCategory, @NonNull TextView tvDistance,
      @NonNull TextView tvMerchantName, @NonNull View vBorder, @NonNull View vFooter) {
    this.rootView = rootView;
    this.cdvBanner = cdvBanner;
    this.clBtnLayout = clBtnLayout;
    this.clContents = clContents;
    this.clRoot = clRoot;
    this.clMainContents = clMainContents;
    this.ivCall = ivCall;
    this.ivDetail = ivDetail;
    this.tagLayout = tagLayout;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvDistance = tvDistance;
    this.tvMerchantName = tvMerchantName;
    this.vBorder = vBorder;
    this.vFooter = vFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached so a given parent still supplies the root's layout parameters, then adds the
   * root to parent only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemBenefitMerchantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_benefit_merchant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitMerchantListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can name the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.cdvBanner;
      CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvBanner == null) {
        break missingId;
      }

      id = R.id.clBtnLayout;
      ConstraintLayout clBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBtnLayout == null) {
        break missingId;
      }

      id = R.id.clContents;
      ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
      if (clContents == null) {
        break missingId;
      }

      // Needs no id and no null check; the cast throws ClassCastException right away, before the
      // later lookups, if the root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clMainContents;
      ConstraintLayout clMainContents = ViewBindings.findChildViewById(rootView, id);
      if (clMainContents == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      id = R.id.vFooter;
      View vFooter = ViewBindings.findChildViewById(rootView, id);
      if (vFooter == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside clRoot, so both fields hold the same
      // object.
      return new ItemBenefitMerchantListBinding((ConstraintLayout) rootView, cdvBanner, clBtnLayout,
          clContents, clRoot, clMainContents, ivCall, ivDetail, tagLayout, tvAddress, tvCategory,
          tvDistance, tvMerchantName, vBorder, vFooter);
    }
    // Only the first missing view in lookup order is reported: if ivCall and tvAddress were both
    // absent, the message would name ivCall, since ivCall is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
