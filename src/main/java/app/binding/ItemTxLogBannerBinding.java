/*
 * Wraps the root ConstraintLayout of the item_tx_log_banner layout and binds no child views.
 * inflate always takes a parent and an attach flag, builds the tree and hands it to bind to wrap.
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

public final class ItemTxLogBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTxLogBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxLogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only, and attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_tx_log_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxLogBannerBinding bind(@NonNull View rootView) {
    // This is the only check before the cast; a root that is not a ConstraintLayout throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTxLogBannerBinding((ConstraintLayout) rootView);
  }
}
