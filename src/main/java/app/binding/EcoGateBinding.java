/*
 * Wraps the eco gate screen layout and exposes only its root. inflate builds the layout and passes
 * the root to bind, which null-checks and casts it. Because no children are looked up, any layout
 * with a ConstraintLayout root binds successfully.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;

/**
 * Holds the root and the 0 required children of activity_eco_gate. Every field is final and set only by the
 * constructor.
 */
public final class EcoGateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EcoGateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcoGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcoGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is false, so it returns the screen root for bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eco_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcoGateBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since there are no children to resolve. The cast
    // below throws if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EcoGateBinding((ConstraintLayout) rootView);
  }
}
