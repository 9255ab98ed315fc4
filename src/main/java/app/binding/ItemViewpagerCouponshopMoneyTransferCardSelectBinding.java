/*
 * Binds the item_viewpager_couponshop_money_transfer_card_select layout, whose LinearLayout root
 * holds one required ImageView. inflate builds the tree against a parent, and bind resolves the
 * image by id or throws naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

public final class ItemViewpagerCouponshopMoneyTransferCardSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCard;

  public ItemViewpagerCouponshopMoneyTransferCardSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCard) {
    this.rootView = rootView;
    this.ivCard = ivCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerCouponshopMoneyTransferCardSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attaching happens below, and only with a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_viewpager_couponshop_money_transfer_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerCouponshopMoneyTransferCardSelectBinding bind(@NonNull View rootView) {
    // id keeps the value tried last, so when the ivCard lookup returns null the block exits and
    // the message names ivCard.
    int id;
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      // This root is cast to LinearLayout, unlike the ConstraintLayout roots of the other bindings
      // in this package; a different top element throws ClassCastException.
      return new ItemViewpagerCouponshopMoneyTransferCardSelectBinding((LinearLayout) rootView, ivCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
