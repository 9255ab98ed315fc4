/*
 * Binds the views of the item_compound_use_cancel_cash_list layout: a constraint-layout root
 * holding two text views and one plain view. inflate creates the layout and passes its root to
 * bind. bind finds the three children by id in order and builds the binding, or throws a
 * NullPointerException naming the first missing id.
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

public final class CompoundUseCancelCashListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardCashAmount;

  @NonNull
  public final TextView tvCardCashName;

  /**
   * Typed as a plain View, so whatever view class carries this id in the layout is accepted; only
   * its presence is checked.
   */
  @NonNull
  public final View viewLine;

  public CompoundUseCancelCashListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCardCashAmount, @NonNull TextView tvCardCashName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCardCashAmount = tvCardCashAmount;
    this.tvCardCashName = tvCardCashName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoundUseCancelCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so attaching stays under the caller's flag. parent must
    // be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_compound_use_cancel_cash_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundUseCancelCashListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it pointing at the
    // missing view. For example, if only tvCardCashAmount is found, the block exits with id equal
    // to R.id.tvCardCashName and viewLine is never searched.
    missingId: {
      id = R.id.tvCardCashAmount;
      TextView tvCardCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCashAmount == null) {
        break missingId;
      }

      id = R.id.tvCardCashName;
      TextView tvCardCashName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCashName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new CompoundUseCancelCashListBinding((ConstraintLayout) rootView, tvCardCashAmount,
          tvCardCashName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
