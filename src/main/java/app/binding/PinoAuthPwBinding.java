/*
 * Holds typed references to the views of the activity_pino_auth_pw layout, including a nested
 * CharViewBinding for a sub-layout. inflate builds the layout and passes its root to bind. bind
 * looks up each child in a fixed order, wraps the nf_char_view subtree in its own binding and only
 * then constructs the holder. A missing view stops bind with a NullPointerException naming that
 * id, so callers get either every field set or no binding at all. getRoot returns the
 * ConstraintLayout root.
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

public final class PinoAuthPwBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ImageView ivClear1;

  @NonNull
  public final ImageView ivClear2;

  /**
   * Binding for the subtree found under R.id.nf_char_view, not a view itself; the children of that
   * subtree are reached through its own fields.
   */
  @NonNull
  public final CharViewBinding nfCharView;

  /**
   * Two password fields of the same custom type, told apart only by id: pwdEt comes from
   * R.id.pwdEt and pwdEtCheck from R.id.pwdEtCheck. Swapping those ids in the layout would swap
   * these fields with no error.
   */
  @NonNull
  public final CustomTextPasswordView pwdEt;

  @NonNull
  public final CustomTextPasswordView pwdEtCheck;

  @NonNull
  public final TextView tvHeaderSubTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvInputPw;

  @NonNull
  public final TextView tvInputPwCheck;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvPwError1;

  @NonNull
  public final TextView tvPwError2;

  public PinoAuthPwBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout clBtn,
          @NonNull ImageView ivClear1, @NonNull ImageView ivClear2,
          @NonNull CharViewBinding nfCharView, @NonNull CustomTextPasswordView pwdEt,
          @NonNull CustomTextPasswordView pwdEtCheck, @NonNull TextView tvHeaderSubTitle,
          @NonNull TextView tvHeaderTitle, @NonNull TextView tvInputPw,
          @NonNull TextView tvInputPwCheck, @NonNull TextView tvPositive,
          @NonNull TextView tvPwError1, @NonNull TextView tvPwError2) {
    this.rootLayout = rootLayout;
    this.clBtn = clBtn;
    this.ivClear1 = ivClear1;
    this.ivClear2 = ivClear2;
    this.nfCharView = nfCharView;
    this.pwdEt = pwdEt;
    this.pwdEtCheck = pwdEtCheck;
    this.tvHeaderSubTitle = tvHeaderSubTitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvInputPw = tvInputPw;
    this.tvInputPwCheck = tvInputPwCheck;
    this.tvPositive = tvPositive;
    this.tvPwError1 = tvPwError1;
    this.tvPwError2 = tvPwError2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PinoAuthPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinoAuthPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout file is activity_pino_auth_pw, a name not derived from this class, so a rename on
    // either side must keep this reference in step.
    View root = inflater.inflate(R.layout.activity_pino_auth_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinoAuthPwBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks here with id set to the missing resource. The nested bind call
    // sits between the lookups, so a failure inside CharViewBinding.bind does not pass through
    // this block.
    missingId: {
      id = R.id.clBtn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.ivClear1;
      ImageView ivClear1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClear1 == null) {
        break missingId;
      }

      id = R.id.ivClear2;
      ImageView ivClear2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClear2 == null) {
        break missingId;
      }

      id = R.id.nf_char_view;
      // Looked up as a plain View because only its subtree matters here; the null check must come
      // before the nested bind, which takes this view as its root.
      View nfCharView = ViewBindings.findChildViewById(rootView, id);
      if (nfCharView == null) {
        break missingId;
      }
      // Whatever the nested binding needs from the sub-layout is checked inside its bind, before
      // the remaining lookups in this method run.
      CharViewBinding binding_nfCharView = CharViewBinding.bind(nfCharView);

      id = R.id.pwdEt;
      CustomTextPasswordView pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.pwdEtCheck;
      CustomTextPasswordView pwdEtCheck = ViewBindings.findChildViewById(rootView, id);
      if (pwdEtCheck == null) {
        break missingId;
      }

      id = R.id.tvHeaderSubTitle;
      TextView tvHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSubTitle == null) {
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

      id = R.id.tvInputPwCheck;
      TextView tvInputPwCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPwCheck == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvPwError1;
      TextView tvPwError1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwError1 == null) {
        break missingId;
      }

      id = R.id.tvPwError2;
      TextView tvPwError2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwError2 == null) {
        break missingId;
      }

      // Casts the passed view to ConstraintLayout as the root; a different root type throws
      // ClassCastException here even when every child was found.
      return new PinoAuthPwBinding((ConstraintLayout) rootView, clBtn, ivClear1, ivClear2,
          binding_nfCharView, pwdEt, pwdEtCheck, tvHeaderSubTitle, tvHeaderTitle, tvInputPw,
          tvInputPwCheck, tvPositive, tvPwError1, tvPwError2);
    }
    // Maps the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
