/*
 * Holds typed references to three views of the item_eco_card_select_header_holder layout under a
 * ConstraintLayout root. inflate builds the tree without letting the inflater attach it, adds it
 * to the parent itself when asked, and passes the root to bind. bind resolves the three children
 * by ID in order and fails on the first one absent. Instances are immutable, and getRoot returns
 * the same ConstraintLayout that was bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class EcoCardSelectHeaderHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSwap;

  @NonNull
  public final TextView tvSwapPossible;

  @NonNull
  public final TextView tvSwapPossibleAmt;

  public EcoCardSelectHeaderHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSwap, @NonNull TextView tvSwapPossible,
      @NonNull TextView tvSwapPossibleAmt) {
    this.rootView = rootView;
    this.layoutSwap = layoutSwap;
    this.tvSwapPossible = tvSwapPossible;
    this.tvSwapPossibleAmt = tvSwapPossibleAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcoCardSelectHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's
    // LayoutParams, while the next step decides on attaching. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_eco_card_select_header_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcoCardSelectHeaderHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before it searches, so a break carries the ID of the view not found.
    // If layoutSwap and tvSwapPossible resolve but tvSwapPossibleAmt does not, the message names
    // tvSwapPossibleAmt.
    missingId: {
      id = R.id.layoutSwap;
      ConstraintLayout layoutSwap = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwap == null) {
        break missingId;
      }

      id = R.id.tvSwapPossible;
      TextView tvSwapPossible = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapPossible == null) {
        break missingId;
      }

      id = R.id.tvSwapPossibleAmt;
      TextView tvSwapPossibleAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSwapPossibleAmt == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, even when all three children were found.
      return new EcoCardSelectHeaderHolderBinding((ConstraintLayout) rootView, layoutSwap,
          tvSwapPossible, tvSwapPossibleAmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
