/*
 * Wraps the cancel dialog's view tree and exposes its caution icon, content layout and four text
 * views as final fields. Both inflate overloads end in bind, which finds each child by id in a
 * fixed order and throws on the first one absent, so an instance exists only when all six are
 * present. bind casts the root to ConstraintLayout, so the layout's top view must be one.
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
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * View binding for `dialog_issuance_cancel_account` layout.
 */
public final class IssuanceCancelDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cautionIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView bankConnectText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final CustomTextView switchContentsText;

  @NonNull
  public final TextView switchTitleText;

  public IssuanceCancelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cautionIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView bankConnectText, @NonNull TextView negativeText,
      @NonNull CustomTextView switchContentsText, @NonNull TextView switchTitleText) {
    this.rootView = rootView;
    this.cautionIcon = cautionIcon;
    this.contentLayout = contentLayout;
    this.bankConnectText = bankConnectText;
    this.negativeText = negativeText;
    this.switchContentsText = switchContentsText;
    this.switchTitleText = switchTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssuanceCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssuanceCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand below, so the parent still supplies
    // layout params; attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.dialog_issuance_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssuanceCancelDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the missing view's id,
    // e.g. ivCaution if the first lookup fails.
    missingId: {
      id = R.id.ivCaution;
      ImageView cautionIcon = ViewBindings.findChildViewById(rootView, id);
      if (cautionIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvBankConnect;
      TextView bankConnectText = ViewBindings.findChildViewById(rootView, id);
      if (bankConnectText == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView negativeText = ViewBindings.findChildViewById(rootView, id);
      if (negativeText == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogContents;
      // The generic lookup takes its type from the variable, so a view of another class at this id
      // fails with ClassCastException rather than the missing-view exception.
      CustomTextView switchContentsText = ViewBindings.findChildViewById(rootView, id);
      if (switchContentsText == null) {
        break missingId;
      }

      id = R.id.tvSwitchDialogTitle;
      TextView switchTitleText = ViewBindings.findChildViewById(rootView, id);
      if (switchTitleText == null) {
        break missingId;
      }

      return new IssuanceCancelDialogBinding((ConstraintLayout) rootView, cautionIcon,
          contentLayout, bankConnectText, negativeText, switchContentsText, switchTitleText);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
