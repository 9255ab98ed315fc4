/*
 * Binds the item_main_op2_home_notice_shipping layout, whose ConstraintLayout root contains two
 * included sub-layouts. Rather than raw views, the fields hold nested bindings built by
 * ShippingStatusBinding.bind and PopupMessageBinding.bind on the container views found under the
 * root. inflate creates the layout unattached, optionally adds it to a parent, and passes the root
 * to bind. If either container is missing, bind throws a NullPointerException naming the first one
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

public final class ShippingNoticeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The nested binding for the includePersonal view, so callers reach its children through this
   * field rather than through a view lookup.
   */
  @NonNull
  public final ShippingStatusBinding includePersonal;

  @NonNull
  public final PopupMessageBinding includePostal;

  public ShippingNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShippingStatusBinding includePersonal, @NonNull PopupMessageBinding includePostal) {
    this.rootView = rootView;
    this.includePersonal = includePersonal;
    this.includePostal = includePostal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and the parent only shapes the root's layout params. Attaching is
    // done on the next lines when requested.
    View root = inflater.inflate(R.layout.item_main_op2_home_notice_shipping, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.includePersonal;
      // Kept as a plain View because it is handed to ShippingStatusBinding.bind, which builds the
      // typed binding, instead of being cast here.
      View includePersonal = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includePersonal == null) {
        break missingId;
      }
      // Runs before includePostal is looked up, so work inside this nested bind happens even when
      // the later lookup fails.
      ShippingStatusBinding binding_includePersonal = ShippingStatusBinding.bind(includePersonal);

      id = R.id.includePostal;
      View includePostal = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      // Example: if includePersonal is found and includePostal is not, id is R.id.includePostal at
      // this break and the message names it.
      if (includePostal == null) {
        break missingId;
      }
      PopupMessageBinding binding_includePostal = PopupMessageBinding.bind(includePostal);

      // The root is cast to ConstraintLayout only after both nested bindings exist.
      return new ShippingNoticeBinding((ConstraintLayout) rootView, binding_includePersonal,
          binding_includePostal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
