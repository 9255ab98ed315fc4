/*
 * Gives typed access to the password check screen's views: the password input, the arrow and
 * change icons, the forgot-password area and text, a progress bar, the title, and a nested
 * NfNumViewBinding. The one-argument inflate forwards to the three-argument inflate, which
 * inflates the screen layout and passes its root to bind. bind finds each child by id in a fixed
 * order and passes the results to the constructor in that order. It throws at the first child that
 * is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomPasswordView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckPasswordBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView arrowImageView;

  @androidx.annotation.NonNull
  public final ConstraintLayout layoutForgotPassword;

  /**
   * Filled from the view with id ivPwChange; the field name and the id differ.
   */
  @androidx.annotation.NonNull
  public final ImageView ivPasswordChange;

  /**
   * Filled from the view with id customPasswordView.
   */
  @androidx.annotation.NonNull
  public final CustomPasswordView passwordView;

  @androidx.annotation.NonNull
  public final NfNumViewBinding nfNumView;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final TextView tvForgotPassword;

  @androidx.annotation.NonNull
  public final TextView tvPasswordTitle;

  /**
   * Parameters follow bind's lookup order, not field order: passwordView comes second.
   * arrowImageView and ivPasswordChange are adjacent ImageViews, and the last two parameters are
   * both TextViews. Swapping either pair still compiles but binds the wrong view.
   */
  public CheckPasswordBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull CustomPasswordView passwordView,
      @androidx.annotation.NonNull ImageView arrowImageView,
      @androidx.annotation.NonNull ImageView ivPasswordChange,
      @androidx.annotation.NonNull ConstraintLayout layoutForgotPassword,
      @androidx.annotation.NonNull NfNumViewBinding nfNumView,
      @androidx.annotation.NonNull ProgressBar progressBar,
      @androidx.annotation.NonNull TextView tvForgotPassword,
      @androidx.annotation.NonNull TextView tvPasswordTitle) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.layoutForgotPassword = layoutForgotPassword;
    this.ivPasswordChange = ivPasswordChange;
    this.passwordView = passwordView;
    this.nfNumView = nfNumView;
    this.progressBar = progressBar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPasswordTitle = tvPasswordTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CheckPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CheckPasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned root is the layout's own root, which bind requires.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_check_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CheckPasswordBinding bind(@androidx.annotation.NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Only the first missing id is reported, because id is overwritten before each lookup and the
    // block is left at the first null.
    missingId: {
      id = R.id.customPasswordView;
      CustomPasswordView customPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (customPasswordView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.ivPwChange;
      ImageView ivPwChange = ViewBindings.findChildViewById(rootView, id);
      if (ivPwChange == null) {
        break missingId;
      }

      id = R.id.layoutForgotPassword;
      ConstraintLayout layoutForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutForgotPassword == null) {
        break missingId;
      }

      id = R.id.nf_num_view;
      View nfNumView = ViewBindings.findChildViewById(rootView, id);
      if (nfNumView == null) {
        break missingId;
      }
      // The nested binding is built before progressBar and the two TextViews are checked, so it
      // can exist even when this call goes on to throw.
      NfNumViewBinding binding_nfNumView = NfNumViewBinding.bind(nfNumView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found; any other root
      // type throws a ClassCastException here.
      return new CheckPasswordBinding((ConstraintLayout) rootView, customPasswordView,
          arrowImageView, ivPwChange, layoutForgotPassword, binding_nfNumView, progressBar,
          tvForgotPassword, tvPasswordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
