/*
 * Holds a policy footer: a root ConstraintLayout with a title ConstraintLayout and a withdraw
 * TextView. inflate builds it from item_taxi_menu_policy_footer, and bind resolves both children
 * by ID. If either is absent, bind throws a NullPointerException naming it.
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

public final class TaxiMenuPolicyFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvWithdraw;

  public TaxiMenuPolicyFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiMenuPolicyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the footer itself is returned. The parent only provides layout
    // params, and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_taxi_menu_policy_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiMenuPolicyFooterBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming that view and skips construction. layoutTitle is
    // checked first, so it is reported when both are absent.
    missingId: {
      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TaxiMenuPolicyFooterBinding((ConstraintLayout) rootView, layoutTitle, tvWithdraw);
    }
    // The package:type/name string from getResourceName becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
