/*
 * Gives typed references to the views of the item_delivery_menu_detail_footer layout. inflate
 * creates the tree and passes it to bind. bind treats the root ConstraintLayout as the container
 * and then looks up the alert icon and alert text beneath it. A missing child ends bind with an
 * exception naming that child's ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DeliveryMenuDetailFooterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * When built through bind, rootView and containerLayout receive the same object, so changes
   * through either field affect one view.
   */
  public DeliveryMenuDetailFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView alertIcon,
      @NonNull TextView alertText) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertText = alertText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryMenuDetailFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the footer root rather than the parent.
    View root = inflater.inflate(R.layout.item_delivery_menu_detail_footer, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryMenuDetailFooterItemBinding bind(@NonNull View rootView) {
    // The root layout doubles as the container layout.
    ConstraintLayout containerLayout = (ConstraintLayout) rootView;
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivAlertG;
      // ivAlertG is stored in alertIcon and tvAlert in alertText.
      ImageView ivAlertG = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertG == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      return new DeliveryMenuDetailFooterItemBinding(containerLayout, containerLayout, ivAlertG,
          tvAlert);
    }
    // id names the lookup that failed, for example the tvAlert entry when the icon is found but
    // the text is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
