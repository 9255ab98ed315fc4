/*
 * Binds a layout with a ConstraintLayout root and three text children: two of the CustomTextView
 * class and one plain TextView. Its single inflate takes a parent and an attach flag and passes
 * the inflated root to bind. bind finds tvBalance, tvBalanceWon and tvName in that order, then
 * builds the instance, or throws naming the first one it could not find.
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
import com.dorletec.konamoney.custom.CustomTextView;

public final class ViewSwitchMoneyCompleteItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * tvBalance and tvBalanceWon are typed CustomTextView while tvName is a plain TextView. The
   * layout must use the same classes, or bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView tvBalance;

  @NonNull
  public final CustomTextView tvBalanceWon;

  @NonNull
  public final TextView tvName;

  public ViewSwitchMoneyCompleteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvBalance, @NonNull CustomTextView tvBalanceWon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvBalanceWon = tvBalanceWon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchMoneyCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root gets LayoutParams from it even though attachToParent may be
    // false, so it can be added elsewhere later with those params.
    View root = inflater.inflate(R.layout.view_switch_money_complete_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchMoneyCompleteItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tvBalance;
      CustomTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceWon;
      CustomTextView tvBalanceWon = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceWon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all three children have been found.
      return new ViewSwitchMoneyCompleteItemBinding((ConstraintLayout) rootView, tvBalance,
          tvBalanceWon, tvName);
    }
    // Only the first missing id is reported, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
