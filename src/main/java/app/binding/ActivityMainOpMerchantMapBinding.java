/*
 * Binds a merchant map screen whose root is a DrawerLayout, exposing its action bar, category
 * strip, merchant area, dim overlay and a nested binding for an included merchant list layout.
 * Inflation always goes through bind, which finds each child in a fixed order and stops at the
 * first missing one, throwing an exception that names it. The included layout is found as a plain
 * view first and then wrapped by its own binding's bind method. The root is used twice: once as
 * rootView and once as drawerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ActivityMainOpMerchantMapBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final ConstraintLayout clMerchantAll;

  @NonNull
  public final ConstraintLayout clPayableCategory;

  /**
   * Holds the same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final HorizontalScrollView hsView;

  /**
   * This is a binding, not a View. It wraps the included layout found under
   * merchantMapList.
   */
  @NonNull
  public final ResearchMerchantBinding merchantMapList;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final CoordinatorLayout layoutMerchant;

  @NonNull
  public final ConstraintLayout layoutScreen;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView tvMerchantAll;

  @NonNull
  public final TextView tvMerchantInfo;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View vMapDim;

  /**
   * Takes a ResearchMerchantBinding rather than a view for the included layout, so a caller
   * building this directly must bind the include first.
   */
  public ActivityMainOpMerchantMapBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout clActionBar, @NonNull ConstraintLayout clMerchantAll,
      @NonNull ConstraintLayout clPayableCategory, @NonNull DrawerLayout drawerLayout,
      @NonNull Guideline guide, @NonNull HorizontalScrollView hsView,
      @NonNull ResearchMerchantBinding merchantMapList, @NonNull ImageView ivBackBtn,
      @NonNull CoordinatorLayout layoutMerchant, @NonNull ConstraintLayout layoutScreen,
      @NonNull LinearLayout llCategory, @NonNull TextView tvMerchantAll,
      @NonNull TextView tvMerchantInfo, @NonNull TextView tvTopTitle, @NonNull View vMapDim) {
    this.rootView = rootView;
    this.clActionBar = clActionBar;
    this.clMerchantAll = clMerchantAll;
    this.clPayableCategory = clPayableCategory;
    this.drawerLayout = drawerLayout;
    this.guide = guide;
    this.hsView = hsView;
    this.merchantMapList = merchantMapList;
    this.ivBackBtn = ivBackBtn;
    this.layoutMerchant = layoutMerchant;
    this.layoutScreen = layoutScreen;
    this.llCategory = llCategory;
    this.tvMerchantAll = tvMerchantAll;
    this.tvMerchantInfo = tvMerchantInfo;
    this.tvTopTitle = tvTopTitle;
    this.vMapDim = vMapDim;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOpMerchantMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOpMerchantMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. A true
    // attachToParent then adds the root once by hand, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_main_op_merchant_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOpMerchantMapBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the value that failed, which the code after the block turns into the
    // error message.
    missingId: {
      id = R.id.clActionBar;
      ConstraintLayout clActionBar = ViewBindings.findChildViewById(rootView, id);
      if (clActionBar == null) {
        break missingId;
      }

      id = R.id.clMerchantAll;
      ConstraintLayout clMerchantAll = ViewBindings.findChildViewById(rootView, id);
      if (clMerchantAll == null) {
        break missingId;
      }

      id = R.id.clPayableCategory;
      ConstraintLayout clPayableCategory = ViewBindings.findChildViewById(rootView, id);
      if (clPayableCategory == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is taken by cast instead of a lookup and never
      // triggers the missing-view path. A root that is not a DrawerLayout throws a
      // ClassCastException here instead.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.hsView;
      HorizontalScrollView hsView = ViewBindings.findChildViewById(rootView, id);
      if (hsView == null) {
        break missingId;
      }

      id = R.id.merchantMapList;
      // Only the presence of the include's root view is checked here under merchantMapList. The
      // found view is then handed to ResearchMerchantBinding.bind, and the binding it returns, not
      // the view, is what gets stored.
      View merchantMapList = ViewBindings.findChildViewById(rootView, id);
      if (merchantMapList == null) {
        break missingId;
      }
      ResearchMerchantBinding binding_includeMerchantMapList = ResearchMerchantBinding.bind(merchantMapList);

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.layoutMerchant;
      CoordinatorLayout layoutMerchant = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchant == null) {
        break missingId;
      }

      id = R.id.layoutScreen;
      ConstraintLayout layoutScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreen == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.tvMerchantAll;
      TextView tvMerchantAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantAll == null) {
        break missingId;
      }

      id = R.id.tvMerchantInfo;
      TextView tvMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantInfo == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.vMapDim;
      View vMapDim = ViewBindings.findChildViewById(rootView, id);
      if (vMapDim == null) {
        break missingId;
      }

      // rootView is cast a second time here. The constructor receives the same DrawerLayout for
      // both rootView and drawerLayout.
      return new ActivityMainOpMerchantMapBinding((DrawerLayout) rootView, clActionBar, clMerchantAll,
          clPayableCategory, drawerLayout, guide, hsView, binding_includeMerchantMapList, ivBackBtn,
          layoutMerchant, layoutScreen, llCategory, tvMerchantAll, tvMerchantInfo, tvTopTitle,
          vMapDim);
    }
    // Reached only by a break. At that point id is the first required view not found, which here
    // may also be the include root merchantMapList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
