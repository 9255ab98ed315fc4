/*
 * Binds the view_tracer_bar layout: four ImageViews and one plain View found by id under a
 * ConstraintLayout root, with the root also stored as containerLayout. The only inflate overload
 * inflates against the given parent without attaching, adds the root to the parent when asked, and
 * then calls bind. bind returns a fully populated binding or throws a NullPointerException naming
 * the first id, in its lookup order, that is missing.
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

public final class TracerBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Typed as a plain View even though it is found under ivBackgroundGuide, so ImageView methods
   * are not available on it without a cast.
   */
  @NonNull
  public final View backgroundGuide;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final ImageView progressIcon;

  /**
   * The same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  public TracerBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull View backgroundGuide, @NonNull ImageView infoIcon, @NonNull ImageView pinIcon,
      @NonNull ImageView progressIcon, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundGuide = backgroundGuide;
    this.infoIcon = infoIcon;
    this.pinIcon = pinIcon;
    this.progressIcon = progressIcon;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TracerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while the parent supplies LayoutParams;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_tracer_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TracerBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The ids are checked in the order ivBackground, ivBackgroundGuide, ivInfo, ivPin,
      // ivProgress. For example, if ivPin and ivProgress are both absent, the exception names
      // ivPin.
      id = R.id.ivBackground;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ivBackgroundGuide;
      View backgroundGuide = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGuide == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-id exception.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new TracerBarBinding((ConstraintLayout) rootView, backgroundImage, backgroundGuide,
          infoIcon, pinIcon, progressIcon, containerLayout);
    }
    // id holds the constant that failed; a missing ivInfo, for example, gives a message ending in
    // :id/ivInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
