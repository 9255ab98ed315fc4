/*
 * Wraps the payment request screen layout, whose root is the only view it exposes. inflate builds
 * the layout and passes its root to bind, which null-checks and casts it. No child lookups occur,
 * so any layout with a ConstraintLayout root binds successfully.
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
 * Holds the root and the 0 required children of activity_delivery_request_payment. Every field is final and set only by the
 * constructor.
 */
public final class DeliveryRequestPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DeliveryRequestPaymentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryRequestPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryRequestPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root rather than the parent.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delivery_request_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryRequestPaymentBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation here. The cast below
    // throws if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DeliveryRequestPaymentBinding((ConstraintLayout) rootView);
  }
}
