/*
 * Holds typed references to the nineteen child views of the fragment_main_op2_life layout and its
 * ConstraintLayout root. Two inflate overloads create the tree, the shorter one without a parent,
 * and both end in bind, which may also be called directly on an existing tree. bind looks up the
 * children one by one in a fixed order, stops at the first that is absent and throws a
 * NullPointerException naming it; only a full set of lookups yields an instance. Each field is
 * final and set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;
import com.dorletec.konamoney.screen.da.fu.FUView;

public final class MainOp2LifeBinding implements ViewBinding {
  /**
   * Root of the fragment layout; getRoot returns this same instance, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * The three CustomDAView fields share a type but come from three distinct ids, so each is bound
   * and checked on its own.
   */
  @NonNull
  public final CustomDAView layoutCustomDaView1;

  @NonNull
  public final CustomDAView layoutCustomDaView2;

  @NonNull
  public final CustomDAView layoutCustomDaView3;

  @NonNull
  public final ConstraintLayout layoutDaContents;

  @NonNull
  public final ConstraintLayout layoutFuDataList;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout layoutSupplement;

  @NonNull
  public final ConstraintLayout layoutSupplementList;

  @NonNull
  public final FUView layoutSupplementServiceList;

  @NonNull
  public final CustomIndicatorView newsIndicator;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout scrollBar;

  /**
   * scrollThumb and scrollTrack are typed only as View, so any behavior beyond View needs a cast
   * by the caller.
   */
  @NonNull
  public final View scrollThumb;

  @NonNull
  public final View scrollTrack;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewFuAndDa;

  @NonNull
  public final ViewPager2 viewPager;

  public MainOp2LifeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull CustomDAView layoutCustomDaView1, @NonNull CustomDAView layoutCustomDaView2,
      @NonNull CustomDAView layoutCustomDaView3, @NonNull ConstraintLayout layoutDaContents,
      @NonNull ConstraintLayout layoutFuDataList, @NonNull ConstraintLayout layoutMain,
      @NonNull LinearLayout layoutSupplement, @NonNull ConstraintLayout layoutSupplementList,
      @NonNull FUView layoutSupplementServiceList, @NonNull CustomIndicatorView newsIndicator,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull ConstraintLayout scrollBar,
      @NonNull View scrollThumb, @NonNull View scrollTrack, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvTitle, @NonNull View viewFuAndDa, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutCustomDaView1 = layoutCustomDaView1;
    this.layoutCustomDaView2 = layoutCustomDaView2;
    this.layoutCustomDaView3 = layoutCustomDaView3;
    this.layoutDaContents = layoutDaContents;
    this.layoutFuDataList = layoutFuDataList;
    this.layoutMain = layoutMain;
    this.layoutSupplement = layoutSupplement;
    this.layoutSupplementList = layoutSupplementList;
    this.layoutSupplementServiceList = layoutSupplementServiceList;
    this.newsIndicator = newsIndicator;
    this.refreshLayout = refreshLayout;
    this.scrollBar = scrollBar;
    this.scrollThumb = scrollThumb;
    this.scrollTrack = scrollTrack;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.viewFuAndDa = viewFuAndDa;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainOp2LifeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout parameters from a parent
    // and is not attached; the null parent is never dereferenced because addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainOp2LifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build the root's layout parameters from parent
    // without adding it; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_main_op2_life, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static MainOp2LifeBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // id is reassigned before each of the nineteen lookups and read only after a break, so the
    // exception names the child whose lookup returned null; lookups run in constructor-parameter
    // order, which here is alphabetical by field name, so with scrollBar and tvTitle both absent,
    // scrollBar is named.
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layoutCustomDaView1;
      CustomDAView layoutCustomDaView1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomDaView1 == null) {
        break missingId;
      }

      id = R.id.layoutCustomDaView2;
      CustomDAView layoutCustomDaView2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomDaView2 == null) {
        break missingId;
      }

      id = R.id.layoutCustomDaView3;
      CustomDAView layoutCustomDaView3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomDaView3 == null) {
        break missingId;
      }

      id = R.id.layoutDaContents;
      ConstraintLayout layoutDaContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutDaContents == null) {
        break missingId;
      }

      id = R.id.layoutFuDataList;
      ConstraintLayout layoutFuDataList = ViewBindings.findChildViewById(rootView, id);
      if (layoutFuDataList == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutSupplement;
      LinearLayout layoutSupplement = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupplement == null) {
        break missingId;
      }

      id = R.id.layoutSupplementList;
      ConstraintLayout layoutSupplementList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupplementList == null) {
        break missingId;
      }

      id = R.id.layoutSupplementServiceList;
      // If the view under this id is not an FUView, the assignment throws ClassCastException
      // rather than reaching the missing-view path.
      FUView layoutSupplementServiceList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupplementServiceList == null) {
        break missingId;
      }

      id = R.id.newsIndicator;
      CustomIndicatorView newsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (newsIndicator == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollBar;
      ConstraintLayout scrollBar = ViewBindings.findChildViewById(rootView, id);
      if (scrollBar == null) {
        break missingId;
      }

      id = R.id.scrollThumb;
      View scrollThumb = ViewBindings.findChildViewById(rootView, id);
      if (scrollThumb == null) {
        break missingId;
      }

      id = R.id.scrollTrack;
      View scrollTrack = ViewBindings.findChildViewById(rootView, id);
      if (scrollTrack == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Each child, this one included, is searched for from rootView rather than from another
      // child, so where it sits among the others in the tree does not change how it is found.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFuAndDa;
      View viewFuAndDa = ViewBindings.findChildViewById(rootView, id);
      if (viewFuAndDa == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the cast requires the root passed
      // to bind to be a ConstraintLayout.
      return new MainOp2LifeBinding((ConstraintLayout) rootView, horizontalScrollView,
          layoutCustomDaView1, layoutCustomDaView2, layoutCustomDaView3, layoutDaContents,
          layoutFuDataList, layoutMain, layoutSupplement, layoutSupplementList,
          layoutSupplementServiceList, newsIndicator, refreshLayout, scrollBar, scrollThumb,
          scrollTrack, scrollView, tvTitle, viewFuAndDa, viewPager);
    }
    // getResourceName gives the package:type/entry form, so a missing viewPager yields a message
    // ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any return, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
