/*
 * Binds the activity_check_password_with_fingerprint layout: a CustomPasswordView, two image
 * views, a progress bar, two text views, two ConstraintLayout containers, and an included layout
 * exposed through its own NfNumViewBinding. bind checks each id in turn and stops at the first one
 * it cannot find, throwing with that resource name. The included layout is wrapped in its binding
 * only after its root view has been found. inflate creates the tree and delegates to bind, so both
 * entry points apply the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomPasswordView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCheckPasswordWithFingerprintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomPasswordView customPasswordView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPwChange;

  @NonNull
  public final ConstraintLayout layoutForgotPassword;

  @NonNull
  public final ConstraintLayout layoutUseFinger;

  /**
   * This is a nested binding rather than a view, so the included layout's children are reached
   * through its own fields.
   */
  @NonNull
  public final NfNumViewBinding nfNumView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPasswordTitle;

  public ActivityCheckPasswordWithFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomPasswordView customPasswordView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivPwChange, @NonNull ConstraintLayout layoutForgotPassword,
      @NonNull ConstraintLayout layoutUseFinger, @NonNull NfNumViewBinding nfNumView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvPasswordTitle) {
    this.rootView = rootView;
    this.customPasswordView = customPasswordView;
    this.ivArrow = ivArrow;
    this.ivPwChange = ivPwChange;
    this.layoutForgotPassword = layoutForgotPassword;
    this.layoutUseFinger = layoutUseFinger;
    this.nfNumView = nfNumView;
    this.progressBar = progressBar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPasswordTitle = tvPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPasswordWithFingerprintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPasswordWithFingerprintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent when one is given, while attaching happens only
    // through the addView call below.
    View root = inflater.inflate(R.layout.activity_check_password_with_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPasswordWithFingerprintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.customPasswordView;
      CustomPasswordView customPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (customPasswordView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.layoutUseFinger;
      ConstraintLayout layoutUseFinger = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseFinger == null) {
        break missingId;
      }

      // The layout id is nf_num_view while the field is named nfNumView; only the id matters for
      // the lookup.
      id = R.id.nf_num_view;
      View nfNumView = ViewBindings.findChildViewById(rootView, id);
      if (nfNumView == null) {
        break missingId;
      }
      // The found view is passed to NfNumViewBinding.bind. That binding, not the raw view, is what
      // the constructor receives.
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

      // Arguments are positional, and several parameters share a type: two ImageViews, two
      // ConstraintLayouts and two TextViews. A swapped pair would still compile but leave fields
      // pointing at the wrong views.
      return new ActivityCheckPasswordWithFingerprintBinding((ConstraintLayout) rootView,
          customPasswordView, ivArrow, ivPwChange, layoutForgotPassword, layoutUseFinger,
          binding_nfNumView, progressBar, tvForgotPassword, tvPasswordTitle);
    }
    // For example, if progressBar is absent, id still equals R.id.progressBar, and the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
