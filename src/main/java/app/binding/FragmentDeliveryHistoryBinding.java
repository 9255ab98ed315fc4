/*
 * Gives typed access to the views of the fragment_delivery_history layout: a list in a
 * RecyclerView inside a CustomRefreshLayout, a CustomEmptyView, title and close ConstraintLayouts,
 * a count TextView and a plain View. The only inflate variant here takes a parent and an attach
 * flag, then hands the tree to bind. bind checks each of the seven children in turn and either
 * constructs the binding or throws naming the first absent ID. Nothing here wires the list,
 * refresh or empty views together; that is left to the code that holds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class FragmentDeliveryHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind requires the app's CustomEmptyView and CustomRefreshLayout classes under these IDs; a
   * plain framework view with either ID would fail with ClassCastException.
   */
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final ConstraintLayout layoutClose;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCheckCount;

  /**
   * The field is named view and typed only as View, so any view class under R.id.view is accepted.
   */
  @NonNull
  public final View view;

  public FragmentDeliveryHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEmptyView emptyView, @NonNull ConstraintLayout layoutClose,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull CustomRefreshLayout refreshLayout, @NonNull TextView tvCheckCount,
      @NonNull View view) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutClose = layoutClose;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCheckCount = tvCheckCount;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument inflate, so callers must choose a parent and an attach flag
   * themselves. Passing null with false gives a root with no layout parameters from a container.
   */
  @NonNull
  public static FragmentDeliveryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameters, and addView below
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_delivery_history, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching beneath rootView, and a null result breaks out with
    // that ID kept. If emptyView, layoutClose and layoutTitle are found but recyclerView is not,
    // id ends as R.id.recyclerView, and refreshLayout, tvCheckCount and view are never looked up.
    missingId: {
      id = R.id.emptyView;
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layoutClose;
      ConstraintLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose == null) {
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

      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCheckCount;
      TextView tvCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root must itself be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentDeliveryHistoryBinding((ConstraintLayout) rootView, emptyView, layoutClose,
          layoutTitle, recyclerView, refreshLayout, tvCheckCount, view);
    }
    // The numeric ID becomes a package:type/entry name so the exception identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
