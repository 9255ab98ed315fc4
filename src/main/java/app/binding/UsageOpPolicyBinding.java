/*
 * Holds two ConstraintLayout containers, an image view and a text view found in an inflated
 * ConstraintLayout row. The single inflate form builds the tree, optionally attaches it with
 * addView, and hands it to bind. bind checks the four children in a fixed order and throws a
 * NullPointerException naming the first one missing.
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

public final class UsageOpPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnArrow;

  /**
   * An ImageView, which, unlike a CheckBox, carries no checked state of its own.
   */
  @NonNull
  public final ImageView checkPolicy;

  @NonNull
  public final ConstraintLayout layoutCheck;

  @NonNull
  public final TextView tvPolicyName;

  public UsageOpPolicyBinding(@NonNull ConstraintLayout rootView,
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
  public static UsageOpPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With attachToParent true the root is added just below,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_usage_op_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageOpPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each of the four lookups. If btnArrow and checkPolicy exist but
    // layoutCheck does not, id stays R.id.layoutCheck and tvPolicyName is never searched.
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

      // The root cast assumes a ConstraintLayout top element and throws ClassCastException
      // otherwise.
      return new UsageOpPolicyBinding((ConstraintLayout) rootView, btnArrow, checkPolicy,
          layoutCheck, tvPolicyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
