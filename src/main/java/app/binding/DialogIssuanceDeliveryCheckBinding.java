/*
 * Holds typed references to the views of the delivery-check dialog layout so callers reach them
 * without repeated id lookups. inflate builds the view tree, optionally attaches it to a parent,
 * and passes the root to bind. bind resolves each required child by id and either builds the
 * instance or throws on the first absent one. Every field is final and set once in the
 * constructor, and getRoot returns the same root that bind received.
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
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class DialogIssuanceDeliveryCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutCheckDelivery;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvCheckDelivery;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final CustomInfoContentsView tvSwitchDialogContents;

  @NonNull
  public final CustomInfoContentsView tvSwitchDialogContents2;

  @NonNull
  public final TextView tvSwitchDialogTitle;

  public DialogIssuanceDeliveryCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCheckDelivery, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvCheckDelivery, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull CustomInfoContentsView tvSwitchDialogContents,
      @NonNull CustomInfoContentsView tvSwitchDialogContents2,
      @NonNull TextView tvSwitchDialogTitle) {
    this.rootView = rootView;
    this.layoutCheckDelivery = layoutCheckDelivery;
    this.layoutContent = layoutContent;
    this.tvCheckDelivery = tvCheckDelivery;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSwitchDialogContents = tvSwitchDialogContents;
    this.tvSwitchDialogContents2 = tvSwitchDialogContents2;
    this.tvSwitchDialogTitle = tvSwitchDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIssuanceDeliveryCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIssuanceDeliveryCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of this call and done by addView below. Passing parent still lets the
    // inflater build the root's layout params from it. Passing attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_issuance_delivery_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIssuanceDeliveryCheckBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error with its id.
    int id;
    // The block ends in a return, so the throw after it is reached only through a break, with id
    // holding the lookup that failed. If tvNegative and tvPositive are both absent, the tvNegative
    // check fails first and only that id is reported.
    missingId: {
      id = R.id.layoutCheckDelivery;
      ConstraintLayout layoutCheckDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckDelivery == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvCheckDelivery;
      TextView tvCheckDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDelivery == null) {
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

      id = R.id.tvSwitchDialogContents;
      CustomInfoContentsView tvSwitchDialogContents = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogContents == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogContents2;
      CustomInfoContentsView tvSwitchDialogContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogContents2 == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogTitle;
      TextView tvSwitchDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even after every child was found.
      return new DialogIssuanceDeliveryCheckBinding((ConstraintLayout) rootView,
          layoutCheckDelivery, layoutContent, tvCheckDelivery, tvNegative, tvPositive,
          tvSwitchDialogContents, tvSwitchDialogContents2, tvSwitchDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
