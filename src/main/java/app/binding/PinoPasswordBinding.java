/*
 * Wraps the activity_pino_pw layout: a button container, a clear image, a custom password field,
 * five text views and an included character view exposed as its own CharViewBinding. Both inflate
 * forms end in bind, which looks up each child in order, binds the included view as soon as it is
 * found and throws on the first missing ID. The constructor only stores the results.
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
import binding.CharViewBinding;
import com.dorletec.konamoney.custom.CustomTextPasswordView;

public final class PinoPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ImageView ivClear;

  /**
   * A nested binding rather than a view; the included layout's root is its getRoot, and its
   * children are reached through it.
   */
  @NonNull
  public final CharViewBinding nfCharView;

  @NonNull
  public final CustomTextPasswordView pwdEt;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvInputPw;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvPwError;

  @NonNull
  public final TextView tvPwReset;

  public PinoPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtn, @NonNull ImageView ivClear,
      @NonNull CharViewBinding nfCharView, @NonNull CustomTextPasswordView pwdEt,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvInputPw, @NonNull TextView tvPositive,
      @NonNull TextView tvPwError, @NonNull TextView tvPwReset) {
    this.rootView = rootView;
    this.clBtn = clBtn;
    this.ivClear = ivClear;
    this.nfCharView = nfCharView;
    this.pwdEt = pwdEt;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvInputPw = tvInputPw;
    this.tvPositive = tvPositive;
    this.tvPwError = tvPwError;
    this.tvPwReset = tvPwReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinoPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached and with no parent layout params; the caller is responsible
    // for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinoPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a non-null parent only lends layout params, and
    // attaching happens below only when the flag is true.
    View root = inflater.inflate(R.layout.activity_pino_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinoPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clBtn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.nf_char_view;
      // Found as a plain View because only its presence is checked here; its inner views are
      // checked by CharViewBinding.bind on the next line, after this null check.
      View nfCharView = ViewBindings.findChildViewById(rootView, id);
      if (nfCharView == null) {
        break missingId;
      }
      // Any failure inside this nested bind comes from CharViewBinding itself rather than from the
      // message at the end of this method, and the lookups after it have not yet run.
      CharViewBinding binding_nfCharView = CharViewBinding.bind(nfCharView);

      id = R.id.pwdEt;
      // The result is cast to CustomTextPasswordView on assignment, so a different view class
      // under pwdEt throws ClassCastException, not the missing-view exception.
      CustomTextPasswordView pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvInputPw;
      TextView tvInputPw = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPw == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvPwError;
      TextView tvPwError = ViewBindings.findChildViewById(rootView, id);
      if (tvPwError == null) {
        break missingId;
      }

      id = R.id.tvPwReset;
      TextView tvPwReset = ViewBindings.findChildViewById(rootView, id);
      if (tvPwReset == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is passed as nfCharView; argument order
      // must match the constructor, where five TextViews in a row can be swapped without a compile
      // error.
      return new PinoPasswordBinding((ConstraintLayout) rootView, clBtn, ivClear,
          binding_nfCharView, pwdEt, tvHeaderTitle, tvInputPw, tvPositive, tvPwError, tvPwReset);
    }
    // Names whichever lookup failed, for example tvPwReset, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
