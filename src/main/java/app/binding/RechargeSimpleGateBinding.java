/*
 * Binds a layout whose single required child is an included layout and wraps that child in its own
 * ListDialogBinding. inflate builds the tree and delegates to bind. bind finds the included root
 * by ID, binds it, and stores the nested binding alongside the root cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class RechargeSimpleGateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ListDialogBinding cardSelect;

  public RechargeSimpleGateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListDialogBinding cardSelect) {
    this.rootView = rootView;
    this.cardSelect = cardSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeSimpleGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeSimpleGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind. Attaching afterwards
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge_simple_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeSimpleGateBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // There is only one lookup, so on failure id always names includeDialogCardSelect.
    missingId: {
      id = R.id.includeDialogCardSelect;
      View cardSelect = ViewBindings.findChildViewById(rootView, id);
      if (cardSelect == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw its own exception
      // naming a view inside that layout.
      ListDialogBinding binding_cardSelect = ListDialogBinding.bind(cardSelect);

      // The layout's root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new RechargeSimpleGateBinding((ConstraintLayout) rootView, binding_cardSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
