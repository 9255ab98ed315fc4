/*
 * Wraps the activity_taxi_auto_recharge layout, which exposes only its root ConstraintLayout, so
 * bind performs no child lookups. inflate creates the layout without attaching it, adds it to
 * parent when asked, and passes the root to bind.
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

public final class TaxiAutoRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public TaxiAutoRechargeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiAutoRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiAutoRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_taxi_auto_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiAutoRechargeBinding bind(@NonNull View rootView) {
    // This binder has no lookups to fail, so it checks its argument explicitly: a null rootView
    // fails here with the message rootView rather than passing into the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TaxiAutoRechargeBinding((ConstraintLayout) rootView);
  }
}
