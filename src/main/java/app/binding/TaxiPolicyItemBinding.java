/*
 * Binds the item_taxi_policy_common layout: bind requires a CheckBox with id checkPolicy and an
 * ImageView with id ivPolicy under a ConstraintLayout root, and the single inflate overload hands
 * its inflated root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiPolicyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkPolicy;

  @NonNull
  public final ImageView ivPolicy;

  public TaxiPolicyItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkPolicy,
      @NonNull ImageView ivPolicy) {
    this.rootView = rootView;
    this.checkPolicy = checkPolicy;
    this.ivPolicy = ivPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here, so callers always state a parent, which may be null
   * when attachToParent is false.
   */
  @NonNull
  public static TaxiPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_taxi_policy_common, parent, false);
    // parent must be non-null when attachToParent is true, since it receives addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiPolicyItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // checkPolicy is looked up before ivPolicy, so when both are missing the message names
      // checkPolicy.
      id = R.id.checkPolicy;
      CheckBox checkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy == null) {
        break missingId;
      }

      id = R.id.ivPolicy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      // Reached only with both children found; the cast requires the root to be a
      // ConstraintLayout.
      return new TaxiPolicyItemBinding((ConstraintLayout) rootView, checkPolicy, ivPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
