/*
 * Binds the item_recharge_simple_op_card_select_list layout to typed, final fields. inflate
 * creates the view tree from XML and passes its root to bind. bind finds nine required children by
 * resource ID in a fixed order and passes them, with the root, to the constructor. A missing child
 * stops binding at once with a NullPointerException that names its ID. No field besides rootView
 * refers to the root itself.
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

public final class RechargeSimpleOpCardSelectListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ImageView ivFavoriteIcon;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTopPadding;

  /**
   * Assigns each argument to its same-named field; no lookups or checks happen here.
   */
  public RechargeSimpleOpCardSelectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix, @NonNull ImageView ivFavoriteIcon,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutCardInfo,
      @NonNull TextView tvBalance, @NonNull TextView tvCardName, @NonNull TextView tvCardNumber,
      @NonNull View viewTopPadding) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivFavoriteIcon = ivFavoriteIcon;
    this.layoutCard = layoutCard;
    this.layoutCardInfo = layoutCardInfo;
    this.tvBalance = tvBalance;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.viewTopPadding = viewTopPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeSimpleOpCardSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; when parent is
    // given, it only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_recharge_simple_op_card_select_list, parent, false);
    // parent must be non-null on this path, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but the cast in the return statement checks this only
   * after all nine lookups succeed. A root of the wrong class with all children present therefore
   * fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static RechargeSimpleOpCardSelectListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if tvBalance is absent,
    // ivCard through layoutCardInfo are found, id becomes R.id.tvBalance, and that name is
    // reported.
    missingId: {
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

      id = R.id.ivFavoriteIcon;
      ImageView ivFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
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

      id = R.id.viewTopPadding;
      View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPadding == null) {
        break missingId;
      }

      return new RechargeSimpleOpCardSelectListBinding((ConstraintLayout) rootView, ivCard,
          ivZalbenix, ivFavoriteIcon, layoutCard, layoutCardInfo, tvBalance, tvCardName, tvCardNumber,
          viewTopPadding);
    }
    // Converts the ID saved before the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
