/*
 * Holds the four required child views of the item_delivery_ceo_request layout (a check box, an
 * icon and two text views) under a ConstraintLayout root. inflate inflates the layout and passes
 * the root to bind. bind checks the children in declaration order and builds the binding only when
 * all four are found; otherwise it throws with the name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class DeliveryCeoRequestItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBtn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSubMsg;

  public DeliveryCeoRequestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBtn, @NonNull ImageView ivIcon, @NonNull TextView tvMsg,
      @NonNull TextView tvSubMsg) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvSubMsg = tvSubMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryCeoRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, so a
    // null parent is acceptable only together with false.
    View root = inflater.inflate(R.layout.item_delivery_ceo_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryCeoRequestItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBtn;
      CheckBox checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSubMsg;
      TextView tvSubMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMsg == null) {
        break missingId;
      }

      return new DeliveryCeoRequestItemBinding((ConstraintLayout) rootView, checkBtn, ivIcon,
          tvMsg, tvSubMsg);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name.
    // For example, it gives <package>:id/tvMsg when checkBtn and ivIcon were found but tvMsg was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
