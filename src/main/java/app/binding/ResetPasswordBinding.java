/*
 * Binds the activity_my_info_reset_password layout, whose RelativeLayout root holds two
 * CustomAlertEditText inputs and a confirm Button. inflate creates the tree and passes it to bind,
 * which finds the three children by id and throws on the first one missing. Field names drop the
 * underscores that the resource ids contain; for example, R.id.resetPassword_alertEditText is
 * stored in resetPasswordAlertEditText.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAlertEditText;

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomAlertEditText resetPasswordAlertEditText;

  @NonNull
  public final Button resetPasswordConfirmButton;

  @NonNull
  public final CustomAlertEditText resetPasswordRepeatAlertEditText;

  /**
   * Both edit-text parameters share a type, so swapping them compiles. The call in bind passes the
   * first input, then the button, then the repeat input.
   */
  public ResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomAlertEditText resetPasswordAlertEditText,
      @NonNull Button resetPasswordConfirmButton,
      @NonNull CustomAlertEditText resetPasswordRepeatAlertEditText) {
    this.rootView = rootView;
    this.resetPasswordAlertEditText = resetPasswordAlertEditText;
    this.resetPasswordConfirmButton = resetPasswordConfirmButton;
    this.resetPasswordRepeatAlertEditText = resetPasswordRepeatAlertEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_info_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks the first input, then the confirm button, then the repeat input. If the button and
      // the repeat input are both missing, only the button's id is reported.
      id = R.id.resetPassword_alertEditText;
      CustomAlertEditText resetPasswordAlertEditText = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordAlertEditText == null) {
        break missingId;
      }

      id = R.id.resetPasswordConfirm_button;
      Button resetPasswordConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordConfirmButton == null) {
        break missingId;
      }

      id = R.id.resetPasswordRepeat_alertEditText;
      CustomAlertEditText resetPasswordRepeatAlertEditText = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordRepeatAlertEditText == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all three lookups succeed. A root of another
      // type throws ClassCastException here.
      return new ResetPasswordBinding((RelativeLayout) rootView, resetPasswordAlertEditText,
          resetPasswordConfirmButton, resetPasswordRepeatAlertEditText);
    }
    // id holds the last value set before the break, which is the resource id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
