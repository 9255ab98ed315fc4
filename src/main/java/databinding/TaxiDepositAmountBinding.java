/*
 * Binds the taxi_deposit_amount row: the root ConstraintLayout, an inner ConstraintLayout and the
 * amount TextView. Only the three-argument inflate exists here, so callers always state whether to
 * attach to a parent. bind then looks up the two children in order and builds the binding, or
 * throws a NullPointerException naming the first one not found.
 */
package databinding;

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

/**
 * Binding for taxi_deposit_amount: the taxi deposit row (its tap target and the amount).
 */
public final class TaxiDepositAmountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutDepositAmount;

  @NonNull
  public final TextView textDepositAmount;

  public TaxiDepositAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutDepositAmount,
      @NonNull TextView textDepositAmount) {
    this.rootView = rootView;
    this.layoutDepositAmount = layoutDepositAmount;
    this.textDepositAmount = textDepositAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiDepositAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added by hand so that bind always receives the row's own
    // root, not the parent. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.taxi_deposit_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiDepositAmountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutDepositAmount;
      ConstraintLayout layoutDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepositAmount == null) {
        break missingId;
      }

      // Reached only when the outer layout was found. If the text is absent, id now names
      // textDepositAmount for the error message.
      id = R.id.textDepositAmount;
      TextView textDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (textDepositAmount == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast fails otherwise.
      return new TaxiDepositAmountBinding((ConstraintLayout) rootView, layoutDepositAmount, textDepositAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
