/*
 * Binds the five child views of the dialog_taxi_surge_notice layout, a close button, a button
 * container, two message texts and a title, under a ConstraintLayout root. inflate builds the tree
 * and calls bind, which finds each ID in order and throws a NullPointerException naming the first
 * one missing.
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

public final class TaxiSurgeNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView message2Text;

  @NonNull
  public final TextView titleText;

  public TaxiSurgeNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull ConstraintLayout buttonLayout,
      @NonNull TextView messageText, @NonNull TextView message2Text, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.buttonLayout = buttonLayout;
    this.messageText = messageText;
    this.message2Text = message2Text;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiSurgeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiSurgeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so the returned view is the
    // layout root; when asked, attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_taxi_surge_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiSurgeNoticeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the exception with id still holding the missing
    // view's ID; for example, a layout without tvMessage2 ends in a message naming
    // ":id/tvMessage2".
    missingId: {
      id = R.id.btnClose;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      TextView message2Text = ViewBindings.findChildViewById(rootView, id);
      if (message2Text == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five views were found; rootView must be a ConstraintLayout for the
      // cast to succeed.
      return new TaxiSurgeNoticeBinding((ConstraintLayout) rootView, closeButton, buttonLayout,
          messageText, message2Text, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
