/*
 * Binds the views of the activity_cdd_complete layout to typed final fields: a confirm button, an
 * animated icon and three text views. Both inflate methods end in bind, which looks up the
 * children in order and throws on the first one that is missing, so a returned instance has all
 * fields set. The root must be a ConstraintLayout, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class CddCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LottieAnimationView ivIcon;

  @NonNull
  public final CustomTextView cddCompleteMessage1;

  @NonNull
  public final CustomTextView cddCompleteMessage2;

  @NonNull
  public final CustomTextView cddCompleteTitle;

  /**
   * Assigns the views without checking them; bind is the path that proves each one exists.
   */
  public CddCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull LottieAnimationView ivIcon, @NonNull CustomTextView cddCompleteMessage1,
      @NonNull CustomTextView cddCompleteMessage2, @NonNull CustomTextView cddCompleteTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.cddCompleteMessage1 = cddCompleteMessage1;
    this.cddCompleteMessage2 = cddCompleteMessage2;
    this.cddCompleteTitle = cddCompleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CddCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CddCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and adds the root to the parent only when attachToParent is
    // true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cdd_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CddCompleteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The field names drop the tv prefix of their IDs: this lookup uses tvCddCompleteMessage1
      // but fills cddCompleteMessage1. Renaming the ID in the layout therefore means changing this
      // line, not the field.
      id = R.id.tvCddCompleteMessage1;
      CustomTextView cddCompleteMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (cddCompleteMessage1 == null) {
        break missingId;
      }

      id = R.id.tvCddCompleteMessage2;
      CustomTextView cddCompleteMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (cddCompleteMessage2 == null) {
        break missingId;
      }

      id = R.id.tvCddCompleteTitle;
      CustomTextView cddCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (cddCompleteTitle == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new CddCompleteBinding((ConstraintLayout) rootView, btnConfirm, ivIcon,
          cddCompleteMessage1, cddCompleteMessage2, cddCompleteTitle);
    }
    // id still holds the ID of the first missing view. For example, if tvCddCompleteTitle alone is
    // absent, the message ends with its resource name in id/tvCddCompleteTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
