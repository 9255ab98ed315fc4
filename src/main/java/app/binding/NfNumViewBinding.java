package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the included nFilter number keypad (id nf_num_view). The screens keep only its root, whose
 * height they read to place their content above the keypad.
 */
public final class NfNumViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NfNumViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NfNumViewBinding bind(@NonNull View rootView) {
    return new NfNumViewBinding(rootView);
  }
}
