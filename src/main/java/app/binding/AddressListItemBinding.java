/*
 * Turns the item_address_list layout into an object holding its root ConstraintLayout and two text
 * views. inflate builds the view tree, optionally adds it to a parent, and hands it to bind, which
 * finds both children under the root and either returns a complete binding or throws naming the
 * one it could not find.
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

final public class AddressListItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPostNumber;

  public AddressListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvPostNumber) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvPostNumber = tvPostNumber;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added at most once, by the
    // branch below; parent still supplies the root's layout params. With attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvPostNumber;
      TextView tvPostNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPostNumber == null) {
        break missingId;
      }

      return new AddressListItemBinding((ConstraintLayout) rootView, tvAddress, tvPostNumber);
    }
    // id still holds the ID that failed, e.g. R.id.tvPostNumber when tvAddress was found but
    // tvPostNumber was not, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
