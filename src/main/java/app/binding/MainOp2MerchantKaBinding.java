/*
 * Binds the item_main_op2_merchant_ka layout, exposing its ConstraintLayout root and one TextView
 * child as typed fields. inflate builds the layout and passes its root to bind. bind casts the
 * root and looks up tvKa, and throws with that ID's resource name if tvKa is absent.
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

public final class MainOp2MerchantKaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind assigns both from the one view it receives.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvKa;

  public MainOp2MerchantKaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView tvKa) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvKa = tvKa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainOp2MerchantKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_op2_merchant_ka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainOp2MerchantKaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException. The missing-ID path covers only tvKa.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvKa;
      TextView tvKa = ViewBindings.findChildViewById(rootView, id);
      if (tvKa == null) {
        break missingId;
      }

      return new MainOp2MerchantKaBinding((ConstraintLayout) rootView, layout, tvKa);
    }
    // tvKa's lookup is the only break here, so the message always names tvKa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
