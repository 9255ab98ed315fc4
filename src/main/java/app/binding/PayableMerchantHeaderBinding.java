/*
 * Binds the views of the payable merchant list header layout, which mixes plain views with a
 * TabLayout and a custom search view, into one object with final fields. inflate creates the
 * layout and forwards its root to bind, which also accepts a root inflated elsewhere. bind looks
 * up sixteen children in a fixed order. The first one it cannot find ends the search with an
 * exception naming that id, and the root itself is cast rather than looked up.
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

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomRenewalSearchView;

/**
 * Every field is non-null once built, and root and rootContainer are the same ConstraintLayout.
 */
public final class PayableMerchantHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clLocationBtn;

  @NonNull
  public final ConstraintLayout clLocationDisable;

  @NonNull
  public final ConstraintLayout clLocationEnable;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Typed as the custom search view, so the layout must place that class at the drawSearchView id.
   */
  @NonNull
  public final CustomRenewalSearchView drawSearchView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TabLayout tabSearchData;

  @NonNull
  public final TextView tvCashBackInfo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationHint;

  @NonNull
  public final TextView tvLocationUse;

  @NonNull
  public final TextView tvMyAddr;

  @NonNull
  public final TextView tvResetLocation;

  @NonNull
  public final View vLocationBorder;

  @NonNull
  public final View vtabSearchDataBorder;

  public PayableMerchantHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clLocation, @NonNull ConstraintLayout clLocationBtn,
      @NonNull ConstraintLayout clLocationDisable, @NonNull ConstraintLayout clLocationEnable,
      @NonNull ConstraintLayout rootContainer, @NonNull CustomRenewalSearchView drawSearchView,
      @NonNull ImageView ivLocation, @NonNull TabLayout tabSearchData,
      @NonNull TextView tvCashBackInfo, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationHint, @NonNull TextView tvLocationUse, @NonNull TextView tvMyAddr,
      @NonNull TextView tvResetLocation, @NonNull View vLocationBorder,
      @NonNull View vtabSearchDataBorder) {
    this.root = root;
    this.clLocation = clLocation;
    this.clLocationBtn = clLocationBtn;
    this.clLocationDisable = clLocationDisable;
    this.clLocationEnable = clLocationEnable;
    this.rootContainer = rootContainer;
    this.drawSearchView = drawSearchView;
    this.ivLocation = ivLocation;
    this.tabSearchData = tabSearchData;
    this.tvCashBackInfo = tvCashBackInfo;
    this.tvLocation = tvLocation;
    this.tvLocationHint = tvLocationHint;
    this.tvLocationUse = tvLocationUse;
    this.tvMyAddr = tvMyAddr;
    this.tvResetLocation = tvResetLocation;
    this.vLocationBorder = vLocationBorder;
    this.vtabSearchDataBorder = vtabSearchDataBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayableMerchantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payable_merchant_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayableMerchantHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id at the first missing
    // view. For example, if tvMyAddr is missing, the earlier lookups up to tvLocationUse succeeded
    // and id holds R.id.tvMyAddr.
    missingId: {
      id = R.id.clLocation;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.clLocationBtn;
      ConstraintLayout clLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (clLocationBtn == null) {
        break missingId;
      }

      id = R.id.clLocationDisable;
      ConstraintLayout clLocationDisable = ViewBindings.findChildViewById(rootView, id);
      if (clLocationDisable == null) {
        break missingId;
      }

      id = R.id.clLocationEnable;
      ConstraintLayout clLocationEnable = ViewBindings.findChildViewById(rootView, id);
      if (clLocationEnable == null) {
        break missingId;
      }

      // The cast runs after the four location containers are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.drawSearchView;
      // findChildViewById is generic, so the result is cast to CustomRenewalSearchView on
      // assignment. A view of another type at this id throws ClassCastException, not the
      // missing-view exception.
      CustomRenewalSearchView drawSearchView = ViewBindings.findChildViewById(rootView, id);
      if (drawSearchView == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tabSearchData;
      // TabLayout is a Material Components view, so that library must be on the classpath for this
      // layout to bind.
      TabLayout tabSearchData = ViewBindings.findChildViewById(rootView, id);
      if (tabSearchData == null) {
        break missingId;
      }

      id = R.id.tvCashBackInfo;
      TextView tvCashBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackInfo == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationHint;
      TextView tvLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHint == null) {
        break missingId;
      }

      id = R.id.tvLocationUse;
      TextView tvLocationUse = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationUse == null) {
        break missingId;
      }

      id = R.id.tvMyAddr;
      TextView tvMyAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAddr == null) {
        break missingId;
      }

      id = R.id.tvResetLocation;
      TextView tvResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvResetLocation == null) {
        break missingId;
      }

      id = R.id.vLocationBorder;
      View vLocationBorder = ViewBindings.findChildViewById(rootView, id);
      if (vLocationBorder == null) {
        break missingId;
      }

      id = R.id.vtabSearchDataBorder;
      View vtabSearchDataBorder = ViewBindings.findChildViewById(rootView, id);
      if (vtabSearchDataBorder == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. rootView is cast again for root, giving the
      // same object as rootContainer.
      return new PayableMerchantHeaderBinding((ConstraintLayout) rootView, clLocation, clLocationBtn,
          clLocationDisable, clLocationEnable, rootContainer, drawSearchView, ivLocation,
          tabSearchData, tvCashBackInfo, tvLocation, tvLocationHint, tvLocationUse, tvMyAddr,
          tvResetLocation, vLocationBorder, vtabSearchDataBorder);
    }
    // getResourceName converts the failing int id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
