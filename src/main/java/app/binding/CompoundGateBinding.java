/*
 * Binds the activity_compound_gate layout, which has no child views to resolve. Only its root
 * ConstraintLayout is kept, so bind never fails for a missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

public final class CompoundGateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CompoundGateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the detached root must be added to a hierarchy by the caller.
   */
  @NonNull
  public static CompoundGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_compound_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundGateBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard, and it gives a null
    // argument a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new CompoundGateBinding((ConstraintLayout) rootView);
  }
}
