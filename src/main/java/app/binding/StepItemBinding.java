/*
 * Holds the step number, title, content text and icon views found under a ConstraintLayout root,
 * and can be built only through bind. With no inflate method here, a caller must inflate the
 * layout itself and pass the resulting root before using these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class StepItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView stepContentTv;

  @NonNull
  public final ImageView stepIconIv;

  @NonNull
  public final TextView stepTitleTv;

  @NonNull
  public final TextView stepTv;

  public StepItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView stepContentTv,
      @NonNull ImageView stepIconIv, @NonNull TextView stepTitleTv, @NonNull TextView stepTv) {
    this.rootView = rootView;
    this.stepContentTv = stepContentTv;
    this.stepIconIv = stepIconIv;
    this.stepTitleTv = stepTitleTv;
    this.stepTv = stepTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the four ids in the order content, icon, title, number. If both step_icon_iv and
   * step_tv are absent, the exception names step_icon_iv, because it is checked first.
   */
  @NonNull
  public static StepItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.step_content_tv;
      TextView stepContentTv = ViewBindings.findChildViewById(rootView, id);
      if (stepContentTv == null) {
        break missingId;
      }

      id = R.id.step_icon_iv;
      ImageView stepIconIv = ViewBindings.findChildViewById(rootView, id);
      if (stepIconIv == null) {
        break missingId;
      }

      id = R.id.step_title_tv;
      TextView stepTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTitleTv == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new StepItemBinding((ConstraintLayout) rootView, stepContentTv, stepIconIv,
          stepTitleTv, stepTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
