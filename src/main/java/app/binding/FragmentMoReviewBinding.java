/*
 * Binds the review fragment layout: a root ConstraintLayout with thirteen children, among them a
 * RecyclerView, a Spinner, two nested ConstraintLayouts, two ImageViews, a plain View and six
 * TextViews. Only the three-argument inflate is offered; it inflates the root detached, optionally
 * adds it to the parent, then calls bind. bind looks up the thirteen ids in a fixed order and
 * throws a NullPointerException naming the first one absent, so callers who get an instance can
 * use every field without null checks. The binding only holds these references; adapters, spinner
 * items and text are set by whatever uses it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class FragmentMoReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnToolTip;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ConstraintLayout layoutMerchant;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Exposed as a bare RecyclerView. bind attaches no adapter or layout manager, so the user of
   * this binding must set both before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the framework Spinner; bind sets no adapter or listener on it.
   */
  @NonNull
  public final Spinner spnSelectMerchant;

  /**
   * Required only to be a View, so any class with this id passes the lookup.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNoneTitle;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvReviewDate;

  @NonNull
  public final TextView tvTitle;

  public FragmentMoReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnToolTip, @NonNull ImageView ivLevel,
      @NonNull ConstraintLayout layoutMerchant, @NonNull ConstraintLayout layoutTop,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spnSelectMerchant,
      @NonNull View topView, @NonNull TextView tvContents, @NonNull TextView tvLevel,
      @NonNull TextView tvNoneTitle, @NonNull TextView tvReviewCount,
      @NonNull TextView tvReviewDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnToolTip = btnToolTip;
    this.ivLevel = ivLevel;
    this.layoutMerchant = layoutMerchant;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.spnSelectMerchant = spnSelectMerchant;
    this.topView = topView;
    this.tvContents = tvContents;
    this.tvLevel = tvLevel;
    this.tvNoneTitle = tvNoneTitle;
    this.tvReviewCount = tvReviewCount;
    this.tvReviewDate = tvReviewDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload, so callers always pass parent and attachToParent.
   * attachToParent true with a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static FragmentMoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root itself, which bind needs. With true,
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_mo_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoReviewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. On a break it is the first id, in the order below, whose view
    // was not found.
    int id;
    // Each check can break out of this block; only a full pass through all thirteen lookups
    // reaches the return.
    missingId: {
      id = R.id.btnToolTip;
      ImageView btnToolTip = ViewBindings.findChildViewById(rootView, id);
      if (btnToolTip == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.layoutMerchant;
      ConstraintLayout layoutMerchant = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchant == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spnSelectMerchant;
      Spinner spnSelectMerchant = ViewBindings.findChildViewById(rootView, id);
      if (spnSelectMerchant == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNoneTitle;
      TextView tvNoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneTitle == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tvReviewDate;
      TextView tvReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a wrong root type shows up as
      // ClassCastException only when no child is missing.
      return new FragmentMoReviewBinding((ConstraintLayout) rootView, btnToolTip, ivLevel,
          layoutMerchant, layoutTop, recyclerView, spnSelectMerchant, topView, tvContents, tvLevel,
          tvNoneTitle, tvReviewCount, tvReviewDate, tvTitle);
    }
    // getResourceName gives the package:type/entry form, e.g. package-name:id/spnSelectMerchant.
    // An id the Resources cannot resolve would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, and the exception type is
    // NullPointerException whichever view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
