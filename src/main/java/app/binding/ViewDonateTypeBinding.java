/*
 * Binds the small view_donate_type layout, a ConstraintLayout root holding an image and a text, to
 * typed fields. Its only inflate method takes an explicit parent and attach flag. bind resolves
 * the two children and treats the root itself as the container.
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

public final class ViewDonateTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDonateType;

  /**
   * Parameters come in the order root, ivType, containerLayout, tvDonateType, which differs from
   * the field order; direct callers must follow the parameter list.
   */
  public ViewDonateTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivType,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView tvDonateType) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivType = ivType;
    this.tvDonateType = tvDonateType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDonateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.view_donate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDonateTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If ivType is missing, id holds R.id.ivType and tvDonateType is never looked up.
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // containerLayout is the root itself, not a looked-up child, so it and rootView are one
      // object, and this step leaves id unchanged.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tvDonateType;
      TextView tvDonateType = ViewBindings.findChildViewById(rootView, id);
      if (tvDonateType == null) {
        break missingId;
      }

      return new ViewDonateTypeBinding((ConstraintLayout) rootView, ivType, containerLayout,
          tvDonateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
