/*
 * Keeps typed references to the views of one card selection row: four image views (ivCard,
 * ivCardLine, ivZalbenix, ivCheck), two constraint containers, and text for card name, price and
 * type. inflate creates the row layout and passes its root to bind, which locates the nine child
 * views in a fixed order. The result is either a complete binding or a NullPointerException naming
 * the first view not found.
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

public final class CardApplySelectViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCardLine;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvCardType;

  public CardApplySelectViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivCardLine, @NonNull ImageView ivZalbenix, @NonNull ImageView ivCheck,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutContents,
      @NonNull TextView tvCardName, @NonNull TextView tvCardPrice, @NonNull TextView tvCardType) {
    // References are kept exactly as passed; the constructor does no lookup or null check.
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivCardLine = ivCardLine;
    this.ivZalbenix = ivZalbenix;
    this.ivCheck = ivCheck;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutContents = layoutContents;
    this.tvCardName = tvCardName;
    this.tvCardPrice = tvCardPrice;
    this.tvCardType = tvCardType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardApplySelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the row root, which is what bind needs; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_card_apply_card_select_view, parent, false);
    // Attachment is done separately and calls parent.addView, so attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardApplySelectViewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path can report which view was absent.
    int id;
    missingId: {
      id = R.id.ivCard;
      // A null result leaves the block at once; if ivCheck were missing, for example,
      // layoutCardInfo and every lookup after it would be skipped.
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivCardLine;
      ImageView ivCardLine = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLine == null) {
        break missingId;
      }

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

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardPrice;
      TextView tvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPrice == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout's top view to be
      // a ConstraintLayout.
      return new CardApplySelectViewBinding((ConstraintLayout) rootView, ivCard, ivCardLine,
          ivZalbenix, ivCheck, layoutCardInfo, layoutContents, tvCardName, tvCardPrice, tvCardType);
    }
    // A failed tvCardPrice lookup, for example, reports a resource name ending in id/tvCardPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
