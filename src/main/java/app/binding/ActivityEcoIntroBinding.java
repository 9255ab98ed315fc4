/*
 * Holds only the root ConstraintLayout of the activity_eco_intro layout and exposes no child
 * views: inflate creates the tree and bind wraps its root.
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

public final class ActivityEcoIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityEcoIntroBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcoIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcoIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached below, and only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_eco_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcoIntroBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root before the cast. A
    // non-null root of another class fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEcoIntroBinding((ConstraintLayout) rootView);
  }
}
