/*
 * Binds the root and three children of the card-select sheet from a view that is already inflated.
 * Unlike the other bindings here, it has no inflate methods and a private constructor, so bind is
 * the only way to get an instance. bind resolves btnClose, cardListLayout and sheetLayout in that
 * order and throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Binds the card-select sheet included in the simple recharge gate (id includeDialogCardSelect).
 */
public final class DialogCardSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout cardListLayout;

  @NonNull
  public final ConstraintLayout sheetLayout;

  private DialogCardSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull LinearLayout cardListLayout, @NonNull ConstraintLayout sheetLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cardListLayout = cardListLayout;
    this.sheetLayout = sheetLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardSelectBinding bind(@NonNull View rootView) {
    int id;
    // If only sheetLayout is missing, the first two lookups succeed, the break leaves id equal to
    // R.id.sheetLayout, and the error names sheetLayout.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardListLayout;
      LinearLayout cardListLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardListLayout == null) {
        break missingId;
      }

      id = R.id.sheetLayout;
      ConstraintLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }

      // The view given to bind must itself be a ConstraintLayout for this cast to succeed.
      return new DialogCardSelectBinding((ConstraintLayout) rootView, btnClose, cardListLayout, sheetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
