/*
 * Holds the views of one card page in a card picker for remittance: the card image, the name,
 * number, amount and expiry texts, and the check and holding indicators. inflate builds one page
 * and bind resolves its eleven children in order, so each page keeps its own binding and its own
 * view references. Every field is final, so a binding cannot be pointed at another page's root.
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
 * 송금 카드 선택 ViewPager 아이템
 */
public final class SelectCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardInfo;

  @NonNull
  public final ConstraintLayout clCheck;

  @NonNull
  public final TextView expiryTv;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHolding;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final TextView tvCardAmount;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  public SelectCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardInfo, @NonNull ConstraintLayout clCheck,
      @NonNull TextView expiryTv, @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix,
      @NonNull ImageView ivCheck, @NonNull ImageView ivHolding,
      @NonNull ConstraintLayout layoutContents, @NonNull TextView tvCardAmount,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNumber) {
    // The constructor stores the references exactly as given and does no lookup or null check.
    // Direct callers must pass views from one tree themselves.
    this.rootView = rootView;
    this.clCardInfo = clCardInfo;
    this.clCheck = clCheck;
    this.expiryTv = expiryTv;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.ivCheck = ivCheck;
    this.ivHolding = ivHolding;
    this.layoutContents = layoutContents;
    this.tvCardAmount = tvCardAmount;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No no-parent overload exists. For pages that an adapter attaches, pass false so the adapter
   * stays in charge of adding the view.
   */
  @NonNull
  public static SelectCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so the returned view is the page root itself,
    // which bind needs. With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_viewpager_remittance_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCardItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.clCardInfo;
      ConstraintLayout clCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCardInfo == null) {
        break missingId;
      }

      id = R.id.clCheck;
      ConstraintLayout clCheck = ViewBindings.findChildViewById(rootView, id);
      if (clCheck == null) {
        break missingId;
      }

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

      // Field and lookup use ivZalbenix with a lowercase n, unlike ivZalbeNix in
      // MainSetCashBinding. The two are different IDs.
      id = R.id.ivZalbenix;
      ImageView ivZalbenix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbenix == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivHolding;
      ImageView ivHolding = ViewBindings.findChildViewById(rootView, id);
      if (ivHolding == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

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

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // Eleven lookups come before this point, so the binding is built only when the page layout
      // supplies all of them.
      return new SelectCardItemBinding((ConstraintLayout) rootView, clCardInfo, clCheck, expiryTv,
          ivCard, ivZalbenix, ivCheck, ivHolding, layoutContents, tvCardAmount, tvCardName,
          tvCardNumber);
    }
    // Worked case: if only ivCheck were missing, the first five lookups pass, id becomes
    // R.id.ivCheck, and the exception names ivCheck. The later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
