/*
 * Binds one preference row built from item_taxi_preference: a CheckBox, an ImageView, a TextView
 * and an inner container. bind finds these four views in a fixed order and casts the root to
 * ConstraintLayout. A missing id ends binding with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ItemTaxiPreferenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view under this id must be a CheckBox, or the generic lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckBox chPreference;

  @NonNull
  public final ImageView ivPreference;

  @NonNull
  public final ConstraintLayout layoutPreference;

  @NonNull
  public final TextView tvPreference;

  public ItemTaxiPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chPreference, @NonNull ImageView ivPreference,
      @NonNull ConstraintLayout layoutPreference, @NonNull TextView tvPreference) {
    this.rootView = rootView;
    this.chPreference = chPreference;
    this.ivPreference = ivPreference;
    this.layoutPreference = layoutPreference;
    this.tvPreference = tvPreference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload, so callers always pass a parent (possibly null) and choose whether
   * to attach.
   */
  @NonNull
  public static ItemTaxiPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row root. A true attachToParent with
    // a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_taxi_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxiPreferenceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The order here decides which id is reported when several are missing: chPreference first,
      // tvPreference last.
      id = R.id.chPreference;
      CheckBox chPreference = ViewBindings.findChildViewById(rootView, id);
      if (chPreference == null) {
        break missingId;
      }

      id = R.id.ivPreference;
      ImageView ivPreference = ViewBindings.findChildViewById(rootView, id);
      if (ivPreference == null) {
        break missingId;
      }

      id = R.id.layoutPreference;
      ConstraintLayout layoutPreference = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreference == null) {
        break missingId;
      }

      id = R.id.tvPreference;
      TextView tvPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvPreference == null) {
        break missingId;
      }

      // The root cast comes after all four lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException only at this point.
      return new ItemTaxiPreferenceBinding((ConstraintLayout) rootView, chPreference, ivPreference,
          layoutPreference, tvPreference);
    }
    // Resolves the failed id's resource name so the exception names the layout entry instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
