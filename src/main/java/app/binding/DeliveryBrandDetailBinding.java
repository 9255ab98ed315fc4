/*
 * Typed view holder for the brand detail screen layout: inflate creates the view tree, bind looks
 * up each required child by id, and the constructor stores the found views in final fields. A
 * caller either inflates through this class or hands an already inflated root to bind. In both
 * cases a missing child, or a root that is not a ConstraintLayout, makes bind throw instead of
 * returning a partial binding. Once built, getRoot returns the top-level ConstraintLayout for use
 * as a content view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;

public final class DeliveryBrandDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clBrandName;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final Group groupDDay;

  @NonNull
  public final ImageView ivCoupon1;

  @NonNull
  public final ImageView ivCoupon2;

  @NonNull
  public final ImageView ivDDay;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final TabLayout layoutTab;

  /**
   * Holds the same object as root, since bind casts the root view itself for this field rather
   * than searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDDay;

  @NonNull
  public final ViewPager2 vpContents;

  /**
   * Stores references without any check; bind is the path that guarantees each argument is a real
   * child of the inflated layout.
   */
  public DeliveryBrandDetailBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clBrandName,
      @NonNull ConstraintLayout clTopView, @NonNull Group groupDDay, @NonNull ImageView ivCoupon1,
      @NonNull ImageView ivCoupon2, @NonNull ImageView ivDDay, @NonNull ImageView ivLogo,
      @NonNull ImageView ivThumb, @NonNull ConstraintLayout layoutCoupon,
      @NonNull CoordinatorLayout layoutMain, @NonNull TabLayout layoutTab,
      @NonNull ConstraintLayout rootLayout, @NonNull TabLayout tabGroup, @NonNull Toolbar toolbar,
      @NonNull TextView tvBrandName, @NonNull TextView tvCoupon, @NonNull TextView tvDDay,
      @NonNull ViewPager2 vpContents) {
    this.root = root;
    this.appBar = appBar;
    this.clBrandName = clBrandName;
    this.clTopView = clTopView;
    this.groupDDay = groupDDay;
    this.ivCoupon1 = ivCoupon1;
    this.ivCoupon2 = ivCoupon2;
    this.ivDDay = ivDDay;
    this.ivLogo = ivLogo;
    this.ivThumb = ivThumb;
    this.layoutCoupon = layoutCoupon;
    this.layoutMain = layoutMain;
    this.layoutTab = layoutTab;
    this.rootLayout = rootLayout;
    this.tabGroup = tabGroup;
    this.toolbar = toolbar;
    this.tvBrandName = tvBrandName;
    this.tvCoupon = tvCoupon;
    this.tvDDay = tvDDay;
    this.vpContents = vpContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent and without attaching, so the root's own layout_ attributes are not
   * turned into layout params.
   */
  @NonNull
  public static DeliveryBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_delivery_brand_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in a fixed order, from appBar to vpContents; on success it returns a
   * binding, otherwise it ends by throwing and never returns null.
   */
  @NonNull
  public static DeliveryBrandDetailBinding bind(@NonNull View rootView) {
    // Every required child view must be found; the first missing one is reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed; for
    // example, if appBar through ivCoupon1 are found but ivCoupon2 is not, id equals
    // R.id.ivCoupon2 when control leaves the block.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches below rootView, so the root itself is never matched here.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clBrandName;
      ConstraintLayout clBrandName = ViewBindings.findChildViewById(rootView, id);
      if (clBrandName == null) {
        break missingId;
      }

      id = R.id.clTopView;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.groupDDay;
      Group groupDDay = ViewBindings.findChildViewById(rootView, id);
      if (groupDDay == null) {
        break missingId;
      }

      id = R.id.ivCoupon1;
      ImageView ivCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon1 == null) {
        break missingId;
      }

      id = R.id.ivCoupon2;
      ImageView ivCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon2 == null) {
        break missingId;
      }

      id = R.id.ivDDay;
      ImageView ivDDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDDay == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      CoordinatorLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of another type fails here with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tabGroup;
      TabLayout tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDDay;
      TextView tvDDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDDay == null) {
        break missingId;
      }

      id = R.id.vpContents;
      ViewPager2 vpContents = ViewBindings.findChildViewById(rootView, id);
      if (vpContents == null) {
        break missingId;
      }

      // The first two layout arguments, root and rootLayout, are the same cast rootView.
      return new DeliveryBrandDetailBinding((ConstraintLayout) rootView, appBar, clBrandName,
          clTopView, groupDDay, ivCoupon1, ivCoupon2, ivDDay, ivLogo, ivThumb, layoutCoupon,
          layoutMain, layoutTab, rootLayout, tabGroup, toolbar, tvBrandName, tvCoupon, tvDDay,
          vpContents);
    }
    // Turns the failing integer id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by throwing NullPointerException instead of returning null, so
    // callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
