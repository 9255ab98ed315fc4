/*
 * Binds the pino termination dialog layout to typed view references. inflate creates the tree from
 * the layout resource and calls bind. bind looks up six children by ID and passes them, with the
 * root, to the constructor. The instance then only exposes those final references and getRoot. A
 * missing child aborts with an exception naming the first absent ID.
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

public final class PinoTerminationDialogBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The cancel and confirm buttons are TextViews found under btnCancel and btnConfirm; click
   * handling must be attached by the caller.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ConstraintLayout noticeLayout;

  @NonNull
  public final TextView disposableMessageText;

  @NonNull
  public final TextView disposableMessage2Text;

  @NonNull
  public final TextView disposableTitleText;

  /**
   * Stores references without checks; the bind path is what guarantees none is null.
   */
  public PinoTerminationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull ConstraintLayout noticeLayout, @NonNull TextView disposableMessageText,
      @NonNull TextView disposableMessage2Text, @NonNull TextView disposableTitleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.noticeLayout = noticeLayout;
    this.disposableMessageText = disposableMessageText;
    this.disposableMessage2Text = disposableMessage2Text;
    this.disposableTitleText = disposableTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinoTerminationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used to add the root.
   */
  @NonNull
  public static PinoTerminationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the inflater returns the layout root, which bind casts. parent is
    // passed only for layout parameters.
    View root = inflater.inflate(R.layout.dialog_pino_termination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinoTerminationDialogBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; a missing one breaks out with its ID kept in id.
    int id;
    // Example: if btnCancel and btnConfirm resolve but layoutNotice does not, id remains
    // R.id.layoutNotice and the three text lookups never run.
    missingId: {
      id = R.id.btnCancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ConstraintLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.tvDisposableMessage;
      TextView disposableMessageText = ViewBindings.findChildViewById(rootView, id);
      if (disposableMessageText == null) {
        break missingId;
      }

      id = R.id.tvDisposableMessage2;
      TextView disposableMessage2Text = ViewBindings.findChildViewById(rootView, id);
      if (disposableMessage2Text == null) {
        break missingId;
      }

      id = R.id.tvDisposableTitle;
      TextView disposableTitleText = ViewBindings.findChildViewById(rootView, id);
      if (disposableTitleText == null) {
        break missingId;
      }

      // Cast last, so a root of another type fails with ClassCastException only after all six
      // children were found.
      return new PinoTerminationDialogBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, noticeLayout, disposableMessageText, disposableMessage2Text,
          disposableTitleText);
    }
    // Only reached on a break; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
