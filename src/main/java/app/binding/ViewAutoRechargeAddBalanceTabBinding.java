/*
 * Binds a tab layout rooted in a ConstraintLayout with four TextViews, tvPlus1 to tvPlus4. inflate
 * always goes through bind, which checks the four views in numeric order and throws on the first
 * missing one. A returned instance therefore has all four set.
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

public final class ViewAutoRechargeAddBalanceTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlus1;

  @NonNull
  public final TextView tvPlus2;

  @NonNull
  public final TextView tvPlus3;

  @NonNull
  public final TextView tvPlus4;

  public ViewAutoRechargeAddBalanceTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPlus1, @NonNull TextView tvPlus2, @NonNull TextView tvPlus3,
      @NonNull TextView tvPlus4) {
    this.rootView = rootView;
    this.tvPlus1 = tvPlus1;
    this.tvPlus2 = tvPlus2;
    this.tvPlus3 = tvPlus3;
    this.tvPlus4 = tvPlus4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoRechargeAddBalanceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this step, and attaching happens by hand
    // below. That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_auto_recharge_add_balance_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoRechargeAddBalanceTabBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order, so if tvPlus2 and tvPlus4 are both absent, the error names
    // tvPlus2 and tvPlus4 is never searched.
    missingId: {
      id = R.id.tvPlus1;
      TextView tvPlus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus1 == null) {
        break missingId;
      }

      id = R.id.tvPlus2;
      TextView tvPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus2 == null) {
        break missingId;
      }

      id = R.id.tvPlus3;
      TextView tvPlus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus3 == null) {
        break missingId;
      }

      id = R.id.tvPlus4;
      TextView tvPlus4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException even though
      // every child was found.
      return new ViewAutoRechargeAddBalanceTabBinding((ConstraintLayout) rootView, tvPlus1, tvPlus2,
          tvPlus3, tvPlus4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
