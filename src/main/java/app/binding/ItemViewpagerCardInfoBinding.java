/*
 * Binds the eight child views of R.layout.item_viewpager_card_info to typed fields, ready for an
 * adapter to fill. Only the three-argument inflate exists, so callers must name a parent and say
 * whether to attach. inflate always creates the view unattached, adds it to the parent only on
 * request, and then calls bind. bind checks the ids in order and throws with the name of the first
 * missing one.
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

public final class ItemViewpagerCardInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A TextView even though its name puts the type suffix last, unlike the tv-prefixed fields.
   */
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

  public ItemViewpagerCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expiryTv, @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix,
      @NonNull ConstraintLayout layoutCard, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvCardCashAmount, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber) {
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

  /**
   * Pass attachToParent as false when a pager or list adapter will add the view itself. When it is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemViewpagerCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_viewpager_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight ids in declared order, keeping the current one in id so a failed lookup can
   * be named.
   */
  @NonNull
  public static ItemViewpagerCardInfoBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when all eight views were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemViewpagerCardInfoBinding((ConstraintLayout) rootView, expiryTv, ivCard,
          ivZalbenix, layoutCard, tvBalanceTitle, tvCardCashAmount, tvCardName, tvCardNumber);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
