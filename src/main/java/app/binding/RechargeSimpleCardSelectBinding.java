/*
 * Holds a card list row: its root ConstraintLayout, three ImageViews, two nested
 * ConstraintLayouts, three TextViews and a spacer View. inflate builds the row from
 * item_recharge_simple_card_select_list and hands it to bind, which resolves all nine children by
 * ID in a fixed order. The first one not found aborts construction with a NullPointerException
 * naming it. Only the three-argument inflate exists, so callers always state a parent, which may
 * be null, and whether to attach.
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

/**
 * 충전 > 간편충전 > 카드 > 카드선택 화면에 쓰이는 리스트 항목 레이아웃
 */
public final class RechargeSimpleCardSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView zalbenixImage;

  @NonNull
  public final ImageView favoriteIcon;

  /**
   * Found by ID among the root's children, so it is a different view from rootView despite sharing
   * its type.
   */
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
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewTopPadding;

  public RechargeSimpleCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull ImageView zalbenixImage,
      @NonNull ImageView favoriteIcon, @NonNull ConstraintLayout layoutCard,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull TextView tvBalance,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNumber, @NonNull View viewTopPadding) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.zalbenixImage = zalbenixImage;
    this.favoriteIcon = favoriteIcon;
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
  public static RechargeSimpleCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this call returns the row itself and not the parent. The
    // parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_recharge_simple_card_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeSimpleCardSelectBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order, and each reassigns id before searching. For
    // example, if ivCard and ivZalbenix are found but ivFavoriteIcon is not, the break leaves id
    // equal to R.id.ivFavoriteIcon, and that name is the one reported. No binding is created for a
    // partial layout.
    missingId: {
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

      id = R.id.ivFavoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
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
      // This is the last check. Reaching the return means every field below is non-null, which
      // matches the NonNull annotations.
      View viewTopPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPadding == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new RechargeSimpleCardSelectBinding((ConstraintLayout) rootView, cardImage,
          zalbenixImage, favoriteIcon, layoutCard, layoutCardInfo, tvBalance, tvCardName,
          tvCardNumber, viewTopPadding);
    }
    // getResourceName converts the numeric ID left by the break into package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
