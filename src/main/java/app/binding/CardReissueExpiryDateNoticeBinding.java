/*
 * Holds typed references to the nine required child views of the
 * activity_card_reissue_expiry_date_notice layout and to its ConstraintLayout root. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated view to
 * bind. Both paths end in bind, which looks up every child by id before it calls the constructor.
 * A missing child stops the whole bind with an exception, so a binding never holds a partial set
 * of views.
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
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * The public constructor copies its arguments into final fields without checking them; bind is
 * what verifies that every view was found first.
 */
public final class CardReissueExpiryDateNoticeBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind fills it by casting the inflated root, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final CustomInfoContentsView cicvNoticeMessage1;

  @NonNull
  public final CustomInfoContentsView cicvNoticeMessage2;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final CustomTextView tvNoticeTitle;

  @NonNull
  public final TextView tvTitle;

  public CardReissueExpiryDateNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull CustomInfoContentsView cicvNoticeMessage1,
      @NonNull CustomInfoContentsView cicvNoticeMessage2, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutNotice,
      @NonNull CustomTextView tvNoticeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cicvNoticeMessage1 = cicvNoticeMessage1;
    this.cicvNoticeMessage2 = cicvNoticeMessage2;
    this.clBottom = clBottom;
    this.ivIcon = ivIcon;
    this.layoutNotice = layoutNotice;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardReissueExpiryDateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardReissueExpiryDateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but still return the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_card_reissue_expiry_date_notice, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardReissueExpiryDateNoticeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnNegative;
      // findChildViewById searches beneath rootView, not rootView itself, and yields null for an
      // absent id instead of throwing.
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cicvNoticeMessage1;
      CustomInfoContentsView cicvNoticeMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (cicvNoticeMessage1 == null) {
        break missingId;
      }

      id = R.id.cicvNoticeMessage2;
      CustomInfoContentsView cicvNoticeMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (cicvNoticeMessage2 == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      CustomTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CardReissueExpiryDateNoticeBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, cicvNoticeMessage1, cicvNoticeMessage2, clBottom, ivIcon, layoutNotice,
          tvNoticeTitle, tvTitle);
    }
    // id still holds the last id tried; e.g. if btnNegative is found but btnPositive is not, the
    // break leaves id at R.id.btnPositive and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
