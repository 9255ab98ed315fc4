/*
 * Holds typed references to the views of the activity_donate_history layout so callers can reach
 * them without repeated lookups. inflate builds the view tree and hands it to bind, or callers can
 * pass bind a tree they already have. bind resolves thirteen required children by id in a fixed
 * order and builds the holder only after all of them are found. The first id that is absent ends
 * the search with a NullPointerException naming that id. Every field is final and set once in the
 * constructor, so the set of references never changes after creation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

/**
 * Implements ViewBinding so that generic code can reach the layout root through getRoot without
 * knowing this type.
 */
public final class ActivityDonateHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutManagement;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvGroup;

  @NonNull
  public final CustomTextView tvHistory;

  /**
   * Declared as ImageView even though the neighbouring tv fields are CustomTextView, so only image
   * and base view methods are available on it.
   */
  @NonNull
  public final ImageView tvManagement;

  @NonNull
  public final CustomTextView tvManagementCount;

  @NonNull
  public final CustomTextView tvTotalAmount;

  /**
   * Typed only as View, so anything beyond base View methods needs a cast.
   */
  @NonNull
  public final View view;

  /**
   * Stores the given references as they are, with no checks. bind is the path that guarantees each
   * one was found, so code calling this constructor directly must supply the non-null views
   * itself.
   */
  public ActivityDonateHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEmptyView emptyView, @NonNull ConstraintLayout layoutAmount,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutManagement,
      @NonNull RecyclerView recyclerView, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull CustomTextView tvCount, @NonNull CustomTextView tvGroup,
      @NonNull CustomTextView tvHistory, @NonNull ImageView tvManagement,
      @NonNull CustomTextView tvManagementCount, @NonNull CustomTextView tvTotalAmount,
      @NonNull View view) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutAmount = layoutAmount;
    this.layoutContent = layoutContent;
    this.layoutManagement = layoutManagement;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvGroup = tvGroup;
    this.tvHistory = tvHistory;
    this.tvManagement = tvManagement;
    this.tvManagementCount = tvManagementCount;
    this.tvTotalAmount = tvTotalAmount;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received. This is the view to pass to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityDonateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout's own root rather than
    // the parent; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_donate_history, parent, false);
    // Attaching is done here by hand, so with attachToParent true the parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonateHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when the labelled block is left early, id still holds the id
    // that was not found.
    int id;
    // A break skips the constructor call and falls through to the error path below, so only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.emptyView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id.
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutManagement;
      ConstraintLayout layoutManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutManagement == null) {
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

      id = R.id.tvCount;
      CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      CustomTextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      CustomTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvManagement;
      ImageView tvManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvManagement == null) {
        break missingId;
      }

      id = R.id.tvManagementCount;
      CustomTextView tvManagementCount = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementCount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      CustomTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a tree with another root type fails
      // with ClassCastException even after every child was found.
      return new ActivityDonateHistoryBinding((ConstraintLayout) rootView, emptyView, layoutAmount,
          layoutContent, layoutManagement, recyclerView, refreshLayout, tvCount, tvGroup, tvHistory,
          tvManagement, tvManagementCount, tvTotalAmount, view);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a tree
    // that lacks refreshLayout but has every earlier id reports refreshLayout in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
