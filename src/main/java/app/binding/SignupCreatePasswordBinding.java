/*
 * Binds the activity_signup_create_password layout's views to typed fields, one of which is itself
 * a binding for a nested layout. Both inflate overloads inflate the layout and defer to bind. bind
 * looks up each id in order, wraps the view found under nf_num_view in an NfNumViewBinding, and
 * builds the object only when every lookup succeeds. A missing id ends in a NullPointerException
 * that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomPasswordView;

public final class SignupCreatePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alertTextView;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final TextView createPwGuide;

  @NonNull
  public final TextView guideTextView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Holds a child binding object rather than a view; the nested layout's views are reached through
   * it.
   */
  @NonNull
  public final NfNumViewBinding numPad;

  @NonNull
  public final CustomPasswordView passwordView;

  /**
   * Takes the already built child binding for numPad, so a caller using this constructor directly
   * must bind the nested layout first.
   */
  public SignupCreatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertTextView, @NonNull ImageButton closeImageButton,
      @NonNull TextView createPwGuide, @NonNull TextView guideTextView, @NonNull ImageView ivSetting,
      @NonNull ConstraintLayout layoutTitle, @NonNull NfNumViewBinding numPad,
      @NonNull CustomPasswordView passwordView) {
    this.rootView = rootView;
    this.alertTextView = alertTextView;
    this.closeImageButton = closeImageButton;
    this.createPwGuide = createPwGuide;
    this.guideTextView = guideTextView;
    this.ivSetting = ivSetting;
    this.layoutTitle = layoutTitle;
    this.numPad = numPad;
    this.passwordView = passwordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; with attachToParent true it must be
    // non-null, or addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_signup_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCreatePasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each id is assigned before its lookup, so a break always leaves id pointing at the first
    // view not found in this order.
    missingId: {
      id = R.id.alertTextView;
      TextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.close_imageButton;
      ImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = R.id.create_pw_guide;
      TextView createPwGuide = ViewBindings.findChildViewById(rootView, id);
      if (createPwGuide == null) {
        break missingId;
      }

      id = R.id.guide_textView;
      TextView guideTextView = ViewBindings.findChildViewById(rootView, id);
      if (guideTextView == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The lookup uses the id nf_num_view although the field is numPad, so a missing-view message
      // for this step names nf_num_view.
      id = R.id.nf_num_view;
      View numPad = ViewBindings.findChildViewById(rootView, id);
      if (numPad == null) {
        break missingId;
      }
      // The nested layout is bound as soon as its root is found, before password_passwordView is
      // checked, so this step runs even when that later lookup fails.
      NfNumViewBinding binding_numPad = NfNumViewBinding.bind(numPad);

      id = R.id.password_passwordView;
      CustomPasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      // The child binding, not the raw nf_num_view view, is what goes into the numPad field.
      return new SignupCreatePasswordBinding((ConstraintLayout) rootView, alertTextView,
          closeImageButton, createPwGuide, guideTextView, ivSetting, layoutTitle, binding_numPad,
          passwordView);
    }
    // Reached only through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
