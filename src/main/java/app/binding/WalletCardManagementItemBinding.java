/*
 * Wraps a card item layout with a ConstraintLayout root and twelve child views: text views, image
 * views, two ConstraintLayout sections and a plain View. inflate builds the layout and hands the
 * root to bind; bind can also run on an existing tree. bind finds the twelve children in a fixed
 * order and builds the object only when all exist, otherwise it throws naming the first missing
 * id. Nothing here sets any text or image; the fields just give callers direct access to the
 * views.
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

public final class WalletCardManagementItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView expiryTv;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final View layoutEmptyCenter;

  @NonNull
  public final ConstraintLayout layoutFinishCard;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCardCashAmount;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCompletedExpired;

  /**
   * Does no checking of its own; only the path through bind guarantees each argument is a found
   * view.
   */
  public WalletCardManagementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expiryTv, @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix,
      @NonNull ImageView ivCompleted, @NonNull ConstraintLayout layoutCard,
      @NonNull View layoutEmptyCenter, @NonNull ConstraintLayout layoutFinishCard,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvCardCashAmount,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCompletedExpired) {
    this.rootView = rootView;
    this.expiryTv = expiryTv;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivCompleted = ivCompleted;
    this.layoutCard = layoutCard;
    this.layoutEmptyCenter = layoutEmptyCenter;
    this.layoutFinishCard = layoutFinishCard;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCardCashAmount = tvCardCashAmount;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCompletedExpired = tvCompletedExpired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCardManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the result is the item root itself, taking layout params from parent
    // without being added.
    View root = inflater.inflate(R.layout.item_viewpager_wallet_card_management, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCardManagementItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores id before searching, so the block is left with the id of the view that was
    // not found; if ivCard and tvCardName are both missing, ivCard is reported because it is
    // checked second and tvCardName tenth.
    missingId: {
      id = R.id.expiryTv;
      TextView expiryTv = ViewBindings.findChildViewById(rootView, id);
      if (expiryTv == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      // Looked up and checked like every other child, so a layout without ivZalbenix throws here.
      id = R.id.ivZalbenix;
      ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.ivCompleted;
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // layoutEmptyCenter is typed as a plain View, so any view type with this id is accepted.
      id = R.id.layoutEmptyCenter;
      View layoutEmptyCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyCenter == null) {
        break missingId;
      }

      id = R.id.layoutFinishCard;
      ConstraintLayout layoutFinishCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinishCard == null) {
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

      // Twelfth and last lookup; reaching the return below means every child was found.
      id = R.id.tvCompletedExpired;
      TextView tvCompletedExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedExpired == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root of another type fails
      // here with ClassCastException instead of the missing-view message.
      return new WalletCardManagementItemBinding((ConstraintLayout) rootView, expiryTv, ivCard,
          ivZalbenix, ivCompleted, layoutCard, layoutEmptyCenter, layoutFinishCard, tvBalanceTitle,
          tvCardCashAmount, tvCardName, tvCardNumber, tvCompletedExpired);
    }
    // getResourceName gives the missing id in package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
