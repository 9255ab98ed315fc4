/*
 * Gives typed access to the five required children of the dialog_payable_merchant_select layout: a
 * NestedScrollView, a RecyclerView and three TextViews under a ConstraintLayout root. Each inflate
 * overload ends in bind, which finds the children by id and throws a NullPointerException naming
 * the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class PayableMerchantSelectDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsFilterList;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  public PayableMerchantSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsFilterList, @NonNull RecyclerView rvSelect,
      @NonNull TextView tvClose, @NonNull TextView tvReset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nsFilterList = nsFilterList;
    this.rvSelect = rvSelect;
    this.tvClose = tvClose;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayableMerchantSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayableMerchantSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, since that would return the parent rather than the new root;
    // the root is attached afterwards only when asked.
    View root = inflater.inflate(R.layout.dialog_payable_merchant_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayableMerchantSelectDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step either keeps the found view in a local for the final constructor call or breaks
    // out; the last value written to id before the break is the one reported.
    missingId: {
      id = R.id.nsFilterList;
      NestedScrollView nsFilterList = ViewBindings.findChildViewById(rootView, id);
      if (nsFilterList == null) {
        break missingId;
      }

      id = R.id.rvSelect;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, even though the lookups
      // above accept any View as the root.
      return new PayableMerchantSelectDialogBinding((ConstraintLayout) rootView, nsFilterList,
          rvSelect, tvClose, tvReset, tvTitle);
    }
    // If nsFilterList and rvSelect are found but tvClose is not, id is R.id.tvClose here, and
    // tvReset and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
