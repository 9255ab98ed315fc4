/*
 * Provides typed references to the four views of the view_taxi_marker_detail layout: a container,
 * two text views and an image. Both inflate forms lead to bind, which looks the views up in order
 * and throws naming the first ID it cannot find.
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

public final class TaxiMarkerDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMarker;

  @NonNull
  public final TextView tvMarker;

  @NonNull
  public final TextView tvMarkerDetail;

  /**
   * Declared as ImageView, so the view under tvMarkerPin must be an image view despite its prefix,
   * or the lookup fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvMarkerPin;

  public TaxiMarkerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMarker, @NonNull TextView tvMarker,
      @NonNull TextView tvMarkerDetail, @NonNull ImageView tvMarkerPin) {
    this.rootView = rootView;
    this.layoutMarker = layoutMarker;
    this.tvMarker = tvMarker;
    this.tvMarkerDetail = tvMarkerDetail;
    this.tvMarkerPin = tvMarkerPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiMarkerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params, which the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiMarkerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent only supplies layout params, and true with a
    // null parent fails at addView below.
    View root = inflater.inflate(R.layout.view_taxi_marker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiMarkerDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the root's children and their subtrees, never the root itself, and
      // the first missing ID ends the block.
      id = R.id.layoutMarker;
      ConstraintLayout layoutMarker = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarker == null) {
        break missingId;
      }

      id = R.id.tvMarker;
      TextView tvMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvMarker == null) {
        break missingId;
      }

      id = R.id.tvMarkerDetail;
      TextView tvMarkerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerDetail == null) {
        break missingId;
      }

      id = R.id.tvMarkerPin;
      ImageView tvMarkerPin = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerPin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws after all four lookups succeeded.
      return new TaxiMarkerDetailBinding((ConstraintLayout) rootView, layoutMarker, tvMarker,
          tvMarkerDetail, tvMarkerPin);
    }
    // For a missing tvMarkerDetail, for example, the message ends with the full resource name
    // package:id/tvMarkerDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
