/*
 * Binds a cash balance row of six required children: a TextView btnCashUse, two ImageViews, a
 * ConstraintLayout group and two TextViews, under a ConstraintLayout root. inflate creates the
 * tree from R.layout.item_op_my_card_cash_list and passes it to bind. bind finds the children in
 * declaration order and returns a binding only when all are present. Otherwise it throws with the
 * resource name of the first missing one.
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

public final class MyCardCashListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any click handling is attached to a text view found under this id.
   */
  @NonNull
  public final TextView btnCashUse;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivCashBalance;

  @NonNull
  public final ConstraintLayout layoutCash1;

  @NonNull
  public final TextView tvCashBalance;

  @NonNull
  public final TextView tvCashBalanceLabel;

  /**
   * Parameter order matches the lookup order in bind; two ImageViews and three TextViews are
   * adjacent, so a swapped argument would still compile.
   */
  public MyCardCashListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCashUse,
      @NonNull ImageView ivAlert, @NonNull ImageView ivCashBalance,
      @NonNull ConstraintLayout layoutCash1, @NonNull TextView tvCashBalance,
      @NonNull TextView tvCashBalanceLabel) {
    this.rootView = rootView;
    this.btnCashUse = btnCashUse;
    this.ivAlert = ivAlert;
    this.ivCashBalance = ivCashBalance;
    this.layoutCash1 = layoutCash1;
    this.tvCashBalance = tvCashBalance;
    this.tvCashBalanceLabel = tvCashBalanceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCardCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row root itself instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.item_op_my_card_cash_list, parent, false);
    // Attaching here requires a non-null parent; with attachToParent false the caller adds the
    // view later, as a list adapter would.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardCashListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding its value. Example: with btnCashUse and
    // ivAlert present but ivCashBalance absent, the error names ivCashBalance and later views are
    // never searched.
    missingId: {
      id = R.id.btnCashUse;
      TextView btnCashUse = ViewBindings.findChildViewById(rootView, id);
      if (btnCashUse == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivCashBalance;
      ImageView ivCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivCashBalance == null) {
        break missingId;
      }

      id = R.id.layoutCash1;
      // layoutCash1 is only checked for presence here; the two TextViews after it are searched
      // from the root, not from inside this group.
      ConstraintLayout layoutCash1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCash1 == null) {
        break missingId;
      }

      id = R.id.tvCashBalance;
      TextView tvCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBalance == null) {
        break missingId;
      }

      id = R.id.tvCashBalanceLabel;
      TextView tvCashBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBalanceLabel == null) {
        break missingId;
      }

      // Built only when all six lookups succeeded, so each NonNull field holds a real view.
      return new MyCardCashListBinding((ConstraintLayout) rootView, btnCashUse, ivAlert, ivCashBalance,
          layoutCash1, tvCashBalance, tvCashBalanceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
