/*
 * Gives typed access to the four children of the policy-row layout: an arrow container, a check
 * image, a check area and a policy-name text view. Callers can inflate the layout through inflate,
 * which passes the new view on to bind, or they can hand an already inflated view to bind
 * directly. bind resolves every child before the constructor runs. A returned instance therefore
 * never holds a null field, and a layout that lacks a child fails at bind time rather than on
 * first use.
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

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AutoRechargePolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnArrow;

  @NonNull
  public final ImageView checkPolicy;

  @NonNull
  public final ConstraintLayout layoutCheck;

  @NonNull
  public final TextView tvPolicyName;

  public AutoRechargePolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnArrow, @NonNull ImageView checkPolicy,
      @NonNull ConstraintLayout layoutCheck, @NonNull TextView tvPolicyName) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.checkPolicy = checkPolicy;
    this.layoutCheck = layoutCheck;
    this.tvPolicyName = tvPolicyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRechargePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards so that root is the layout's own top
    // view. With the attach flag set to true, inflate would return the parent instead, and bind
    // would search and cast the wrong view. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_main_auto_recharge_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoRechargePolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnArrow;
      ConstraintLayout btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.checkPolicy;
      ImageView checkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy == null) {
        break missingId;
      }

      id = R.id.layoutCheck;
      ConstraintLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.tvPolicyName;
      TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyName == null) {
        break missingId;
      }

      // The root itself is cast. bind therefore only accepts a view whose top element is a
      // ConstraintLayout, and any other root type throws ClassCastException here even when all
      // four children were found.
      return new AutoRechargePolicyBinding((ConstraintLayout) rootView, btnArrow, checkPolicy,
          layoutCheck, tvPolicyName);
    }
    // id still holds the last value assigned before the break, which is the lookup that returned
    // null. For example, if btnArrow and checkPolicy resolve but layoutCheck does not, the message
    // names layoutCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
