/*
 * Binds the remote merchant search item layout, whose ConstraintLayout root holds one
 * CustomPayableFenviRixView. bind needs only that single lookup, so it uses an if/else in place of
 * a labelled block, and the root fills both rootView and clRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomPayableFenviRixView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayRemoteFenviRixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CustomPayableFenviRixView customSearchView;

  public PayRemoteFenviRixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot,
      @NonNull CustomPayableFenviRixView customSearchView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.customSearchView = customSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRemoteFenviRixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params, but attaching waits for addView; with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_pay_remote_merchant_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRemoteFenviRixBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong class throws ClassCastException even
    // when the custom view is present.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id = R.id.customSearchView;
    CustomPayableFenviRixView customSearchView = ViewBindings.findChildViewById(rootView, id);
    // The generic lookup is cast to CustomPayableFenviRixView on assignment, so a view with this
    // id of another class throws instead of returning null.
    if (customSearchView != null) {
      return new PayRemoteFenviRixBinding((ConstraintLayout) rootView, clRoot,
          customSearchView);
    }
    else {
      // Thrown when the single required view is absent; the message carries the full resource name
      // of customSearchView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
