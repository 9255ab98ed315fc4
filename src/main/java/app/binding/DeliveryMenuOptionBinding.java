/*
 * Binds the three text views of the item_delivery_menu_options_list_holder layout to a
 * ConstraintLayout root. inflate creates the row without attaching it and passes the root to bind.
 * bind finds tvOptionAmount, tvOptionColon and tvOptionName in that order before calling the
 * constructor. A missing view stops bind with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DeliveryMenuOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOptionAmount;

  @NonNull
  public final TextView tvOptionColon;

  @NonNull
  public final TextView tvOptionName;

  public DeliveryMenuOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOptionAmount, @NonNull TextView tvOptionColon,
      @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.tvOptionAmount = tvOptionAmount;
    this.tvOptionColon = tvOptionColon;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the inflater returns the row itself. Attaching, if asked,
    // happens afterwards via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_menu_options_list_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMenuOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run amount, colon, name. The first null breaks out with id still set to that view's
    // id; for example, it is R.id.tvOptionColon if only the colon view is absent.
    missingId: {
      id = R.id.tvOptionAmount;
      TextView tvOptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionAmount == null) {
        break missingId;
      }

      id = R.id.tvOptionColon;
      TextView tvOptionColon = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionColon == null) {
        break missingId;
      }

      id = R.id.tvOptionName;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      return new DeliveryMenuOptionBinding((ConstraintLayout) rootView, tvOptionAmount,
          tvOptionColon, tvOptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
