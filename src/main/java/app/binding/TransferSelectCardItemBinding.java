/*
 * Binds the item_transfer_select_card layout for a card row. The row has a card image, status,
 * name and balance texts, selection and dim overlays, and a divider. bind checks nine children in
 * a fixed order and stops at the first missing one. The content layout is not looked up: it is the
 * root itself, so contentLayout and rootView refer to the same view.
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

public final class TransferSelectCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from a cast of the root, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardBalanceText;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView cardStatusText;

  @NonNull
  public final ImageView zalbenixImage;

  @NonNull
  public final View dimView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView wonText;

  /**
   * Parameter order differs from field declaration order because the images and dim view come
   * before the texts. Callers must pass arguments in this signature's order, not in the order of
   * the field list.
   */
  public TransferSelectCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView cardImage,
      @NonNull ImageView zalbenixImage, @NonNull View dimView, @NonNull ImageView selectImage,
      @NonNull TextView cardBalanceText, @NonNull TextView cardNameText,
      @NonNull TextView cardStatusText, @NonNull TextView wonText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cardImage = cardImage;
    this.cardBalanceText = cardBalanceText;
    this.cardNameText = cardNameText;
    this.cardStatusText = cardStatusText;
    this.zalbenixImage = zalbenixImage;
    this.dimView = dimView;
    this.dividerView = dividerView;
    this.selectImage = selectImage;
    this.wonText = wonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferSelectCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters without adding
    // the view. The add happens by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_transfer_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferSelectCardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Casting the root before any lookup means a root that is not a ConstraintLayout fails here
      // with ClassCastException, before any missing-ID check runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ivCard;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      ImageView zalbenixImage = ViewBindings.findChildViewById(rootView, id);
      if (zalbenixImage == null) {
        break missingId;
      }

      id = R.id.ivDim;
      // Looked up as a plain View, so the element with this ID may be of any view type.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView cardBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceText == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameText == null) {
        break missingId;
      }

      id = R.id.tvCardStatus;
      TextView cardStatusText = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusText == null) {
        break missingId;
      }

      id = R.id.tvWon;
      TextView wonText = ViewBindings.findChildViewById(rootView, id);
      if (wonText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new TransferSelectCardItemBinding((ConstraintLayout) rootView, contentLayout,
          cardImage, zalbenixImage, dimView, selectImage, cardBalanceText, cardNameText,
          cardStatusText, wonText, dividerView);
    }
    // For example, if the first eight lookups succeed and R.id.viewLine is absent, id still holds
    // R.id.viewLine, and its full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
