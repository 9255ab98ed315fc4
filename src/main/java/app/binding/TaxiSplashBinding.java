/*
 * View binding for the activity_taxi_splash layout, holding four image views found beneath a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which looks each view up
 * and either builds the binding or throws a NullPointerException naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBright;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivSun;

  @NonNull
  public final ImageView ivTitle;

  public TaxiSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBright,
      @NonNull ImageView ivCar, @NonNull ImageView ivSun, @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.ivBright = ivBright;
    this.ivCar = ivCar;
    this.ivSun = ivSun;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so addView below is the only attach step. A non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_taxi_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiSplashBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    // The four lookups run in the order ivBright, ivCar, ivSun, ivTitle. A break exits early, so
    // if ivCar is missing, ivSun and ivTitle are never searched.
    missingId: {
      id = R.id.ivBright;
      ImageView ivBright = ViewBindings.findChildViewById(rootView, id);
      if (ivBright == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivSun;
      ImageView ivSun = ViewBindings.findChildViewById(rootView, id);
      if (ivSun == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout. Otherwise this cast throws
      // ClassCastException even though all four images were found.
      return new TaxiSplashBinding((ConstraintLayout) rootView, ivBright, ivCar, ivSun, ivTitle);
    }
    // id holds the ID of the lookup that broke out, converted to its package-qualified resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
