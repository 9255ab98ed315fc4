/*
 * Binds the item_tss_settlement layout: inflate builds the tree from it, and bind finds the three
 * required children by ID. The result is an immutable holder, or a NullPointerException that names
 * the first missing ID.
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

public final class SettlementItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutUnsettledAmount;

  @NonNull
  public final TextView tvUnsettledAmount;

  @NonNull
  public final TextView tvUnsettledTitle;

  public SettlementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutUnsettledAmount, @NonNull TextView tvUnsettledAmount,
      @NonNull TextView tvUnsettledTitle) {
    this.rootView = rootView;
    this.layoutUnsettledAmount = layoutUnsettledAmount;
    this.tvUnsettledAmount = tvUnsettledAmount;
    this.tvUnsettledTitle = tvUnsettledTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here. attachToParent true requires a non-null parent,
   * which receives the root through addView after inflating without attaching.
   */
  @NonNull
  public static SettlementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tss_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementItemBinding bind(@NonNull View rootView) {
    // Same single-exit pattern: id is set before each of the three lookups, checked in the order
    // layoutUnsettledAmount, tvUnsettledAmount, tvUnsettledTitle, so a break leaves it naming the
    // child not found.
    int id;
    missingId: {
      id = R.id.layoutUnsettledAmount;
      ConstraintLayout layoutUnsettledAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnsettledAmount == null) {
        break missingId;
      }

      id = R.id.tvUnsettledAmount;
      TextView tvUnsettledAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettledAmount == null) {
        break missingId;
      }

      id = R.id.tvUnsettledTitle;
      TextView tvUnsettledTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettledTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; this cast runs only after all three children are
      // found.
      return new SettlementItemBinding((ConstraintLayout) rootView, layoutUnsettledAmount,
          tvUnsettledAmount, tvUnsettledTitle);
    }
    // If tvUnsettledTitle is absent, the first two lookups pass, and the message ends with
    // id/tvUnsettledTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
