/*
 * Gives typed access to the taxi policy spinner item's arrow image and version text. inflate
 * builds the item layout and passes its root to bind, which finds both children by id and builds
 * the binding from them. If either child is missing, bind throws a NullPointerException naming it.
 * No parent-less inflate overload exists here, so callers always supply the parent and attach
 * flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaxiPolicySpinnerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivArrow;

  @androidx.annotation.NonNull
  public final TextView tvVersion;

  public TaxiPolicySpinnerBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView ivArrow,
      @androidx.annotation.NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvVersion = tvVersion;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TaxiPolicySpinnerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params, because attachToRoot is false; root is
    // therefore the item's own root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_taxi_policy_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TaxiPolicySpinnerBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // ivArrow is checked before tvVersion, so a layout missing both reports ivArrow.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new TaxiPolicySpinnerBinding((ConstraintLayout) rootView, ivArrow, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
