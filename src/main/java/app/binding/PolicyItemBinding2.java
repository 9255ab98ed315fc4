/*
 * Binds the four required children of the view_main_op2_etc_policy layout, plus its
 * ConstraintLayout root, to final fields. The single inflate overload always takes a parent
 * argument, inflates without attaching, adds the root to parent on request and then hands it to
 * bind. bind can also wrap a root that was already inflated. It checks each child in field order
 * and throws a NullPointerException naming the first missing ID.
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

public final class PolicyItemBinding2 implements ViewBinding {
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

  public PolicyItemBinding2(@NonNull ConstraintLayout rootView,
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

  /**
   * No one-argument overload exists. Passing a null parent requires attachToParent to be false,
   * because addView is called on parent when it is true.
   */
  @NonNull
  public static PolicyItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent, if given, only supplies its layout
    // parameters.
    View root = inflater.inflate(R.layout.view_main_op2_etc_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyItemBinding2 bind(@NonNull View rootView) {
    // Every required child is looked up in turn; a missing one falls through to the exception below.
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

      // The root cast happens only after all four lookups succeed.
      return new PolicyItemBinding2((ConstraintLayout) rootView, btnArrow, checkPolicy,
          layoutCheck, tvPolicyName);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
