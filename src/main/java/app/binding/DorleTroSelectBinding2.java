/*
 * Binds the views of one card entry in a selection list: card image, the ivZalbenix image, card
 * name and number, expiry text, and a balance title with the cash amount, inside a layoutCard
 * container. inflate builds the entry from its layout and passes the root to bind. bind finds the
 * eight child views in a fixed order and returns a complete binding, or throws naming the first
 * one missing.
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

public final class DorleTroSelectBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView expiryTv;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCardCashAmount;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  public DorleTroSelectBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView expiryTv,
      @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix,
      @NonNull ConstraintLayout layoutCard, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvCardCashAmount, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber) {
    // Keeps the references exactly as passed, without checks; bind is what guarantees each was
    // found.
    this.rootView = rootView;
    this.expiryTv = expiryTv;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.layoutCard = layoutCard;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCardCashAmount = tvCardCashAmount;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorleTroSelectBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the entry root for bind; parent, if any, only
    // sets layout params.
    View root = inflater.inflate(R.layout.item_ezl_switch_select, parent, false);
    // Attaching by hand calls parent.addView, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorleTroSelectBinding2 bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it names the view not found.
    int id;
    missingId: {
      id = R.id.expiryTv;
      // First lookup; if the layout lacks expiryTv, none of the other seven views are searched.
      TextView expiryTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryTv == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbenix;
      ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvCardCashAmount;
      TextView tvCardCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCashAmount == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The cast requires the entry layout's top view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new DorleTroSelectBinding2((ConstraintLayout) rootView, expiryTv, ivCard, ivZalbenix,
          layoutCard, tvBalanceTitle, tvCardCashAmount, tvCardName, tvCardNumber);
    }
    // getResourceName yields the package:type/name form, so a missing tvCardNumber gives a message
    // ending in id/tvCardNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
