/*
 * Gives typed access to the five child views of the dialog_ars_number_expired_renewal layout and
 * to its ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each child by id and either constructs the instance or throws, naming the first id
 * it could not find.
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

// Inflated from @layout/dialog_ars_number_expired_renewal
public final class ArsNumberExpiredRenewalDialogBinding implements ViewBinding {
  /**
   * This is the view bind received, not a child lookup; bind casts it, so the layout's outermost
   * element must be a ConstraintLayout or subclass.
   */
  public final ConstraintLayout root;

  public final ImageView ivIcon;

  public final TextView tvCancel;

  public final TextView tvContents;

  public final TextView tvRetry;

  public final TextView tvTitle;

  public ArsNumberExpiredRenewalDialogBinding(ConstraintLayout root, ImageView ivIcon,
      TextView tvCancel, TextView tvContents, TextView tvRetry, TextView tvTitle) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvCancel = tvCancel;
    this.tvContents = tvContents;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ArsNumberExpiredRenewalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArsNumberExpiredRenewalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new view rather than parent; a
    // non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_ars_number_expired_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArsNumberExpiredRenewalDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Checks run ivIcon, tvCancel, tvContents, tvRetry, tvTitle; if tvCancel and tvTitle were
      // both absent, the break fires with id still holding tvCancel, so only that name appears.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ArsNumberExpiredRenewalDialogBinding((ConstraintLayout) rootView, ivIcon, tvCancel,
          tvContents, tvRetry, tvTitle);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
