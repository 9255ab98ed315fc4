/*
 * Binds the dialog_qr_payment_request layout: inflate builds its view tree, and bind collects
 * fourteen named children from it into final fields next to the ConstraintLayout root. Callers
 * then read views through the fields, and getRoot supplies the top view to show. bind fails fast
 * with an exception naming the first required id not present, so a binding it returns holds all
 * fourteen children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class QrPaymentRequestDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final TextView guideTv;

  /**
   * Typed as plain View, so whatever view sits under this id is accepted and no narrower type is
   * demanded in bind.
   */
  @NonNull
  public final View ivDo;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutBottomBtn;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView positiveTextView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final TextView tvCardTag;

  @NonNull
  public final TextView tvMerchantTag;

  @NonNull
  public final TextView tvPayTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagUsing;

  /**
   * Assigns the root and children without checks; bind is what verifies each one exists before
   * calling it.
   */
  public QrPaymentRequestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardNumberTv, @NonNull TextView guideTv, @NonNull View ivDo,
      @NonNull ConstraintLayout layoutAmount, @NonNull LinearLayout layoutBottomBtn,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView positiveTextView,
      @NonNull TextView priceTv, @NonNull TextView shopNameTv, @NonNull TextView tvCardTag,
      @NonNull TextView tvMerchantTag, @NonNull TextView tvPayTag, @NonNull TextView tvTag,
      @NonNull TextView tvTagUsing) {
    this.rootView = rootView;
    this.cardNumberTv = cardNumberTv;
    this.guideTv = guideTv;
    this.ivDo = ivDo;
    this.layoutAmount = layoutAmount;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutTitle = layoutTitle;
    this.positiveTextView = positiveTextView;
    this.priceTv = priceTv;
    this.shopNameTv = shopNameTv;
    this.tvCardTag = tvCardTag;
    this.tvMerchantTag = tvMerchantTag;
    this.tvPayTag = tvPayTag;
    this.tvTag = tvTag;
    this.tvTagUsing = tvTagUsing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment, so the root gets no layout
   * params from a container; it delegates to the three-argument form.
   */
  @NonNull
  public static QrPaymentRequestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrPaymentRequestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given: the parent only supplies layout
    // params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_qr_payment_request, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, which is cast at the constructor call, and each found child
   * must match its declared type or its assignment throws ClassCastException.
   */
  @NonNull
  public static QrPaymentRequestDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Checks run in field order and stop at the first gap. The message uses the layout id, not the
    // field name, so a missing card_number_tv is reported by that snake_case name rather than as
    // cardNumberTv.
    missingId: {
      id = R.id.card_number_tv;
      TextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      id = R.id.guide_tv;
      TextView guideTv = ViewBindings.findChildViewById(rootView, id);
      if (guideTv == null) {
        break missingId;
      }

      id = R.id.ivDo;
      View ivDo = ViewBindings.findChildViewById(rootView, id);
      if (ivDo == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      ConstraintLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutBottomBtn;
      LinearLayout layoutBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.positiveTextView;
      TextView positiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (positiveTextView == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.tvCardTag;
      TextView tvCardTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTag == null) {
        break missingId;
      }

      id = R.id.tvMerchantTag;
      TextView tvMerchantTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantTag == null) {
        break missingId;
      }

      id = R.id.tvPayTag;
      TextView tvPayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTag == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTagUsing;
      TextView tvTagUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvTagUsing == null) {
        break missingId;
      }

      // Reached only when every one of the fourteen lookups returned a view.
      return new QrPaymentRequestDialogBinding((ConstraintLayout) rootView, cardNumberTv, guideTv,
          ivDo, layoutAmount, layoutBottomBtn, layoutTitle, positiveTextView, priceTv, shopNameTv,
          tvCardTag, tvMerchantTag, tvPayTag, tvTag, tvTagUsing);
    }
    // Reached only by a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
