/*
 * Binds the marker layout's icon and outlined text view to fields, using the same
 * inflate-then-bind path as the other bindings; it throws with the id's resource name when either
 * child is missing.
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
import com.dorletec.konamoney.custom.CustomOutlineTextView;

public final class CustomMarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView markerIcon;

  /**
   * Filled from the constructor's markerText parameter and id tvMarker; the layout element must be
   * a CustomOutlineTextView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomOutlineTextView tvMarker;

  public CustomMarkerBinding(@NonNull ConstraintLayout root, @NonNull ImageView markerIcon,
      @NonNull CustomOutlineTextView markerText) {
    this.root = root;
    this.markerIcon = markerIcon;
    this.tvMarker = markerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below, and attachToParent true with a
    // null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.op2_custom_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivMarker;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.tvMarker;
      CustomOutlineTextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
        break missingId;
      }

      // Lookups run ivMarker then tvMarker, so when both are missing the message names ivMarker.
      return new CustomMarkerBinding((ConstraintLayout) rootView, markerIcon, markerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
