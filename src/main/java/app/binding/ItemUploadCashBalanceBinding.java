/*
 * Binds the item_upload_cash_balance layout: a ConstraintLayout root, a spacer View and two
 * TextViews. contentLayout is not looked up by id; it is the root itself, so the binding exposes
 * one object through both rootView and contentLayout. bind checks the three remaining ids in order
 * and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUploadCashBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it from the root rather than
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * It is held as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View layoutTopSpace;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvPointPrice;

  public ItemUploadCashBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View layoutTopSpace,
      @NonNull TextView tvPointName, @NonNull TextView tvPointPrice) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.layoutTopSpace = layoutTopSpace;
    this.tvPointName = tvPointName;
    this.tvPointPrice = tvPointPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadCashBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below to succeed.
    View root = inflater.inflate(R.layout.item_upload_cash_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadCashBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, ahead of any missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.layoutTopSpace;
      View layoutTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSpace == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tvPointPrice;
      TextView tvPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPrice == null) {
        break missingId;
      }

      // The first two arguments are the same instance, once as the root and once as contentLayout.
      return new ItemUploadCashBalanceBinding((ConstraintLayout) rootView, contentLayout,
          layoutTopSpace, tvPointName, tvPointPrice);
    }
    // For example, if tvPointName is absent, id holds R.id.tvPointName, and tvPointPrice is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
