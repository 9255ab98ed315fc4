/*
 * Binds the mobile card select item layout, exposing a check-box image, card and tag containers, a
 * spacer and three text views. inflate builds the tree and passes it to bind. bind finds each
 * child in order and throws, naming the first absent id. The root is stored both as rootView and
 * as clRoot.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MobileCardSelectBinding implements ViewBinding {
  /**
   * Same object as clRoot; bind fills both fields from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout layoutTag;

  /**
   * Plain View, so whatever class the layout uses for this id is accepted.
   */
  @NonNull
  public final View layoutTopSpace;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTotalBalance;

  public MobileCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckBox, @NonNull ConstraintLayout layoutCard,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout layoutTag,
      @NonNull View layoutTopSpace, @NonNull TextView tvCardName, @NonNull TextView tvTag,
      @NonNull TextView tvTotalBalance) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.layoutCard = layoutCard;
    this.clRoot = clRoot;
    this.layoutTag = layoutTag;
    this.layoutTopSpace = layoutTopSpace;
    this.tvCardName = tvCardName;
    this.tvTag = tvTag;
    this.tvTotalBalance = tvTotalBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent; otherwise addView throws. Attaching after inflate
   * keeps the returned root the inflated view.
   */
  @NonNull
  public static MobileCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mobile_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is checked in declaration order, and the first null leaves the labelled block with id
   * still set to that view's id.
   */
  @NonNull
  public static MobileCardSelectBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;
    missingId: {
      // If ivCheckBox and tvTag were both absent, only ivCheckBox would be reported, since it is
      // checked first.
      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById does not search the
      // root. It throws ClassCastException here if ivCheckBox and layoutCard were found but the
      // root is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.layoutTag;
      ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layoutTopSpace;
      View layoutTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSpace == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTotalBalance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every field passed in is non-null.
      return new MobileCardSelectBinding((ConstraintLayout) rootView, ivCheckBox, layoutCard,
          clRoot, layoutTag, layoutTopSpace, tvCardName, tvTag, tvTotalBalance);
    }
    // id holds the first view that was not found; its full resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
