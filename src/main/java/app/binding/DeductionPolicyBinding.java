/*
 * Wraps the view_main_deduction_policy layout in an object holding its title, two images and two
 * views used as buttons. inflate builds the tree and passes its root to bind, which looks up four
 * children by ID, fails on the first one missing, and reuses the root itself as the container
 * field.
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

public final class DeductionPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowPolicy;

  /**
   * Declared as a plain View, so any view class under this ID is accepted and no button-specific
   * API is available without a cast.
   */
  @NonNull
  public final View btnCheck;

  @NonNull
  public final View btnPolicy;

  @NonNull
  public final ImageView checkPolicy;

  /**
   * Always the same object as rootView, so container and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView policyTitle;

  public DeductionPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowPolicy, @NonNull View btnCheck, @NonNull View btnPolicy,
      @NonNull ImageView checkPolicy, @NonNull ConstraintLayout container,
      @NonNull TextView policyTitle) {
    this.rootView = rootView;
    this.arrowPolicy = arrowPolicy;
    this.btnCheck = btnCheck;
    this.btnPolicy = btnPolicy;
    this.checkPolicy = checkPolicy;
    this.container = container;
    this.policyTitle = policyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeductionPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params; attachment happens
    // below when the flag is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_main_deduction_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeductionPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and the first missing ID is the one reported.
      id = R.id.arrowPolicy;
      ImageView arrowPolicy = ViewBindings.findChildViewById(rootView, id);
      if (arrowPolicy == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      View btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.checkPolicy;
      ImageView checkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy == null) {
        break missingId;
      }

      // The root layout doubles as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The ID is tvPolicyTitle while the field is policyTitle, so renaming either does not follow
      // the other. The root is cast just above this lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before the title is checked.
      id = R.id.tvPolicyTitle;
      TextView policyTitle = ViewBindings.findChildViewById(rootView, id);
      if (policyTitle == null) {
        break missingId;
      }

      // container fills both the root and container parameters.
      return new DeductionPolicyBinding(container, arrowPolicy, btnCheck,
          btnPolicy, checkPolicy, container, policyTitle);
    }
    // Resolves the last attempted ID, for example tvPolicyTitle, to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
