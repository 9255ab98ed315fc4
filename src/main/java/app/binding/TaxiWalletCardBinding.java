/*
 * Binds the view_taxi_wallet_card_point layout root and its nine required children to final
 * fields. inflate creates the tree without attaching it, adds it to parent on request, and passes
 * the root to bind. bind looks up each child in order and throws a NullPointerException naming the
 * first missing ID. Besides rootView, the field cardLayout also points at the root, so the two
 * fields refer to one object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiWalletCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutCardItem;

  @NonNull
  public final ConstraintLayout layoutCardUse;

  /**
   * Same object as rootView, not a separate view, so a change made through either field applies to
   * both.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView tvCardAmount;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardUseyn;

  /**
   * Direct callers must pass the root twice, as rootView and as cardLayout, to keep the two fields
   * identical the way bind does.
   */
  public TaxiWalletCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivSelect, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutCardItem,
      @NonNull ConstraintLayout layoutCardUse, @NonNull ConstraintLayout cardLayout,
      @NonNull TextView tvCardAmount, @NonNull TextView tvCardName, @NonNull TextView tvCardUseyn) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivSelect = ivSelect;
    this.layoutButton = layoutButton;
    this.layoutCard = layoutCard;
    this.layoutCardItem = layoutCardItem;
    this.layoutCardUse = layoutCardUse;
    this.cardLayout = cardLayout;
    this.tvCardAmount = tvCardAmount;
    this.tvCardName = tvCardName;
    this.tvCardUseyn = tvCardUseyn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent, if given, only supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.view_taxi_wallet_card_point, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiWalletCardBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; a missing one falls through to the exception below.
    int id;
    missingId: {
      // First lookup: if ivCancel is absent, id already holds R.id.ivCancel when the break runs,
      // so the message names ivCancel.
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

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutCardItem;
      ConstraintLayout layoutCardItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardItem == null) {
        break missingId;
      }

      id = R.id.layoutCardUse;
      ConstraintLayout layoutCardUse = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardUse == null) {
        break missingId;
      }

      // The root itself is also exposed as a named view.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      // id is not changed for cardLayout because the root is taken by cast rather than looked up.
      // findChildViewById searches only below the root, so a lookup could not return the root
      // itself.
      id = R.id.tvCardAmount;
      TextView tvCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAmount == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardUseyn;
      TextView tvCardUseyn = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUseyn == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as cardLayout.
      return new TaxiWalletCardBinding((ConstraintLayout) rootView, ivCancel, ivSelect,
          layoutButton, layoutCard, layoutCardItem, layoutCardUse, cardLayout, tvCardAmount,
          tvCardName, tvCardUseyn);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
