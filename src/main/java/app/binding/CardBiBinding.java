/*
 * Wraps the item_main_op_my_card_bi layout. inflate builds the layout unattached and can then add
 * it to a parent, and bind confirms that the one ImageView ivBi exists before pairing it with the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

public final class CardBiBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBi;

  public CardBiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBi) {
    this.rootView = rootView;
    this.ivBi = ivBi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only the three-argument form exists, so callers always supply a parent (possibly null) and
    // the attach choice. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_main_op_my_card_bi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBi;
      ImageView ivBi = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBi == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new CardBiBinding((ConstraintLayout) rootView, ivBi);
    }
    // This is reached only when the ivBi lookup returns null, so the message always names ivBi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
