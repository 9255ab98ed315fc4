/*
 * Binds the item_delivery_brand_detail_menu_footer layout, whose constraint-layout root needs one
 * text view with id tvHeader. inflate builds the layout and hands the root to bind, which either
 * wraps the root with that text view or throws naming the missing id.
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

public final class DeliveryBrandDetailMenuFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHeader;

  public DeliveryBrandDetailMenuFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryBrandDetailMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_brand_detail_menu_footer, parent, false);
    // addView on a null parent would throw, so a parent is required whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryBrandDetailMenuFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view under the root has id tvHeader. Control then jumps past the
      // return to the exception below.
      if (tvHeader == null) {
        break missingId;
      }

      return new DeliveryBrandDetailMenuFooterBinding((ConstraintLayout) rootView, tvHeader);
    }
    // getResourceName turns the id into its package:id/tvHeader form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
