/*
 * Wraps the merchant selection dialog layout: a scrolling area, a RecyclerView and three text
 * views. inflate builds the view tree and passes its root to bind. bind checks the five children
 * in declaration order and either constructs the binding or throws, naming the first absent id.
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

public final class DialogMerchantSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsFilterList;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  public DialogMerchantSelectBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogMerchantSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent, so the returned root is detached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so the value returned is always the inflated layout
    // itself. With true, LayoutInflater would return the parent instead, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_merchant_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error with its id.
    int id;
    // Checks run in the order nsFilterList, rvSelect, tvClose, tvReset, tvTitle. Reordering them
    // changes which id the exception reports when more than one is absent.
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

      // Reached only when all five lookups succeeded, so every constructor argument is non-null.
      // rootView must be a ConstraintLayout for the cast to succeed.
      return new DialogMerchantSelectBinding((ConstraintLayout) rootView, nsFilterList, rvSelect,
          tvClose, tvReset, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
