/*
 * Binds the small dialog_issuance_delivery_check_y layout, with two images and three text views
 * under a ConstraintLayout root. inflate builds the tree, and bind then fetches each of the five
 * ids in field order, failing on the first absent one. The result exposes the views as public
 * final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class IssuanceDeliveryCheckYDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivCaution;

  public final ImageView ivClose;

  public final TextView tvNegative;

  public final TextView tvPositive;

  public final TextView tvSwitchDialogTitle;

  public IssuanceDeliveryCheckYDialogBinding(ConstraintLayout rootView,
      ImageView ivCaution, ImageView ivClose, TextView tvNegative,
      TextView tvPositive, TextView tvSwitchDialogTitle) {
    this.rootView = rootView;
    this.ivCaution = ivCaution;
    this.ivClose = ivClose;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSwitchDialogTitle = tvSwitchDialogTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IssuanceDeliveryCheckYDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since the root is added to it by addView
   * after inflating.
   */
  public static IssuanceDeliveryCheckYDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_issuance_delivery_check_y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five ids in order. For example, if ivCaution and ivClose are found but tvNegative
   * is not, id is left as R.id.tvNegative and the exception names it.
   */
  public static IssuanceDeliveryCheckYDialogBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.ivCaution;
      ImageView ivCaution = ViewBindings.findChildViewById(rootView, id);
      if (ivCaution == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogTitle;
      TextView tvSwitchDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another class throws
      // ClassCastException after all five lookups succeed.
      return new IssuanceDeliveryCheckYDialogBinding((ConstraintLayout) rootView, ivCaution, ivClose,
          tvNegative, tvPositive, tvSwitchDialogTitle);
    }
    // getResourceName expands the failing id to its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
