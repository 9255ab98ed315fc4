/*
 * Wraps one inflated R.layout.item_couponshop_list_banner tree and exposes its root LinearLayout
 * plus eight required descendants: two image buttons, an empty view, a clearable edit text, two
 * layouts, a TabLayout and a ViewPager. inflate creates the tree and passes its root to bind. bind
 * finds each descendant by id in field order and throws for the first one missing. The constructor
 * only stores what bind found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomClearEditText;
import com.dorletec.konamoney.custom.CustomEmptyView;

/**
 * Has no state besides the final references, so it stays bound to the single tree passed to bind.
 */
public final class ItemCouponshopListBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPlaceSearch;

  @NonNull
  public final ImageButton btnPlaceSearchDelete;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final CustomClearEditText etPlaceSearch;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TabLayout tabBanner;

  @NonNull
  public final ViewPager viewPagerBanner;

  public ItemCouponshopListBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnPlaceSearch, @NonNull ImageButton btnPlaceSearchDelete,
      @NonNull CustomEmptyView emptyView, @NonNull CustomClearEditText etPlaceSearch,
      @NonNull RelativeLayout layoutBanner, @NonNull LinearLayout layoutSearch,
      @NonNull TabLayout tabBanner, @NonNull ViewPager viewPagerBanner) {
    this.rootView = rootView;
    this.btnPlaceSearch = btnPlaceSearch;
    this.btnPlaceSearchDelete = btnPlaceSearchDelete;
    this.emptyView = emptyView;
    this.etPlaceSearch = etPlaceSearch;
    this.layoutBanner = layoutBanner;
    this.layoutSearch = layoutSearch;
    this.tabBanner = tabBanner;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponshopListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the inflated view and not parent. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_couponshop_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponshopListBannerBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so once a lookup fails it holds that view's id for the
    // error message.
    int id;
    // Any break out of this block falls through to the throw; only the path where all eight
    // lookups succeed returns.
    missingId: {
      id = R.id.btnPlaceSearch;
      ImageButton btnPlaceSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceSearch == null) {
        break missingId;
      }

      id = R.id.btnPlaceSearchDelete;
      ImageButton btnPlaceSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceSearchDelete == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etPlaceSearch;
      CustomClearEditText etPlaceSearch = ViewBindings.findChildViewById(rootView, id);
      if (etPlaceSearch == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tabBanner;
      TabLayout tabBanner = ViewBindings.findChildViewById(rootView, id);
      if (tabBanner == null) {
        break missingId;
      }

      id = R.id.viewPagerBanner;
      ViewPager viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here rather than a missing-id error.
      return new ItemCouponshopListBannerBinding((LinearLayout) rootView, btnPlaceSearch,
          btnPlaceSearchDelete, emptyView, etPlaceSearch, layoutBanner, layoutSearch, tabBanner,
          viewPagerBanner);
    }
    // For example, if tabBanner is absent but the six earlier views were found, id is
    // R.id.tabBanner, and the message ends with its resource name, ending in id/tabBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
