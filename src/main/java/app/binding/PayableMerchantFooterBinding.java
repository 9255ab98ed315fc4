/*
 * Binds the payable merchant list footer layout, which needs a single border View below its
 * ConstraintLayout root. inflate builds and optionally attaches the tree, then calls bind. bind
 * returns an instance or throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

public final class PayableMerchantFooterBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same root object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View vBorder;

  public PayableMerchantFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull View vBorder) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.vBorder = vBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayableMerchantFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the footer root itself for bind, and any attaching happens through addView
    // afterwards.
    View root = inflater.inflate(R.layout.item_payable_merchant_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayableMerchantFooterBinding bind(@NonNull View rootView) {
    // Looks up the child view; a missing one is reported by its resource name.
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.vBorder;
      // Kept as a plain View, so any view type with this id is accepted as the border.
      View vBorder = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      return new PayableMerchantFooterBinding((ConstraintLayout) rootView, rootLayout, vBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
