/*
 * Binds a layout whose one required child is the TextView tvDot, under a ConstraintLayout root.
 * inflate creates the tree from R.layout.item_custom_text_password and passes it to bind. bind
 * throws a NullPointerException naming the id if tvDot is absent, and otherwise wraps root and
 * tvDot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class CustomTextPasswordBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDot;

  public CustomTextPasswordBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView tvDot) {
    this.rootView = rootView;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextPasswordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_custom_text_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextPasswordBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        // With only one lookup, this break is the sole path to the exception below.
        break missingId;
      }

      return new CustomTextPasswordBinding2((ConstraintLayout) rootView, tvDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
