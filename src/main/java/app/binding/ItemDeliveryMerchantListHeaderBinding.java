/*
 * Binds the header of the delivery merchant list under a ConstraintLayout root. It holds a
 * CustomDAView banner, a pickup mini banner, a CustomDeliverySearchView, two TabLayouts, three
 * text views and three border views. inflate builds the tree and passes the root to bind, which
 * looks up the 11 children by ID in a fixed order. It returns the binding only when all lookups
 * succeed and otherwise throws with the name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomDeliverySearchView;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

public final class ItemDeliveryMerchantListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomDAView cdvBanner;

  @NonNull
  public final ConstraintLayout clPickupMiniBanner;

  /**
   * Same object as rootView: bind sets it by casting the root rather than by an ID lookup, so it
   * is never the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CustomDeliverySearchView searchView;

  /**
   * The binding only stores this TabLayout and tabSortByLayout. Adding tabs and attaching
   * selection listeners is left to the code that owns the binding.
   */
  @NonNull
  public final TabLayout tabCategoryLayout;

  @NonNull
  public final TabLayout tabSortByLayout;

  @NonNull
  public final TextView tvPickUpBannerBtnMin;

  @NonNull
  public final TextView tvPickUpBannerTopMin;

  @NonNull
  public final TextView tvSalesMerchantInfo;

  @NonNull
  public final View vSortBorder;

  @NonNull
  public final View vTabBorder;

  @NonNull
  public final View vTopBorder;

  public ItemDeliveryMerchantListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomDAView cdvBanner, @NonNull ConstraintLayout clPickupMiniBanner,
      @NonNull ConstraintLayout containerLayout, @NonNull CustomDeliverySearchView searchView,
      @NonNull TabLayout tabCategoryLayout, @NonNull TabLayout tabSortByLayout,
      @NonNull TextView tvPickUpBannerBtnMin, @NonNull TextView tvPickUpBannerTopMin,
      @NonNull TextView tvSalesMerchantInfo, @NonNull View vSortBorder, @NonNull View vTabBorder,
      @NonNull View vTopBorder) {
    this.rootView = rootView;
    this.cdvBanner = cdvBanner;
    this.clPickupMiniBanner = clPickupMiniBanner;
    this.containerLayout = containerLayout;
    this.searchView = searchView;
    this.tabCategoryLayout = tabCategoryLayout;
    this.tabSortByLayout = tabSortByLayout;
    this.tvPickUpBannerBtnMin = tvPickUpBannerBtnMin;
    this.tvPickUpBannerTopMin = tvPickUpBannerTopMin;
    this.tvSalesMerchantInfo = tvSalesMerchantInfo;
    this.vSortBorder = vSortBorder;
    this.vTabBorder = vTabBorder;
    this.vTopBorder = vTopBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryMerchantListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps parent's layout params while returning the
    // root itself. When attachToParent is true, parent must be non-null, since addView is called
    // on it before bind checks the children.
    View root = inflater.inflate(R.layout.item_delivery_merchant_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryMerchantListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cdvBanner;
      CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvBanner == null) {
        break missingId;
      }

      id = R.id.clPickupMiniBanner;
      ConstraintLayout clPickupMiniBanner = ViewBindings.findChildViewById(rootView, id);
      if (clPickupMiniBanner == null) {
        break missingId;
      }

      // No break can happen here, so id still holds the ID of clPickupMiniBanner. That is
      // harmless, because the next line overwrites it before the next lookup.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.searchView;
      CustomDeliverySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabCategoryLayout;
      TabLayout tabCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabCategoryLayout == null) {
        break missingId;
      }

      id = R.id.tabSortByLayout;
      TabLayout tabSortByLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabSortByLayout == null) {
        break missingId;
      }

      id = R.id.tvPickUpBannerBtnMin;
      TextView tvPickUpBannerBtnMin = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpBannerBtnMin == null) {
        break missingId;
      }

      id = R.id.tvPickUpBannerTopMin;
      TextView tvPickUpBannerTopMin = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpBannerTopMin == null) {
        break missingId;
      }

      id = R.id.tvSalesMerchantInfo;
      TextView tvSalesMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesMerchantInfo == null) {
        break missingId;
      }

      id = R.id.vSortBorder;
      View vSortBorder = ViewBindings.findChildViewById(rootView, id);
      if (vSortBorder == null) {
        break missingId;
      }

      id = R.id.vTabBorder;
      View vTabBorder = ViewBindings.findChildViewById(rootView, id);
      if (vTabBorder == null) {
        break missingId;
      }

      id = R.id.vTopBorder;
      View vTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (vTopBorder == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (three TextViews, three Views, two
      // TabLayouts). This call must follow the constructor's order exactly, because swapping two
      // same-typed arguments would compile and bind the wrong views.
      return new ItemDeliveryMerchantListHeaderBinding((ConstraintLayout) rootView, cdvBanner,
          clPickupMiniBanner, containerLayout, searchView, tabCategoryLayout, tabSortByLayout,
          tvPickUpBannerBtnMin, tvPickUpBannerTopMin, tvSalesMerchantInfo, vSortBorder, vTabBorder,
          vTopBorder);
    }
    // getResourceName turns the saved int ID into its full resource name for the message. The
    // unchecked NullPointerException passes out through inflate as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
