/*
 * Binds the signup guide dialog layout: a content layout, a confirm text view, a title and three
 * CustomInfoContentsView children. Control runs from inflate to bind, which looks up the six
 * children by id in a fixed order. It constructs the binding only when all are present; otherwise
 * it throws with the name of the first absent id.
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

public final class DialogSignupGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvContents1, tvContents2 and tvContents3 are distinct children with their own ids. Each is
   * required, so a layout that drops any one of them fails bind.
   */
  @NonNull
  public final CustomInfoContentsView tvContents1;

  @NonNull
  public final CustomInfoContentsView tvContents2;

  @NonNull
  public final CustomInfoContentsView tvContents3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by bind with the children in declaration order. The three CustomInfoContentsView
   * parameters share a type, so swapping two would compile and bind the wrong rows.
   */
  public DialogSignupGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContents, @NonNull TextView tvConfirm,
      @NonNull CustomInfoContentsView tvContents1, @NonNull CustomInfoContentsView tvContents2,
      @NonNull CustomInfoContentsView tvContents3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutContents = layoutContents;
    this.tvConfirm = tvConfirm;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvContents3 = tvContents3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachment is off here. When
    // requested, addView below places it as the parent's last child.
    View root = inflater.inflate(R.layout.dialog_signup_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignupGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error with its id.
    int id;
    // Example: a layout lacking tvContents2 passes the first three checks, sets id to
    // R.id.tvContents2 and breaks, so the message names tvContents2. tvContents3 and tvTitle are
    // never checked.
    missingId: {
      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      CustomInfoContentsView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      CustomInfoContentsView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvContents3;
      CustomInfoContentsView tvContents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSignupGuideBinding((ConstraintLayout) rootView, layoutContents, tvConfirm,
          tvContents1, tvContents2, tvContents3, tvTitle);
    }
    // getResourceName maps the numeric id to a name of the form package:id/entry for the message.
    // The exception is unchecked, so nothing forces callers to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
