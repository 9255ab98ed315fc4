/*
 * Holds typed references to the views of the view_taxi_call_location_min layout: icons, labels and
 * text views named for a start and an end, plus three ConstraintLayout containers. Its only
 * inflate overload always takes a parent and a flag, then passes the new root to bind. bind finds
 * each child by id and builds the holder only if all nine are present. A missing child ends bind
 * with a NullPointerException naming its resource; getRoot returns the ConstraintLayout root.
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

public final class ViewTaxiCallLocationMinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final ConstraintLayout layoutArrival;

  @NonNull
  public final ConstraintLayout layoutDeparture;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndLabel;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartLabel;

  public ViewTaxiCallLocationMinBinding(@NonNull ConstraintLayout rootLayout,
          @NonNull ImageView ivEndIcon, @NonNull ImageView ivStartIcon,
          @NonNull ConstraintLayout layoutArrival, @NonNull ConstraintLayout layoutDeparture,
          @NonNull ConstraintLayout layoutLocation, @NonNull TextView tvEnd,
          @NonNull TextView tvEndLabel, @NonNull TextView tvStart, @NonNull TextView tvStartLabel) {
    this.rootLayout = rootLayout;
    this.ivEndIcon = ivEndIcon;
    this.ivStartIcon = ivStartIcon;
    this.layoutArrival = layoutArrival;
    this.layoutDeparture = layoutDeparture;
    this.layoutLocation = layoutLocation;
    this.tvEnd = tvEnd;
    this.tvEndLabel = tvEndLabel;
    this.tvStart = tvStart;
    this.tvStartLabel = tvStartLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * The only overload; callers without a container pass null and false, because true with a null
   * parent fails on addView.
   */
  @NonNull
  public static ViewTaxiCallLocationMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is this layout's own root, then attaches it
    // only on request.
    View root = inflater.inflate(R.layout.view_taxi_call_location_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaxiCallLocationMinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When a lookup fails, control leaves with id naming the missing view. Example: if the icons
    // and the three containers exist but tvEnd does not, id is R.id.tvEnd at exit.
    missingId: {
      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.ivStartIcon;
      ImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.layoutArrival;
      ConstraintLayout layoutArrival = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrival == null) {
        break missingId;
      }

      id = R.id.layoutDeparture;
      ConstraintLayout layoutDeparture = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeparture == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvEndLabel;
      TextView tvEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLabel == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStartLabel;
      TextView tvStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLabel == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root cast needs a ConstraintLayout at the
      // top of the layout.
      return new ViewTaxiCallLocationMinBinding((ConstraintLayout) rootView, ivEndIcon, ivStartIcon,
          layoutArrival, layoutDeparture, layoutLocation, tvEnd, tvEndLabel, tvStart, tvStartLabel);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
