/*
 * View binding for the activity_usage_op_lost_card layout. bind resolves thirteen children beneath
 * the root, among them a CustomRefreshLayout and a RecyclerView, and treats the root itself as
 * clMain. The constructor then holds that root twice, as rootView and as clMain, next to the other
 * views in public final fields. The inflate overloads produce the tree and delegate to bind, which
 * throws a NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class UsageOpLostCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clMainHeader;

  /**
   * When built by bind this is the same object as rootView, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final ConstraintLayout clSortLayout;

  @NonNull
  public final View dummyView;

  @NonNull
  public final ImageView ivCardFilter;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final TextView tvCardFilter;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and clMain are separate parameters. A direct caller may pass different views, while
   * bind passes the root for both.
   */
  public UsageOpLostCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clCard,
      @NonNull ConstraintLayout clMainHeader, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clSort, @NonNull ConstraintLayout clSortLayout,
      @NonNull View dummyView, @NonNull ImageView ivCardFilter,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull RecyclerView rvContents,
      @NonNull TextView tvCardFilter, @NonNull TextView tvPeriod, @NonNull TextView tvSort,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clCard = clCard;
    this.clMainHeader = clMainHeader;
    this.clMain = clMain;
    this.clSort = clSort;
    this.clSortLayout = clSortLayout;
    this.dummyView = dummyView;
    this.ivCardFilter = ivCardFilter;
    this.refreshLayout = refreshLayout;
    this.rvContents = rvContents;
    this.tvCardFilter = tvCardFilter;
    this.tvPeriod = tvPeriod;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageOpLostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageOpLostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment, if requested, happens once through addView below.
    // parent, when non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_usage_op_lost_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageOpLostCardBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clBack;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clMainHeader;
      ConstraintLayout clMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMainHeader == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own ID could not be
      // found that way. The root is taken directly as clMain, with no null check. If the root is
      // not a ConstraintLayout, this cast throws ClassCastException before any later lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clSort;
      ConstraintLayout clSort = ViewBindings.findChildViewById(rootView, id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.clSortLayout;
      ConstraintLayout clSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSortLayout == null) {
        break missingId;
      }

      id = R.id.dummyView;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.ivCardFilter;
      ImageView ivCardFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The typed lookup needs the layout element with this ID to be a CustomRefreshLayout or a
      // subclass. Another class throws ClassCastException rather than a missing-view error.
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvContents;
      RecyclerView rvContents = ViewBindings.findChildViewById(rootView, id);
      if (rvContents == null) {
        break missingId;
      }

      id = R.id.tvCardFilter;
      TextView tvCardFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCardFilter == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow constructor order. If tvSort and tvTitle, both TextViews, were
      // swapped, the call would still compile but bind the wrong views.
      return new UsageOpLostCardBinding(clMain, clBack, clCard, clMainHeader, clMain, clSort,
          clSortLayout, dummyView, ivCardFilter, refreshLayout, rvContents, tvCardFilter, tvPeriod,
          tvSort, tvTitle);
    }
    // id holds the last ID tried. For example, if clBack and clCard exist but clMainHeader does
    // not, the message names clMainHeader, and clSort onward is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
