/*
 * Gives typed access to the views of the dialog_signup_check_card layout: a contents container and
 * four text views, including ones named tvCancel and tvConfirm. inflate builds the view tree and
 * hands its root to bind. bind finds each child by id beneath the root and throws, naming the
 * first id that is absent, before any binding exists.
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

public final class SignupCheckCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvTitle;

  public SignupCheckCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContents, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContents, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutContents = layoutContents;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContents = tvContents;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCheckCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCheckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent is passed only so it can supply matching
    // layout params, and the addView below does the attach.
    View root = inflater.inflate(R.layout.dialog_signup_check_card, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCheckCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each id is assigned just before its lookup. For example, if layoutContents and tvCancel
    // exist but tvConfirm does not, the block is left with id equal to R.id.tvConfirm.
    missingId: {
      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children were found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new SignupCheckCardBinding((ConstraintLayout) rootView, layoutContents, tvCancel,
          tvConfirm, tvContents, tvTitle);
    }
    // getResourceName converts the failing numeric id into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
