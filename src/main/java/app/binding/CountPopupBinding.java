/*
 * Binds the views of a popup with a title, a message, an icon, a count shown with tvCountLine and
 * tvCountMax, a close container and a right-hand text control. Creation goes through bind alone:
 * the caller supplies an already inflated root, and bind finds the twelve child views in a fixed
 * order. The two plain View fields, viewTopMargin and viewCenterMargin, are required like the
 * rest, so the layout must contain them or bind throws.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class CountPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout rather than a button, so click listeners for closing attach to the
   * container.
   */
  @NonNull
  public final ConstraintLayout btnClose;

  /**
   * The right-hand control is a TextView, not a Button, so only TextView members are reachable
   * without a cast.
   */
  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLine;

  @NonNull
  public final TextView tvCountMax;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCenterMargin;

  @NonNull
  public final View viewTopMargin;

  public CountPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull TextView btnRight, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutCount,
      @NonNull TextView tvCount, @NonNull TextView tvCountLine, @NonNull TextView tvCountMax,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull View viewCenterMargin,
      @NonNull View viewTopMargin) {
    // Stores references without checking them; bind is the path that ensures each view was found.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRight = btnRight;
    this.ivIcon = ivIcon;
    this.layoutContents = layoutContents;
    this.layoutCount = layoutCount;
    this.tvCount = tvCount;
    this.tvCountLine = tvCountLine;
    this.tvCountMax = tvCountMax;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewCenterMargin = viewCenterMargin;
    this.viewTopMargin = viewTopMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountPopupBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the ID of the first view not
    // found.
    int id;
    missingId: {
      id = R.id.btnClose;
      // Searches the root's descendants; a null result leaves this block at once, skipping the
      // remaining eleven lookups.
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountLine;
      TextView tvCountLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLine == null) {
        break missingId;
      }

      id = R.id.tvCountMax;
      TextView tvCountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMax == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCenterMargin;
      View viewCenterMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterMargin == null) {
        break missingId;
      }

      id = R.id.viewTopMargin;
      // Last required view; if only this one is absent, the error names viewTopMargin.
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      // The cast means a popup layout with another top-level view class fails here with
      // ClassCastException rather than with the missing-view message.
      return new CountPopupBinding((ConstraintLayout) rootView, btnClose, btnRight, ivIcon,
          layoutContents, layoutCount, tvCount, tvCountLine, tvCountMax, tvMessage, tvTitle,
          viewCenterMargin, viewTopMargin);
    }
    // Converts the numeric ID back into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, never as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
