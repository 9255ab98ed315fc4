/*
 * Binds the delivery payment list item layout to its root, a divider, an order detail view and two
 * text views. inflate builds the item unattached, optionally attaches it, and then calls bind.
 * bind takes the container from the root and finds the four children in turn, throwing on the
 * first one that is absent.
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
import com.dorletec.konamoney.custom.CustomOrderDetailView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class PaymentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomOrderDetailView detailLayout;

  @NonNull
  public final CustomTextView menuText;

  @NonNull
  public final CustomTextView totalAmountText;

  public PaymentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull CustomOrderDetailView detailLayout, @NonNull CustomTextView menuText,
      @NonNull CustomTextView totalAmountText) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.detailLayout = detailLayout;
    this.menuText = menuText;
    this.totalAmountText = totalAmountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item root that bind needs. A true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.item_delivery_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // container is rootView cast, not searched, since findChildViewById looks only below the
      // root. For a root that is not a ConstraintLayout, the cast throws ClassCastException before
      // any id is assigned, so that failure never reaches the missing-id message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivLine;
      // The divider field is bound from the ivLine id and typed as plain View, so any view class
      // under that id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      // layoutDetail must be a CustomOrderDetailView; a view of another class with that id throws
      // ClassCastException on assignment.
      CustomOrderDetailView detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      CustomTextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      CustomTextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      return new PaymentListBinding((ConstraintLayout) rootView, container, divider, detailLayout,
          menuText, totalAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
