/*
 * Binds a wallet cash item view with a ConstraintLayout root holding name, amount and use-state
 * labels, select and cancel icons, and nested layouts. Only the three-argument inflate is
 * provided; it loads R.layout.view_taxi_wallet_user_cash and passes the root to bind. bind
 * resolves nine children by id and reuses the root as contentView. Because rootView and
 * contentView are the same object, either one reaches the top of the item.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaxiWalletCashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutCash;

  @NonNull
  public final ConstraintLayout layoutCashItem;

  @NonNull
  public final ConstraintLayout layoutCashUse;

  /**
   * Not a separate child: when built through bind, this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final TextView tvCashName;

  @NonNull
  public final TextView tvCashUseyn;

  /**
   * Stores the views without checks. bind passes the root for both rootView and contentView; a
   * direct caller may pass different views and break that sameness.
   */
  public TaxiWalletCashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivSelect, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout layoutCash, @NonNull ConstraintLayout layoutCashItem,
      @NonNull ConstraintLayout layoutCashUse, @NonNull ConstraintLayout contentView,
      @NonNull TextView tvCashAmount, @NonNull TextView tvCashName,
      @NonNull TextView tvCashUseyn) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivSelect = ivSelect;
    this.layoutButton = layoutButton;
    this.layoutCash = layoutCash;
    this.layoutCashItem = layoutCashItem;
    this.layoutCashUse = layoutCashUse;
    this.contentView = contentView;
    this.tvCashAmount = tvCashAmount;
    this.tvCashName = tvCashName;
    this.tvCashUseyn = tvCashUseyn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload, so callers must state parent and attachToParent. A non-null
   * parent supplies layout params even when the item is not attached, and attachToParent may only
   * be true with a non-null parent, since addView is called on it.
   */
  @NonNull
  public static TaxiWalletCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_taxi_wallet_user_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind runs whether or not the root was attached above.
    return bind(root);
  }

  @NonNull
  public static TaxiWalletCashBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its id.
    int id;
    // Lookups stop at the first null, leaving id set to that view's id for the message after the
    // block.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutCash;
      ConstraintLayout layoutCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutCash == null) {
        break missingId;
      }

      id = R.id.layoutCashItem;
      ConstraintLayout layoutCashItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashItem == null) {
        break missingId;
      }

      id = R.id.layoutCashUse;
      ConstraintLayout layoutCashUse = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashUse == null) {
        break missingId;
      }

      // The root is taken directly because child lookups skip the root itself. The cast sits
      // between lookups, so a root that is not a ConstraintLayout throws ClassCastException only
      // after the first six children have been found.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.tvCashAmount;
      TextView tvCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.tvCashName;
      TextView tvCashName = ViewBindings.findChildViewById(rootView, id);
      if (tvCashName == null) {
        break missingId;
      }

      id = R.id.tvCashUseyn;
      TextView tvCashUseyn = ViewBindings.findChildViewById(rootView, id);
      if (tvCashUseyn == null) {
        break missingId;
      }

      // contentView fills both the rootView and contentView parameters, so the root is cast once
      // and both fields share it.
      return new TaxiWalletCashBinding(contentView, ivCancel, ivSelect, layoutButton, layoutCash,
          layoutCashItem, layoutCashUse, contentView, tvCashAmount, tvCashName, tvCashUseyn);
    }
    // Example: if tvCashUseyn is missing, all eight earlier lookups succeed, id stays
    // R.id.tvCashUseyn, and the message ends with id/tvCashUseyn. getResourceName throws
    // Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
