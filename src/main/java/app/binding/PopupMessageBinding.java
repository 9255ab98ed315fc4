/*
 * Holds typed references to five views under a ConstraintLayout root: a close control, a
 * right-hand text, an icon, a message text and a title text. Only bind is offered, so the caller
 * inflates the layout itself and passes in its root. bind checks each child by ID, throws on the
 * first one missing, and otherwise builds the binding with final fields.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class PopupMessageBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Looked up as a ConstraintLayout, so the view with ID btnClose must be a ConstraintLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout btnClose;

  /**
   * A TextView rather than a Button type. Any TextView subclass at btnRight passes the assignment.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView btnRight;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivIcon;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvMessage;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;

  public PopupMessageBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout btnClose,
      @androidx.annotation.NonNull android.widget.TextView btnRight,
      @androidx.annotation.NonNull android.widget.ImageView ivIcon,
      @androidx.annotation.NonNull android.widget.TextView tvMessage,
      @androidx.annotation.NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRight = btnRight;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only way to build the binding. The argument must be the layout's root itself,
   * because it is cast to ConstraintLayout and returned by getRoot. Passing a parent that merely
   * contains the layout would fail that cast unless the parent is also a ConstraintLayout.
   */
  @androidx.annotation.NonNull
  public static PopupMessageBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnClose;
      androidx.constraintlayout.widget.ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRight;
      android.widget.TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      android.widget.ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      android.widget.TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast after all five lookups, so missing children are reported before a root of
      // the wrong type is.
      return new PopupMessageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnClose,
          btnRight, ivIcon, tvMessage, tvTitle);
    }
    // For example, if btnRight is absent, only btnClose was found, id holds R.id.btnRight, and
    // ivIcon, tvMessage and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
