/*
 * Wraps the view_delivery_payment_complete_point_item layout. bind finds the amount and name text
 * views under the ConstraintLayout root. The three-argument inflate loads the layout detached,
 * adds it to the parent on request and then binds it. A missing view raises NullPointerException
 * with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object class for a layout file.
 */
public final class PaymentPointItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvPointAmount;

  @NonNull
  public final TextView tvPointName;

  /**
   * tvPointAmount precedes tvPointName here and in bind's call; both are TextView, so swapping
   * them would compile but bind the wrong views.
   */
  public PaymentPointItemBinding(@NonNull ConstraintLayout root, @NonNull TextView tvPointAmount,
      @NonNull TextView tvPointName) {
    this.root = root;
    this.tvPointAmount = tvPointAmount;
    this.tvPointName = tvPointName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaymentPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root even when attaching; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_delivery_payment_complete_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPointItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPointAmount;
      TextView tvPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAmount == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      return new PaymentPointItemBinding((ConstraintLayout) rootView, tvPointAmount, tvPointName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
