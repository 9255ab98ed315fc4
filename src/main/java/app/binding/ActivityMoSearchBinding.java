/*
 * Holds typed references to a LinearLayout root and the eleven child views of one inflated layout,
 * among them a RecyclerView, a Spinner, several custom view classes and five TextViews. Either
 * inflate overload inflates the layout and passes its root to bind. bind looks up each child by id
 * in a fixed order and then builds the instance, or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.CustomSearchView;
import com.dorletec.konamoney.custom.refresh.CustomRefreshLayout;

public final class ActivityMoSearchBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so bind's final cast requires the given view to be one;
   * getRoot returns this field.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * bgView is a ConstraintLayout, while emptyView, refreshLayout and searchView are custom view
   * classes. The layout must use these same classes, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final CustomSearchView searchView;

  @NonNull
  public final Spinner spnSelectMerchant;

  @NonNull
  public final TextView tvCntValue;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultHint;

  /**
   * Argument order has to match bind's call, since the five trailing TextView parameters could be
   * swapped without a compile error.
   */
  public ActivityMoSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bgView, @NonNull CustomEmptyView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull CustomSearchView searchView, @NonNull Spinner spnSelectMerchant,
      @NonNull TextView tvCntValue, @NonNull TextView tvHint1, @NonNull TextView tvMerchant,
      @NonNull TextView tvResult, @NonNull TextView tvResultHint) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.spnSelectMerchant = spnSelectMerchant;
    this.tvCntValue = tvCntValue;
    this.tvHint1 = tvHint1;
    this.tvMerchant = tvMerchant;
    this.tvResult = tvResult;
    this.tvResultHint = tvResultHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams and the attach is done by hand, so the result is always
    // this layout's root, never parent.
    View root = inflater.inflate(R.layout.activity_mo_search, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // For example, if spnSelectMerchant is missing, the first five lookups pass, the break leaves
    // id at R.id.spnSelectMerchant, and the message names that view.
    missingId: {
      id = R.id.bgView;
      ConstraintLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.searchView;
      CustomSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spnSelectMerchant;
      Spinner spnSelectMerchant = ViewBindings.findChildViewById(rootView, id);
      if (spnSelectMerchant == null) {
        break missingId;
      }

      id = R.id.tvCntValue;
      TextView tvCntValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCntValue == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResultHint;
      TextView tvResultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven children have been found.
      return new ActivityMoSearchBinding((LinearLayout) rootView, bgView, emptyView, recyclerView,
          refreshLayout, searchView, spnSelectMerchant, tvCntValue, tvHint1, tvMerchant, tvResult,
          tvResultHint);
    }
    // Only the first missing id is ever reported, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
