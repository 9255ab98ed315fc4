/*
 * Gives typed access to the nine required children of the dialog_phone_call_renewal layout and to
 * its ConstraintLayout root. Inflating goes through the two-step path of building the tree and
 * then calling bind, which can also be used alone on an existing root. bind resolves the children
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * absent child. No state is kept beyond the stored references.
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

public final class PhoneCallRenewalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutPhoneNumber;

  @NonNull
  public final TextView tvAuthNumber;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Does no validation of its own; any caller that skips bind is responsible for giving real,
   * non-null views in the declared order.
   */
  public PhoneCallRenewalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDottedLine, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutInfo, @NonNull ConstraintLayout layoutPhoneNumber,
      @NonNull TextView tvAuthNumber, @NonNull TextView tvInfo, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumberTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDottedLine = ivDottedLine;
    this.ivIcon = ivIcon;
    this.layoutInfo = layoutInfo;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.tvAuthNumber = tvAuthNumber;
    this.tvInfo = tvInfo;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so code holding this type gets a ConstraintLayout
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCallRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and the root's layout params come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCallRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the inflater returns the layout root rather than
    // parent, which is what bind expects. Attaching happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_phone_call_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If this throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static PhoneCallRenewalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // id is set before each lookup; after a break, it is the first id in this order whose view
      // was absent. For example, with tvInfo and tvTitle both absent, tvInfo is reported.
      id = R.id.ivDottedLine;
      // The lookup's generic return is cast to ImageView at this assignment; a view of another
      // class under ivDottedLine throws ClassCastException here instead of reaching the null
      // check.
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutPhoneNumber;
      ConstraintLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvAuthNumber;
      TextView tvAuthNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthNumber == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded; the ConstraintLayout cast throws if the root
      // of the layout has a different type.
      return new PhoneCallRenewalBinding((ConstraintLayout) rootView, ivDottedLine, ivIcon,
          layoutInfo, layoutPhoneNumber, tvAuthNumber, tvInfo, tvPhoneNumber, tvPhoneNumberTitle,
          tvTitle);
    }
    // Only a break from the labeled block reaches here, so id always holds a lookup that returned
    // null; its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
