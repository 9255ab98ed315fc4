/*
 * Binds layout item_tss_cash_list, two TextViews under a ConstraintLayout root, to typed fields.
 * inflate creates the tree detached, and bind resolves both children or throws, naming the first
 * absent ID.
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

public final class ItemTssCashListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cashName;

  @NonNull
  public final TextView cashPrice;

  public ItemTssCashListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cashName,
      @NonNull TextView cashPrice) {
    this.rootView = rootView;
    this.cashName = cashName;
    this.cashPrice = cashPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists, so callers always state parent and attachToParent.
   * Passing a parent with false lets the root take parent's LayoutParams without being added to
   * it.
   */
  @NonNull
  public static ItemTssCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tss_cash_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTssCashListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Fields drop the tv prefix of their IDs: cashName is read from tvCashName and cashPrice
      // from tvCashPrice. A failure message therefore shows the ID name, not the field name.
      id = R.id.tvCashName;
      TextView cashName = ViewBindings.findChildViewById(rootView, id);
      if (cashName == null) {
        break missingId;
      }

      id = R.id.tvCashPrice;
      TextView cashPrice = ViewBindings.findChildViewById(rootView, id);
      if (cashPrice == null) {
        break missingId;
      }

      // Both arguments are TextView, so swapping them would compile but show name and price in
      // each other's views.
      return new ItemTssCashListBinding((ConstraintLayout) rootView, cashName, cashPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
