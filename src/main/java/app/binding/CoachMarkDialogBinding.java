/*
 * Binds the coach-mark dialog layout by holding its root and six named child views. Callers
 * inflate through either inflate overload or wrap an existing tree with bind. bind checks each
 * child in turn and throws, naming the first missing one, before building an instance. The fields
 * are final, so a binding never changes which views it points to.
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

public final class CoachMarkDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNoLine;

  @NonNull
  public final ConstraintLayout layoutNegative;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain assignment of already-found views; bind is the only path shown that guarantees none is
   * null.
   */
  public CoachMarkDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNoLine,
      @NonNull ConstraintLayout layoutNegative, @NonNull TextView tvMessage,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNoLine = btnNoLine;
    this.layoutNegative = layoutNegative;
    this.tvMessage = tvMessage;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachMarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout parameters get no parent to
    // resolve against; the caller, such as a dialog, decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachMarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent; attaching,
    // when asked, is done by addView on the next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_main_coach_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachMarkDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Any break jumps past the return to the exception, so a partly found set of views is never
    // returned.
    missingId: {
      // Setting id first keeps the failing id available after a break; if only tvTitle were
      // absent, the first five checks pass and the message names R.id.tvTitle.
      id = R.id.btnNoLine;
      ImageView btnNoLine = ViewBindings.findChildViewById(rootView, id);
      if (btnNoLine == null) {
        break missingId;
      }

      id = R.id.layoutNegative;
      ConstraintLayout layoutNegative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNegative == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      return new CoachMarkDialogBinding((ConstraintLayout) rootView, btnNoLine, layoutNegative,
          tvMessage, tvNegative, tvPositive, tvTitle);
    }
    // The numeric id becomes its full resource name here, so the message names the failing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
