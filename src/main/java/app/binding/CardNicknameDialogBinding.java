/*
 * Binds the dialog_card_nickname layout to typed fields. An inflate overload builds the view tree
 * and passes its root to bind. bind finds seven child views by id and constructs the binding, or
 * throws an exception naming the first id it could not find. The class sets no listeners, text or
 * state on the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class CardNicknameDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCardNickname;

  /**
   * The view with this id must be a ConstraintLayout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivDelete;

  @NonNull
  public final ConstraintLayout layoutCardNickname;

  @NonNull
  public final TextView tvErrInfo;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views without checking them; bind is the path that ensures each one exists.
   */
  public CardNicknameDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCardNickname, @NonNull ConstraintLayout ivDelete,
      @NonNull ConstraintLayout layoutCardNickname, @NonNull TextView tvErrInfo,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCardNickname = etCardNickname;
    this.ivDelete = ivDelete;
    this.layoutCardNickname = layoutCardNickname;
    this.tvErrInfo = tvErrInfo;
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
  public static CardNicknameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_card_nickname, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNicknameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first view that is missing breaks out of the block with id
    // still set to that view's id.
    missingId: {
      id = R.id.etCardNickname;
      EditText etCardNickname = ViewBindings.findChildViewById(rootView, id);
      if (etCardNickname == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ConstraintLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layoutCardNickname;
      ConstraintLayout layoutCardNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNickname == null) {
        break missingId;
      }

      id = R.id.tvErrInfo;
      TextView tvErrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrInfo == null) {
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

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new CardNicknameDialogBinding((ConstraintLayout) rootView, etCardNickname, ivDelete,
          layoutCardNickname, tvErrInfo, tvNegative, tvPositive, tvTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
