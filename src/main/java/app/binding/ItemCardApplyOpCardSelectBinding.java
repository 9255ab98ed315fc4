/*
 * Inflates or binds the item_card_apply_op_card_select layout and gathers its root and three
 * required child views into final fields. inflate always inflates without attaching, adds the root
 * to parent itself when asked, and then delegates to bind. bind looks up each child by id in a
 * fixed order and builds the binding only once all three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemCardApplyOpCardSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbenix;

  @NonNull
  public final ConstraintLayout layoutItem;

  public ItemCardApplyOpCardSelectBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivCard, @NonNull ImageView ivZalbenix,
      @NonNull ConstraintLayout layoutItem) {
    this.rootLayout = rootLayout;
    this.ivCard = ivCard;
    this.ivZalbenix = ivZalbenix;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCardApplyOpCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the single addView below decides
    // attachment, while a non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_card_apply_op_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardApplyOpCardSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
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

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, but only after
      // all three children were found.
      return new ItemCardApplyOpCardSelectBinding((ConstraintLayout) rootView, ivCard, ivZalbenix,
          layoutItem);
    }
    // Example: if ivCard is found but ivZalbenix is not, id still holds R.id.ivZalbenix, so the
    // message ends with the package:id/ivZalbenix resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
