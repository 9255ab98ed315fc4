/*
 * Wraps the root LinearLayout of the activity_cardapply_gate layout; no child views are looked up
 * by id, so binding comes down to a null check and a cast of the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

public final class CardApplyGateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CardApplyGateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardApplyGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardApplyGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while false keeps the inflater returning the
    // new root rather than the parent. Attaching is done on the next line, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cardapply_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardApplyGateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardApplyGateBinding((LinearLayout) rootView);
  }
}
