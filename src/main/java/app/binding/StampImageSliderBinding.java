/*
 * Binds fragment_stamp_image_slider: a ConstraintLayout root holding a slider image, an indicator
 * container that is itself a ConstraintLayout, and a count text view. inflate creates the tree and
 * delegates to bind. bind fetches the three children in turn and either returns them in final
 * fields or throws a NullPointerException naming the absent one.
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

public final class StampImageSliderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final ConstraintLayout layoutIndicator;

  @NonNull
  public final TextView tvCount;

  public StampImageSliderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSlider,
      @NonNull ConstraintLayout layoutIndicator, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivSlider = ivSlider;
    this.layoutIndicator = layoutIndicator;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StampImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached first; attachToParent decides below whether it joins parent.
    View root = inflater.inflate(R.layout.fragment_stamp_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StampImageSliderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and reaches the
    // error path below.
    int id;
    missingId: {
      id = R.id.ivSlider;
      ImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      ConstraintLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // All three lookups succeeded to get here. The root is cast to ConstraintLayout, which
      // throws ClassCastException if bind was handed a view of another type.
      return new StampImageSliderBinding((ConstraintLayout) rootView, ivSlider, layoutIndicator,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
