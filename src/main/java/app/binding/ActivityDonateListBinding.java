/*
 * Holds typed references to the views of the activity_donate_list layout, so callers can reach
 * them without doing their own lookups. A caller gets an instance in one of two ways: from
 * inflate, which builds the view tree from the layout resource and then hands it to bind, or by
 * calling bind directly on a tree inflated elsewhere. bind resolves each required view by ID in a
 * fixed order. It either returns a binding with every field filled or throws, so an instance never
 * holds a null field. All fields are final and are set once in the constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

/**
 * Implements ViewBinding so that generic code can get the top-level view through getRoot. The
 * twenty-three child views and rootView are exposed directly as public final fields.
 */
public final class ActivityDonateListBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind requires it to be a ConstraintLayout, and getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomIndicatorView circleIndicator;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references in
   * the layout rather than to a container of its own.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ImageView ivTabCategory2Line;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutMore;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final TabLayout layoutTabCategory1;

  @NonNull
  public final TabLayout layoutTabCategory2;

  @NonNull
  public final ImageView layoutTabLine;

  @NonNull
  public final ConstraintLayout layoutTopImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout tabBody;

  @NonNull
  public final TabLayout tabLayoutBanner;

  @NonNull
  public final CustomTextView tvEmpty;

  @NonNull
  public final CustomTextView tvHistoryLabel;

  @NonNull
  public final CustomTextView tvMore;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewHistoryLine;

  @NonNull
  public final ViewPager2 viewPagerBanner;

  public ActivityDonateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomIndicatorView circleIndicator, @NonNull Group groupHistory,
      @NonNull ImageView ivEmptyIcon, @NonNull ImageView ivTabCategory2Line,
      @NonNull ConstraintLayout layoutBanner, @NonNull ConstraintLayout layoutEmpty,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintLayout layoutMore,
      @NonNull TabLayout layoutTab, @NonNull TabLayout layoutTabCategory1,
      @NonNull TabLayout layoutTabCategory2, @NonNull ImageView layoutTabLine,
      @NonNull ConstraintLayout layoutTopImg, @NonNull RecyclerView recyclerView,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull ConstraintLayout tabBody,
      @NonNull TabLayout tabLayoutBanner, @NonNull CustomTextView tvEmpty,
      @NonNull CustomTextView tvHistoryLabel, @NonNull CustomTextView tvMore,
      @NonNull TextView tvUserName, @NonNull View viewHistoryLine,
      @NonNull ViewPager2 viewPagerBanner) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.groupHistory = groupHistory;
    this.ivEmptyIcon = ivEmptyIcon;
    this.ivTabCategory2Line = ivTabCategory2Line;
    this.layoutBanner = layoutBanner;
    this.layoutEmpty = layoutEmpty;
    this.layoutHeader = layoutHeader;
    this.layoutMore = layoutMore;
    this.layoutTab = layoutTab;
    this.layoutTabCategory1 = layoutTabCategory1;
    this.layoutTabCategory2 = layoutTabCategory2;
    this.layoutTabLine = layoutTabLine;
    this.layoutTopImg = layoutTopImg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabBody = tabBody;
    this.tabLayoutBanner = tabLayoutBanner;
    this.tvEmpty = tvEmpty;
    this.tvHistoryLabel = tvHistoryLabel;
    this.tvMore = tvMore;
    this.tvUserName = tvUserName;
    this.viewHistoryLine = viewHistoryLine;
    this.viewPagerBanner = viewPagerBanner;
  }

  /**
   * Returns the same rootView instance on every call; this is the view to install as content or
   * add to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the inflated tree gets no layout params from a container and is not
   * attached anywhere, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityDonateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root and
    // not the parent. A non-null parent is still used to create matching layout params.
    View root = inflater.inflate(R.layout.activity_donate_list, parent, false);
    // Attachment is done here by hand instead, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while the new tree
    // is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child below rootView by ID and wraps them all. Throws
   * NullPointerException naming the first ID that cannot be found.
   */
  @NonNull
  public static ActivityDonateListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is declared outside the labeled block so the failure path
    // after the block can still read it.
    int id;
    // Each failed lookup breaks out of this block. Reaching the return at its end means all
    // twenty-three views were found.
    missingId: {
      // The ID is stored before each lookup so that after a break, id names exactly the missing
      // view. For example, if circleIndicator is found but groupHistory is not, id still equals
      // R.id.groupHistory when control reaches the error path.
      id = R.id.circleIndicator;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. Its generic result takes the variable's
      // type, so a view of the wrong class fails with ClassCastException rather than giving null.
      CustomIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.groupHistory;
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.ivEmptyIcon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.ivTabCategory2Line;
      ImageView ivTabCategory2Line = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCategory2Line == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      ConstraintLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layoutTabCategory1;
      TabLayout layoutTabCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabCategory1 == null) {
        break missingId;
      }

      id = R.id.layoutTabCategory2;
      TabLayout layoutTabCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabCategory2 == null) {
        break missingId;
      }

      id = R.id.layoutTabLine;
      ImageView layoutTabLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabLine == null) {
        break missingId;
      }

      id = R.id.layoutTopImg;
      ConstraintLayout layoutTopImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabBody;
      ConstraintLayout tabBody = ViewBindings.findChildViewById(rootView, id);
      if (tabBody == null) {
        break missingId;
      }

      id = R.id.tabLayoutBanner;
      TabLayout tabLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBanner == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      CustomTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvHistoryLabel;
      CustomTextView tvHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryLabel == null) {
        break missingId;
      }

      id = R.id.tvMore;
      CustomTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewHistoryLine;
      View viewHistoryLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryLine == null) {
        break missingId;
      }

      id = R.id.viewPagerBanner;
      ViewPager2 viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so a layout whose top-level element is another type
      // fails here with ClassCastException even when every child was found.
      return new ActivityDonateListBinding((ConstraintLayout) rootView, circleIndicator,
          groupHistory, ivEmptyIcon, ivTabCategory2Line, layoutBanner, layoutEmpty, layoutHeader,
          layoutMore, layoutTab, layoutTabCategory1, layoutTabCategory2, layoutTabLine, layoutTopImg,
          recyclerView, refreshLayout, tabBody, tabLayoutBanner, tvEmpty, tvHistoryLabel, tvMore,
          tvUserName, viewHistoryLine, viewPagerBanner);
    }
    // Converts the numeric ID into its full resource name (package:type/entry) so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, in line with the @NonNull contract that no field may be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
