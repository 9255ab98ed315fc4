/*
 * Holds references to the root and fifteen child views of the address-search layout, so callers
 * reach them without repeated lookups. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each required child by id in a fixed order and throws,
 * naming the first absent one, before any instance exists. When every lookup succeeds, the
 * constructor stores the views in final fields, so one instance always matches one inflated tree.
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
import com.dorletec.konamoney.custom.CustomEditText;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class AddressSearchSubFragmentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout there, so the layout's
   * outermost element must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText etAddress;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSearchIcon;

  @NonNull
  public final ConstraintLayout layoutSearchResult;

  @NonNull
  public final ConstraintLayout layoutSearchResultCount;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearchResult;

  @NonNull
  public final TextView tvTotalCount;

  public AddressSearchSubFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText etAddress, @NonNull ImageView ivClear, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout layoutEmpty,
      @NonNull ConstraintLayout layoutSearch, @NonNull ConstraintLayout layoutSearchIcon,
      @NonNull ConstraintLayout layoutSearchResult,
      @NonNull ConstraintLayout layoutSearchResultCount, @NonNull ConstraintLayout layoutTop,
      @NonNull RecyclerView recyclerView, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull TextView tvEmpty, @NonNull TextView tvSearchResult, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.ivClear = ivClear;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.layoutEmpty = layoutEmpty;
    this.layoutSearch = layoutSearch;
    this.layoutSearchIcon = layoutSearchIcon;
    this.layoutSearchResult = layoutSearchResult;
    this.layoutSearchResultCount = layoutSearchResultCount;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvSearchResult = tvSearchResult;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the inflated tree, which is the view a host attaches or shows; the child
    // fields all sit beneath it.
    return rootView;
  }

  @NonNull
  public static AddressSearchSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: the parent still supplies layout
    // params for the root, and the inflater returns the layout's own root instead of the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_addresssearch_sub, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null because addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSearchSubFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A break from any check leaves this block early, skips the return at its end and falls
    // through to the exception; reaching the return means all fifteen lookups found a view.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, if ivClear is absent, the block exits with id equal to R.id.ivClear and the
      // message names that resource.
      id = R.id.etAddress;
      CustomEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearchIcon;
      ConstraintLayout layoutSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchIcon == null) {
        break missingId;
      }

      id = R.id.layoutSearchResult;
      ConstraintLayout layoutSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.layoutSearchResultCount;
      ConstraintLayout layoutSearchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResultCount == null) {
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

      id = R.id.refreshLayout;
      // The lookup's result type is inferred from the variable, so a view with this id but of
      // another class fails with ClassCastException, not the missing-view message.
      CustomRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvSearchResult;
      TextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws ClassCastException, even after
      // every child was found.
      return new AddressSearchSubFragmentBinding((ConstraintLayout) rootView, etAddress, ivClear,
          ivEmpty, ivSearch, layoutEmpty, layoutSearch, layoutSearchIcon, layoutSearchResult,
          layoutSearchResultCount, layoutTop, recyclerView, refreshLayout, tvEmpty, tvSearchResult,
          tvTotalCount);
    }
    // Converts the numeric id held after the break into its full resource name, so the message
    // identifies the view in readable form rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
