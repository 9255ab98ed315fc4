/*
 * Binds item_policy_term and exposes the root, an arrow image and a term-name text. The layout
 * field is not looked up but is the root itself, so it refers to the same object as rootView.
 * inflate builds the row under an optional parent and hands it to bind. bind requires the arrow
 * and text children and throws naming the first one missing.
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

public final class PolicyTermBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same instance as rootView. Changes made through either field, such as padding or a click
   * listener, apply to the one root view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTermName;

  public PolicyTermBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView ivArrow, @NonNull TextView tvTermName) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivArrow = ivArrow;
    this.tvTermName = tvTermName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_policy_term, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The initial cast runs before any lookup, so a root that is not a ConstraintLayout fails with
   * ClassCastException at once rather than with a missing-id message.
   */
  @NonNull
  public static PolicyTermBinding bind(@NonNull View rootView) {
    // The root view also serves as the layout field.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    // Only ivArrow and tvTermName are searched; a break from either leaves id on that child for
    // the message below.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvTermName;
      TextView tvTermName = ViewBindings.findChildViewById(rootView, id);
      if (tvTermName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layout.
      return new PolicyTermBinding((ConstraintLayout) rootView, layout, ivArrow, tvTermName);
    }
    // Converts the failing id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
