/*
 * Binds the lost card balance item layout to typed fields. inflate creates the tree, attaches it
 * only on request and passes the root to bind. bind casts the root to ConstraintLayout, then finds
 * a spacer View and two texts in order. It returns an instance when all are found and otherwise
 * throws a NullPointerException naming the first id not found. rootView and rootLayout hold the
 * same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

public final class ReportLostCardBalanceBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View layoutTopSpace;

  @NonNull
  public final TextView tvBalanceName;

  @NonNull
  public final TextView tvBalancePrice;

  public ReportLostCardBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull View layoutTopSpace,
      @NonNull TextView tvBalanceName, @NonNull TextView tvBalancePrice) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.layoutTopSpace = layoutTopSpace;
    this.tvBalanceName = tvBalanceName;
    this.tvBalancePrice = tvBalancePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLostCardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this item's root, and a non-null parent only supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.item_report_lost_card_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportLostCardBalanceBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // The order is layoutTopSpace, tvBalanceName, tvBalancePrice. A layout missing only
    // tvBalanceName gets an exception naming it, and tvBalancePrice is never searched for.
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layoutTopSpace;
      // No cast is applied, so any view type under this id serves as the top spacer.
      View layoutTopSpace = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSpace == null) {
        break missingId;
      }

      id = R.id.tvBalanceName;
      TextView tvBalanceName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceName == null) {
        break missingId;
      }

      id = R.id.tvBalancePrice;
      TextView tvBalancePrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBalancePrice == null) {
        break missingId;
      }

      return new ReportLostCardBalanceBinding((ConstraintLayout) rootView, rootLayout,
          layoutTopSpace, tvBalanceName, tvBalancePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
