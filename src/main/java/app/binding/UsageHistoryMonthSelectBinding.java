/*
 * Binds the item_usage_history_op_filter_month_select layout, a ConstraintLayout root holding a
 * check box and two text views. inflate builds the tree unattached, optionally adds it to a
 * parent, and bind resolves the three child IDs, throwing NullPointerException with the name of
 * the first one missing. The root is stored twice, as rootView and as contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class UsageHistoryMonthSelectBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final CheckBox cbCheck;
  public final ConstraintLayout contentLayout;
  public final TextView tvAmt;
  public final TextView tvTitle;

  public UsageHistoryMonthSelectBinding(ConstraintLayout rootView, CheckBox cbCheck,
      ConstraintLayout contentLayout, TextView tvAmt, TextView tvTitle) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.contentLayout = contentLayout;
    this.tvAmt = tvAmt;
    this.tvTitle = tvTitle;
  }

  /**
   * Only cbCheck, tvAmt and tvTitle are searched; contentLayout cannot be, because
   * findChildViewById looks only beneath the root. The root cast runs after the cbCheck check, so
   * a missing cbCheck is reported before a root of the wrong class would throw ClassCastException.
   */
  public static UsageHistoryMonthSelectBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.cbCheck;
      CheckBox cbCheck = ViewBindings.findChildViewById(view, id);
      if (cbCheck == null) {
        break missingId;
      }

      // The root view doubles as the content layout
      ConstraintLayout contentLayout = (ConstraintLayout) view;

      id = R.id.tvAmt;
      TextView tvAmt = ViewBindings.findChildViewById(view, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object, so padding, visibility or listeners
      // set through either field act on the same view.
      return new UsageHistoryMonthSelectBinding((ConstraintLayout) view, cbCheck, contentLayout,
          tvAmt, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * group must be non-null when attachToParent is true, because addView is called on it directly;
   * bind runs after that call.
   */
  public static UsageHistoryMonthSelectBinding inflate(LayoutInflater inflater, ViewGroup group,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_usage_history_op_filter_month_select, group, false);
    if (attachToParent) {
      group.addView(view);
    }
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
