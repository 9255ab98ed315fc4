/*
 * View binding for a dialog layout with a close container, four TextView options and a title. Both
 * inflate overloads build the layout and end in bind, which looks up each required child by id in
 * a fixed order. It either returns a binding holding all of them or throws naming the first id it
 * could not find. getRoot returns the same ConstraintLayout that bind received.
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

public final class AutoRechargeLowerOrMonthlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final TextView btnLowerOrMonthly1;

  @NonNull
  public final TextView btnLowerOrMonthly2;

  @NonNull
  public final TextView btnLowerOrMonthly3;

  @NonNull
  public final TextView btnLowerOrMonthly4;

  @NonNull
  public final TextView tvTitle;

  public AutoRechargeLowerOrMonthlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull TextView btnLowerOrMonthly1,
      @NonNull TextView btnLowerOrMonthly2, @NonNull TextView btnLowerOrMonthly3,
      @NonNull TextView btnLowerOrMonthly4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLowerOrMonthly1 = btnLowerOrMonthly1;
    this.btnLowerOrMonthly2 = btnLowerOrMonthly2;
    this.btnLowerOrMonthly3 = btnLowerOrMonthly3;
    this.btnLowerOrMonthly4 = btnLowerOrMonthly4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRechargeLowerOrMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created with no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoRechargeLowerOrMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root and not the parent; a given parent still supplies layout params. If attachToParent
    // is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_auto_recharge_op_lower_or_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoRechargeLowerOrMonthlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLowerOrMonthly1;
      TextView btnLowerOrMonthly1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLowerOrMonthly1 == null) {
        break missingId;
      }

      id = R.id.btnLowerOrMonthly2;
      TextView btnLowerOrMonthly2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLowerOrMonthly2 == null) {
        break missingId;
      }

      id = R.id.btnLowerOrMonthly3;
      TextView btnLowerOrMonthly3 = ViewBindings.findChildViewById(rootView, id);
      if (btnLowerOrMonthly3 == null) {
        break missingId;
      }

      id = R.id.btnLowerOrMonthly4;
      TextView btnLowerOrMonthly4 = ViewBindings.findChildViewById(rootView, id);
      if (btnLowerOrMonthly4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a view whose root is another type fails
      // with ClassCastException even after every lookup has succeeded.
      return new AutoRechargeLowerOrMonthlyBinding((ConstraintLayout) rootView, btnClose,
          btnLowerOrMonthly1, btnLowerOrMonthly2, btnLowerOrMonthly3, btnLowerOrMonthly4, tvTitle);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
