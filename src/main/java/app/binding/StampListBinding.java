/*
 * Binds the views of activity_stamp_list to typed fields, including a RecyclerView inside a
 * CustomRefreshLayout, a sort Spinner, two CustomTextView tabs, and a separate empty-state group.
 * The inflate overloads inflate the layout and pass its root to bind. bind searches for eighteen
 * child ids in a fixed order and either constructs the binding or throws, naming the first missing
 * id. The root must be a ConstraintLayout, and each child must match the type of its field.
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
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

/**
 * Fields are final and set only by the constructor, so one instance refers to one inflated tree
 * for its whole life.
 */
public final class StampListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCoupon;

  /**
   * btnEmpty is a ConstraintLayout rather than a button widget, so clicks on it are handled
   * through the plain View API.
   */
  @NonNull
  public final ConstraintLayout btnEmpty;

  @NonNull
  public final ImageView ivEmptyArrow;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * The empty-state views and the content views are all bound here, so callers can switch between
   * them on this one binding.
   */
  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final Spinner spnSort;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyNotice1;

  @NonNull
  public final TextView tvEmptyNotice2;

  @NonNull
  public final CustomTextView tvTabMileage;

  @NonNull
  public final CustomTextView tvTabStamp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments without checking them; bind calls it only after every lookup has returned
   * non-null.
   */
  public StampListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCoupon, @NonNull ConstraintLayout btnEmpty,
      @NonNull ImageView ivEmptyArrow, @NonNull ImageView ivEmptyIcon,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutEmpty,
      @NonNull ConstraintLayout layoutTab, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull Spinner spnSort, @NonNull TextView tvEmpty, @NonNull TextView tvEmptyNotice1,
      @NonNull TextView tvEmptyNotice2, @NonNull CustomTextView tvTabMileage,
      @NonNull CustomTextView tvTabStamp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCoupon = btnCoupon;
    this.btnEmpty = btnEmpty;
    this.ivEmptyArrow = ivEmptyArrow;
    this.ivEmptyIcon = ivEmptyIcon;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutTab = layoutTab;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spnSort = spnSort;
    this.tvEmpty = tvEmpty;
    this.tvEmptyNotice1 = tvEmptyNotice1;
    this.tvEmptyNotice2 = tvEmptyNotice2;
    this.tvTabMileage = tvTabMileage;
    this.tvTabStamp = tvTabStamp;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout root that bind was given, which is the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static StampListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout parameters during inflation and receives the root only when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static StampListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root rather than the parent, which
    // is what bind needs to cast.
    View root = inflater.inflate(R.layout.activity_stamp_list, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, lets root keep pointing at the layout itself rather than
      // at the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException;
   * each of the eighteen ids must map to a view of its field's type.
   */
  @NonNull
  public static StampListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the failing id.
    int id;
    // A null result from any lookup breaks to the throw after this block, while a full success
    // returns from within it.
    missingId: {
      // Order matters only for the error: with both recyclerView and tvTitle missing, the search
      // stops at recyclerView and the message names that id.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCoupon;
      ImageView btnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnCoupon == null) {
        break missingId;
      }

      id = R.id.btnEmpty;
      ConstraintLayout btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmptyArrow;
      ImageView ivEmptyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyArrow == null) {
        break missingId;
      }

      id = R.id.ivEmptyIcon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh container is looked up separately from the RecyclerView; both must be present
      // for bind to succeed.
      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.spnSort;
      Spinner spnSort = ViewBindings.findChildViewById(rootView, id);
      if (spnSort == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyNotice1;
      TextView tvEmptyNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNotice1 == null) {
        break missingId;
      }

      id = R.id.tvEmptyNotice2;
      TextView tvEmptyNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNotice2 == null) {
        break missingId;
      }

      id = R.id.tvTabMileage;
      CustomTextView tvTabMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMileage == null) {
        break missingId;
      }

      id = R.id.tvTabStamp;
      CustomTextView tvTabStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTabStamp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every argument is non-null.
      return new StampListBinding((ConstraintLayout) rootView, btnBack, btnCoupon, btnEmpty,
          ivEmptyArrow, ivEmptyIcon, layoutContent, layoutEmpty, layoutTab, layoutTitle, recyclerView,
          refreshLayout, spnSort, tvEmpty, tvEmptyNotice1, tvEmptyNotice2, tvTabMileage, tvTabStamp,
          tvTitle);
    }
    // Turns the saved numeric id into its full resource name for the message; getResourceName
    // throws Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time surfaces a layout that lacks a required view at once, rather than
    // through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
