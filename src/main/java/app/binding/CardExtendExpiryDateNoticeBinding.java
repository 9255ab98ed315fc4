/*
 * Binds the activity_card_extend_expriry_date_notice layout, holding the ConstraintLayout root and
 * twenty-one child views in final fields: three notice layouts, each with a CustomTextView title
 * and its own CustomInfoContentsView messages, plus two TextView buttons, an icon, a bottom
 * layout, a spacer and a title. inflate builds the tree and passes it to bind. bind resolves each
 * id in a fixed order and either constructs the binding with every view or throws naming the first
 * missing id.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class CardExtendExpiryDateNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * Message fields are numbered by notice and position: notice 1 has two, notice 2 three and
   * notice 3 four, nine in all.
   */
  @NonNull
  public final CustomInfoContentsView cicvNotice1Message1;

  @NonNull
  public final CustomInfoContentsView cicvNotice1Message2;

  @NonNull
  public final CustomInfoContentsView cicvNotice2Message1;

  @NonNull
  public final CustomInfoContentsView cicvNotice2Message2;

  @NonNull
  public final CustomInfoContentsView cicvNotice2Message3;

  @NonNull
  public final CustomInfoContentsView cicvNotice3Message1;

  @NonNull
  public final CustomInfoContentsView cicvNotice3Message2;

  @NonNull
  public final CustomInfoContentsView cicvNotice3Message3;

  @NonNull
  public final CustomInfoContentsView cicvNotice3Message4;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutNotice1;

  @NonNull
  public final ConstraintLayout layoutNotice2;

  @NonNull
  public final ConstraintLayout layoutNotice3;

  @NonNull
  public final View space;

  @NonNull
  public final CustomTextView tvNotice1Title;

  @NonNull
  public final CustomTextView tvNotice2Title;

  @NonNull
  public final CustomTextView tvNotice3Title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow bind's lookup order, with bottomLayout placed after the nine message views
   * rather than where its field sits. The nine CustomInfoContentsView and three CustomTextView
   * parameters share types, so a misplaced argument compiles but binds the wrong view.
   */
  public CardExtendExpiryDateNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull CustomInfoContentsView cicvNotice1Message1,
      @NonNull CustomInfoContentsView cicvNotice1Message2,
      @NonNull CustomInfoContentsView cicvNotice2Message1,
      @NonNull CustomInfoContentsView cicvNotice2Message2,
      @NonNull CustomInfoContentsView cicvNotice2Message3,
      @NonNull CustomInfoContentsView cicvNotice3Message1,
      @NonNull CustomInfoContentsView cicvNotice3Message2,
      @NonNull CustomInfoContentsView cicvNotice3Message3,
      @NonNull CustomInfoContentsView cicvNotice3Message4,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutNotice1, @NonNull ConstraintLayout layoutNotice2,
      @NonNull ConstraintLayout layoutNotice3, @NonNull View space,
      @NonNull CustomTextView tvNotice1Title, @NonNull CustomTextView tvNotice2Title,
      @NonNull CustomTextView tvNotice3Title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.cicvNotice1Message1 = cicvNotice1Message1;
    this.cicvNotice1Message2 = cicvNotice1Message2;
    this.cicvNotice2Message1 = cicvNotice2Message1;
    this.cicvNotice2Message2 = cicvNotice2Message2;
    this.cicvNotice2Message3 = cicvNotice2Message3;
    this.cicvNotice3Message1 = cicvNotice3Message1;
    this.cicvNotice3Message2 = cicvNotice3Message2;
    this.cicvNotice3Message3 = cicvNotice3Message3;
    this.cicvNotice3Message4 = cicvNotice3Message4;
    this.ivIcon = ivIcon;
    this.layoutNotice1 = layoutNotice1;
    this.layoutNotice2 = layoutNotice2;
    this.layoutNotice3 = layoutNotice3;
    this.space = space;
    this.tvNotice1Title = tvNotice1Title;
    this.tvNotice2Title = tvNotice2Title;
    this.tvNotice3Title = tvNotice3Title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardExtendExpiryDateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardExtendExpiryDateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only, and attaching is done by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_extend_expriry_date_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are twenty-one lookups, run top to bottom. If cicvNotice2Message3 and tvTitle are both
   * absent, the block exits at cicvNotice2Message3 with id still holding that value, and tvTitle
   * is never checked.
   */
  @NonNull
  public static CardExtendExpiryDateNoticeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.btnNegative;
      // A view of the wrong class under an id throws ClassCastException here rather than the
      // missing-view exception below.
      TextView btnNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // Each of the nine message ids must resolve to a CustomInfoContentsView or a subclass of it,
      // or its cast fails.
      id = R.id.cicvNotice1Message1;
      CustomInfoContentsView cicvNotice1Message1 = (CustomInfoContentsView) ViewBindings.findChildViewById(rootView, id);
      if (cicvNotice1Message1 == null) {
        break missingId;
      }

      id = R.id.cicvNotice1Message2;
      CustomInfoContentsView cicvNotice1Message2 = (CustomInfoContentsView) ViewBindings.findChildViewById(rootView, id);
      if (cicvNotice1Message2 == null) {
        break missingId;
      }

      id = R.id.cicvNotice2Message1;
      CustomInfoContentsView cicvNotice2Message1 = (CustomInfoContentsView) ViewBindings.findChildViewById(rootView, id);
      if (cicvNotice2Message1 == null) {
        break missingId;
      }

      id = R.id.cicvNotice2Message2;
      CustomInfoContentsView cicvNotice2Message2 = (CustomInfoContentsView) ViewBindings.findChildViewById(rootView, id);
      if (cicvNotice2Message2 == null) {
        break missingId;
      }

      id = R.id.cicvNotice2Message3;
      CustomInfoContentsView cicvNotice2Message3 = (CustomInfoContentsView) ViewBindings.findChildViewById(rootView, id);
      if (cicvNotice2Message3 == null) {
        break missingId;
      }

      id = R.id.cicvNotice3Message1;
      CustomInfoContentsView cicvNotice3Message1 = (CustomInfoContentsView) ViewBindings.findChildViewById(rootView, id);
      if (cicvNotice3Message1 == null) {
        break missingId;
      }

      id = R.id.cicvNotice3Message2;
      CustomInfoContentsView cicvNotice3Message2 = (CustomInfoContentsView) ViewBindings.findChildViewById(rootView, id);
      if (cicvNotice3Message2 == null) {
        break missingId;
      }

      id = R.id.cicvNotice3Message3;
      CustomInfoContentsView cicvNotice3Message3 = (CustomInfoContentsView) ViewBindings.findChildViewById(rootView, id);
      if (cicvNotice3Message3 == null) {
        break missingId;
      }

      id = R.id.cicvNotice3Message4;
      CustomInfoContentsView cicvNotice3Message4 = (CustomInfoContentsView) ViewBindings.findChildViewById(rootView, id);
      if (cicvNotice3Message4 == null) {
        break missingId;
      }

      // bottomLayout is read from the clBottom id, so the field name and the resource id differ.
      id = R.id.clBottom;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutNotice1;
      ConstraintLayout layoutNotice1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice1 == null) {
        break missingId;
      }

      id = R.id.layoutNotice2;
      ConstraintLayout layoutNotice2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice2 == null) {
        break missingId;
      }

      id = R.id.layoutNotice3;
      ConstraintLayout layoutNotice3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice3 == null) {
        break missingId;
      }

      // space is kept as a plain View, so any view class under this id is accepted without a cast.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The three notice titles are typed CustomTextView, unlike tvTitle and the buttons, which
      // only need to be TextView.
      id = R.id.tvNotice1Title;
      CustomTextView tvNotice1Title = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotice1Title == null) {
        break missingId;
      }

      id = R.id.tvNotice2Title;
      CustomTextView tvNotice2Title = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotice2Title == null) {
        break missingId;
      }

      id = R.id.tvNotice3Title;
      CustomTextView tvNotice3Title = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotice3Title == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new CardExtendExpiryDateNoticeBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, cicvNotice1Message1, cicvNotice1Message2, cicvNotice2Message1,
          cicvNotice2Message2, cicvNotice2Message3, cicvNotice3Message1, cicvNotice3Message2,
          cicvNotice3Message3, cicvNotice3Message4, bottomLayout, ivIcon, layoutNotice1,
          layoutNotice2, layoutNotice3, space, tvNotice1Title, tvNotice2Title, tvNotice3Title,
          tvTitle);
    }
    // The message carries the full package:type/entry resource name of the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
