/*
 * Binds the four child views of the view_auto_recharge_op_policy layout, plus its root, to typed
 * final fields. inflate builds the tree under an optional parent and passes it to bind. bind finds
 * the children by ID and returns a binding, or throws naming the first missing ID. There is no
 * one-argument inflate, so every caller passes a parent, possibly null, and an attach flag.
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

public final class PolicyBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout arrowButton;

  @NonNull
  public final ImageView policyCheckIcon;

  @NonNull
  public final ConstraintLayout checkLayout;

  @NonNull
  public final TextView policyNameText;

  public PolicyBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout arrowButton, @NonNull ImageView policyCheckIcon,
      @NonNull ConstraintLayout checkLayout, @NonNull TextView policyNameText) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.policyCheckIcon = policyCheckIcon;
    this.checkLayout = checkLayout;
    this.policyNameText = policyNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attaching happens just below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_auto_recharge_op_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyBinding2 bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Checked first: if btnArrow and tvPolicyName are both absent, the error names btnArrow and
      // tvPolicyName is never looked up.
      id = R.id.btnArrow;
      ConstraintLayout arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.checkPolicy;
      ImageView policyCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckIcon == null) {
        break missingId;
      }

      id = R.id.layoutCheck;
      ConstraintLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.tvPolicyName;
      TextView policyNameText = ViewBindings.findChildViewById(rootView, id);
      if (policyNameText == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout fails with
      // ClassCastException, and only after all four lookups pass.
      return new PolicyBinding2((ConstraintLayout) rootView, arrowButton, policyCheckIcon,
          checkLayout, policyNameText);
    }
    // id still holds the ID whose lookup caused the break, and getResourceName gives its
    // package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
