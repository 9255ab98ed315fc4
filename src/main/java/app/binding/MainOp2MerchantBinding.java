/*
 * Turns the fragment_main_op2_merchant layout into one object that holds typed references to its
 * root FrameLayout and 47 child views: constraint layouts, a constraint Group, horizontal scroll
 * views, images, linear layouts, RecyclerViews, a custom search view, text views and plain views.
 * inflate builds the tree, attaches it only when asked, and passes the root to bind. bind checks
 * the children one ID at a time in a fixed sequence and stops at the first one it cannot find,
 * throwing with that ID's resource name; only when every lookup succeeds does it call the
 * constructor. The root fills two fields, rootView and frame, so both refer to the same
 * FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomMerchantOP2SearchView;

final public class MainOp2MerchantBinding implements ViewBinding {

  /**
   * bind passes the same object here and to frame, so changing either one affects the other.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContents;

  @NonNull
  public final ConstraintLayout clDetailBottom;

  @NonNull
  public final ConstraintLayout clDetailBottomContents;

  /**
   * The constraint layouts form three parallel sets named Detail, Filtered and Map, each with
   * Bottom, BottomContents and HandleBar; Filtered and Map also have Filter and TopContents, and
   * clContents and clListLayout stand alone.
   */
  @NonNull
  public final ConstraintLayout clDetailHandleBar;

  @NonNull
  public final ConstraintLayout clFilteredBottom;

  @NonNull
  public final ConstraintLayout clFilteredBottomContents;

  @NonNull
  public final ConstraintLayout clFilteredFilter;

  @NonNull
  public final ConstraintLayout clFilteredHandleBar;

  @NonNull
  public final ConstraintLayout clFilteredTopContents;

  @NonNull
  public final ConstraintLayout clListLayout;

  @NonNull
  public final ConstraintLayout clMapBottom;

  @NonNull
  public final ConstraintLayout clMapBottomContents;

  @NonNull
  public final ConstraintLayout clMapFilter;

  @NonNull
  public final ConstraintLayout clMapHandleBar;

  @NonNull
  public final ConstraintLayout clMapTopContents;

  /**
   * Not found by lookup: bind casts the root itself into this field, so it is always identical to
   * rootView.
   */
  @NonNull
  public final FrameLayout frame;

  /**
   * A ConstraintLayout Group has no content of its own; it applies visibility to the views whose
   * IDs it references, so those views are affected whenever its visibility is changed.
   */
  @NonNull
  public final Group groupMapTopContents;

  @NonNull
  public final HorizontalScrollView hsTag;

  @NonNull
  public final HorizontalScrollView hsView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Typed as plain View rather than ImageView, as are ivFilteredMore and ivMapMore, so only View
   * methods can be called on them without a cast.
   */
  @NonNull
  public final View ivDetailMore;

  @NonNull
  public final ImageView ivDetailMyPosition;

  @NonNull
  public final ImageView ivFilteredFilter;

  @NonNull
  public final View ivFilteredMore;

  @NonNull
  public final ImageView ivFilteredMyPosition;

  @NonNull
  public final ImageView ivMapFilter;

  @NonNull
  public final View ivMapMore;

  @NonNull
  public final ImageView ivMapMyPosition;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llMoreCategory;

  @NonNull
  public final LinearLayout llTag;

  /**
   * bind sets no adapter or layout manager on any of the four RecyclerViews; callers configure
   * them after binding.
   */
  @NonNull
  public final RecyclerView rvDetailContents;

  @NonNull
  public final RecyclerView rvFilteredContents;

  @NonNull
  public final RecyclerView rvListContainer;

  @NonNull
  public final RecyclerView rvMapContents;

  /**
   * The one project-specific view type here; its lookup casts to CustomMerchantOP2SearchView.
   */
  @NonNull
  public final CustomMerchantOP2SearchView searchView;

  @NonNull
  public final TextView tvCategoryTest;

  @NonNull
  public final TextView tvFilteredFilter;

  @NonNull
  public final TextView tvFilteredSortInfo;

  @NonNull
  public final TextView tvFilteredTitle;

  @NonNull
  public final TextView tvMapFilter;

  @NonNull
  public final TextView tvMapSortInfo;

  @NonNull
  public final TextView tvMapTitle;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvState;

  /**
   * vFilteredBorder and vMapBorder are plain Views as well.
   */
  @NonNull
  public final View vFilteredBorder;

  @NonNull
  public final View vMapBorder;

  public MainOp2MerchantBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContents, @NonNull ConstraintLayout clDetailBottom,
      @NonNull ConstraintLayout clDetailBottomContents,
      @NonNull ConstraintLayout clDetailHandleBar, @NonNull ConstraintLayout clFilteredBottom,
      @NonNull ConstraintLayout clFilteredBottomContents,
      @NonNull ConstraintLayout clFilteredFilter,
      @NonNull ConstraintLayout clFilteredHandleBar, @NonNull ConstraintLayout clFilteredTopContents,
      @NonNull ConstraintLayout clListLayout, @NonNull ConstraintLayout clMapBottom,
      @NonNull ConstraintLayout clMapBottomContents,
      @NonNull ConstraintLayout clMapFilter, @NonNull ConstraintLayout clMapHandleBar,
      @NonNull ConstraintLayout clMapTopContents, @NonNull FrameLayout frame,
      @NonNull Group groupMapTopContents, @NonNull HorizontalScrollView hsTag,
      @NonNull HorizontalScrollView hsView, @NonNull ImageView ivArrow, @NonNull ImageView ivBanner,
      @NonNull View ivDetailMore, @NonNull ImageView ivDetailMyPosition,
      @NonNull ImageView ivFilteredFilter, @NonNull View ivFilteredMore,
      @NonNull ImageView ivFilteredMyPosition, @NonNull ImageView ivMapFilter,
      @NonNull View ivMapMore, @NonNull ImageView ivMapMyPosition,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llMoreCategory,
      @NonNull LinearLayout llTag, @NonNull RecyclerView rvDetailContents,
      @NonNull RecyclerView rvFilteredContents, @NonNull RecyclerView rvListContainer,
      @NonNull RecyclerView rvMapContents, @NonNull CustomMerchantOP2SearchView searchView,
      @NonNull TextView tvCategoryTest, @NonNull TextView tvFilteredFilter,
      @NonNull TextView tvFilteredSortInfo, @NonNull TextView tvFilteredTitle,
      @NonNull TextView tvMapFilter, @NonNull TextView tvMapSortInfo,
      @NonNull TextView tvMapTitle, @NonNull TextView tvRefresh, @NonNull TextView tvState,
      @NonNull View vFilteredBorder, @NonNull View vMapBorder) {
    this.rootView = rootView;
    this.clContents = clContents;
    this.clDetailBottom = clDetailBottom;
    this.clDetailBottomContents = clDetailBottomContents;
    this.clDetailHandleBar = clDetailHandleBar;
    this.clFilteredBottom = clFilteredBottom;
    this.clFilteredBottomContents = clFilteredBottomContents;
    this.clFilteredFilter = clFilteredFilter;
    this.clFilteredHandleBar = clFilteredHandleBar;
    this.clFilteredTopContents = clFilteredTopContents;
    this.clListLayout = clListLayout;
    this.clMapBottom = clMapBottom;
    this.clMapBottomContents = clMapBottomContents;
    this.clMapFilter = clMapFilter;
    this.clMapHandleBar = clMapHandleBar;
    this.clMapTopContents = clMapTopContents;
    this.frame = frame;
    this.groupMapTopContents = groupMapTopContents;
    this.hsTag = hsTag;
    this.hsView = hsView;
    this.ivArrow = ivArrow;
    this.ivBanner = ivBanner;
    this.ivDetailMore = ivDetailMore;
    this.ivDetailMyPosition = ivDetailMyPosition;
    this.ivFilteredFilter = ivFilteredFilter;
    this.ivFilteredMore = ivFilteredMore;
    this.ivFilteredMyPosition = ivFilteredMyPosition;
    this.ivMapFilter = ivMapFilter;
    this.ivMapMore = ivMapMore;
    this.ivMapMyPosition = ivMapMyPosition;
    this.llCategory = llCategory;
    this.llMoreCategory = llMoreCategory;
    this.llTag = llTag;
    this.rvDetailContents = rvDetailContents;
    this.rvFilteredContents = rvFilteredContents;
    this.rvListContainer = rvListContainer;
    this.rvMapContents = rvMapContents;
    this.searchView = searchView;
    this.tvCategoryTest = tvCategoryTest;
    this.tvFilteredFilter = tvFilteredFilter;
    this.tvFilteredSortInfo = tvFilteredSortInfo;
    this.tvFilteredTitle = tvFilteredTitle;
    this.tvMapFilter = tvMapFilter;
    this.tvMapSortInfo = tvMapSortInfo;
    this.tvMapTitle = tvMapTitle;
    this.tvRefresh = tvRefresh;
    this.tvState = tvState;
    this.vFilteredBorder = vFilteredBorder;
    this.vMapBorder = vMapBorder;
  }

  /**
   * Returns the root FrameLayout, the same object held in frame.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainOp2MerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and never attached, so the caller is left to place
    // getRoot() into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainOp2MerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the branch below adds the root at most
    // once, and parent still supplies its layout params. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_main_op2_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainOp2MerchantBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The order of these checks decides which ID a failure names: if both clMapBottom and tvState
    // are absent, clMapBottom is reported because it comes earlier, and tvState is never looked
    // up.
    missingId: {
      id = R.id.clContents;
      // findChildViewById is generic, so its result is cast to ConstraintLayout at this
      // assignment; a view that has this ID but another class throws ClassCastException instead of
      // breaking to the error path.
      ConstraintLayout clContents = ViewBindings.findChildViewById(rootView, id);
      if (clContents == null) {
        break missingId;
      }

      id = R.id.clDetailBottom;
      ConstraintLayout clDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (clDetailBottom == null) {
        break missingId;
      }

      id = R.id.clDetailBottomContents;
      ConstraintLayout clDetailBottomContents = ViewBindings.findChildViewById(rootView, id);
      if (clDetailBottomContents == null) {
        break missingId;
      }

      id = R.id.clDetailHandleBar;
      ConstraintLayout clDetailHandleBar = ViewBindings.findChildViewById(rootView, id);
      if (clDetailHandleBar == null) {
        break missingId;
      }

      id = R.id.clFilteredBottom;
      ConstraintLayout clFilteredBottom = ViewBindings.findChildViewById(rootView, id);
      if (clFilteredBottom == null) {
        break missingId;
      }

      id = R.id.clFilteredBottomContents;
      ConstraintLayout clFilteredBottomContents = ViewBindings.findChildViewById(rootView, id);
      if (clFilteredBottomContents == null) {
        break missingId;
      }

      id = R.id.clFilteredFilter;
      ConstraintLayout clFilteredFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilteredFilter == null) {
        break missingId;
      }

      id = R.id.clFilteredHandleBar;
      ConstraintLayout clFilteredHandleBar = ViewBindings.findChildViewById(rootView, id);
      if (clFilteredHandleBar == null) {
        break missingId;
      }

      id = R.id.clFilteredTopContents;
      ConstraintLayout clFilteredTopContents = ViewBindings.findChildViewById(rootView, id);
      if (clFilteredTopContents == null) {
        break missingId;
      }

      id = R.id.clListLayout;
      ConstraintLayout clListLayout = ViewBindings.findChildViewById(rootView, id);
      if (clListLayout == null) {
        break missingId;
      }

      id = R.id.clMapBottom;
      ConstraintLayout clMapBottom = ViewBindings.findChildViewById(rootView, id);
      if (clMapBottom == null) {
        break missingId;
      }

      id = R.id.clMapBottomContents;
      ConstraintLayout clMapBottomContents = ViewBindings.findChildViewById(rootView, id);
      if (clMapBottomContents == null) {
        break missingId;
      }

      id = R.id.clMapFilter;
      ConstraintLayout clMapFilter = ViewBindings.findChildViewById(rootView, id);
      if (clMapFilter == null) {
        break missingId;
      }

      id = R.id.clMapHandleBar;
      ConstraintLayout clMapHandleBar = ViewBindings.findChildViewById(rootView, id);
      if (clMapHandleBar == null) {
        break missingId;
      }

      id = R.id.clMapTopContents;
      ConstraintLayout clMapTopContents = ViewBindings.findChildViewById(rootView, id);
      if (clMapTopContents == null) {
        break missingId;
      }

      // The root is cast here with no lookup and no change to id, so a root that is not a
      // FrameLayout throws ClassCastException at this point, after the fifteen constraint layouts
      // are found and before the remaining children are checked.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.groupMapTopContents;
      // Group is a ConstraintLayout helper, but it is found here by ID like any other child view;
      // the lookup does not touch the views it references.
      Group groupMapTopContents = ViewBindings.findChildViewById(rootView, id);
      if (groupMapTopContents == null) {
        break missingId;
      }

      id = R.id.hsTag;
      HorizontalScrollView hsTag = ViewBindings.findChildViewById(rootView, id);
      if (hsTag == null) {
        break missingId;
      }

      id = R.id.hsView;
      // Both scroll views, hsTag and hsView, must be present; a missing one stops bind before any
      // image views are looked up.
      HorizontalScrollView hsView = ViewBindings.findChildViewById(rootView, id);
      if (hsView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivDetailMore;
      // The result is a plain View, so any view class with this ID passes this check and cannot
      // fail a type cast.
      View ivDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailMore == null) {
        break missingId;
      }

      id = R.id.ivDetailMyPosition;
      ImageView ivDetailMyPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailMyPosition == null) {
        break missingId;
      }

      id = R.id.ivFilteredFilter;
      ImageView ivFilteredFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilteredFilter == null) {
        break missingId;
      }

      id = R.id.ivFilteredMore;
      View ivFilteredMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFilteredMore == null) {
        break missingId;
      }

      id = R.id.ivFilteredMyPosition;
      ImageView ivFilteredMyPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivFilteredMyPosition == null) {
        break missingId;
      }

      id = R.id.ivMapFilter;
      ImageView ivMapFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivMapFilter == null) {
        break missingId;
      }

      id = R.id.ivMapMore;
      View ivMapMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMapMore == null) {
        break missingId;
      }

      id = R.id.ivMapMyPosition;
      ImageView ivMapMyPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivMapMyPosition == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llMoreCategory;
      LinearLayout llMoreCategory = ViewBindings.findChildViewById(rootView, id);
      if (llMoreCategory == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rvDetailContents;
      // The four RecyclerViews are checked in a row; a missing one names its own ID, and no later
      // view is looked up.
      RecyclerView rvDetailContents = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailContents == null) {
        break missingId;
      }

      id = R.id.rvFilteredContents;
      RecyclerView rvFilteredContents = ViewBindings.findChildViewById(rootView, id);
      if (rvFilteredContents == null) {
        break missingId;
      }

      id = R.id.rvListContainer;
      RecyclerView rvListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvListContainer == null) {
        break missingId;
      }

      id = R.id.rvMapContents;
      RecyclerView rvMapContents = ViewBindings.findChildViewById(rootView, id);
      if (rvMapContents == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The cast target is the custom class, so a stock view left in the layout under this ID
      // throws ClassCastException here, not the missing-view exception.
      CustomMerchantOP2SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvCategoryTest;
      // Nine text views follow, from tvCategoryTest to tvState, each required like the views
      // before them.
      TextView tvCategoryTest = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTest == null) {
        break missingId;
      }

      id = R.id.tvFilteredFilter;
      TextView tvFilteredFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilteredFilter == null) {
        break missingId;
      }

      id = R.id.tvFilteredSortInfo;
      TextView tvFilteredSortInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFilteredSortInfo == null) {
        break missingId;
      }

      id = R.id.tvFilteredTitle;
      TextView tvFilteredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilteredTitle == null) {
        break missingId;
      }

      id = R.id.tvMapFilter;
      TextView tvMapFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvMapFilter == null) {
        break missingId;
      }

      id = R.id.tvMapSortInfo;
      TextView tvMapSortInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSortInfo == null) {
        break missingId;
      }

      id = R.id.tvMapTitle;
      TextView tvMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapTitle == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.vFilteredBorder;
      // The last two checks are plain Views, accepted whatever their class.
      View vFilteredBorder = ViewBindings.findChildViewById(rootView, id);
      if (vFilteredBorder == null) {
        break missingId;
      }

      id = R.id.vMapBorder;
      View vMapBorder = ViewBindings.findChildViewById(rootView, id);
      if (vMapBorder == null) {
        break missingId;
      }

      // Reached only when all 47 lookups succeeded. The second cast of rootView cannot fail here,
      // because the same cast into frame has already succeeded.
      return new MainOp2MerchantBinding((FrameLayout) rootView, clContents, clDetailBottom,
          clDetailBottomContents, clDetailHandleBar, clFilteredBottom, clFilteredBottomContents,
          clFilteredFilter, clFilteredHandleBar, clFilteredTopContents, clListLayout, clMapBottom,
          clMapBottomContents, clMapFilter, clMapHandleBar, clMapTopContents, frame,
          groupMapTopContents, hsTag, hsView, ivArrow, ivBanner, ivDetailMore, ivDetailMyPosition,
          ivFilteredFilter, ivFilteredMore, ivFilteredMyPosition, ivMapFilter, ivMapMore,
          ivMapMyPosition, llCategory, llMoreCategory, llTag, rvDetailContents, rvFilteredContents,
          rvListContainer, rvMapContents, searchView, tvCategoryTest, tvFilteredFilter,
          tvFilteredSortInfo, tvFilteredTitle, tvMapFilter, tvMapSortInfo, tvMapTitle, tvRefresh,
          tvState, vFilteredBorder, vMapBorder);
    }
    // id still holds the ID that failed, e.g. R.id.ivBanner when every view before it was found,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
