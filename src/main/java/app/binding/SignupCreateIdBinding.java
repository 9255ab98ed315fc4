/*
 * Provides typed references to the six required views of the ID creation signup layout. Inflate
 * creates the tree, and bind finds each view by id in a fixed order. Bind builds the binding only
 * when all six are present; otherwise it throws with the name of the first missing id. The custom
 * edit text is the one field whose constructor parameter name differs from the field name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.member.signup.custom.CustomSignupClearEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignupCreateIdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Filled from the constructor parameter createIdInput, which bind fetches using the etCreateId
   * id.
   */
  @NonNull
  public final CustomSignupClearEditText etCreateId;

  @NonNull
  public final ConstraintLayout layoutCreateId;

  @NonNull
  public final TextView tvCreateIdGuide;

  @NonNull
  public final TextView tvCreateIdTitle;

  @NonNull
  public final TextView tvEmail;

  /**
   * Views must be passed in this order; the edit text comes second and is stored in etCreateId.
   */
  public SignupCreateIdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull CustomSignupClearEditText createIdInput,
      @NonNull ConstraintLayout layoutCreateId, @NonNull TextView tvCreateIdGuide,
      @NonNull TextView tvCreateIdTitle, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etCreateId = createIdInput;
    this.layoutCreateId = layoutCreateId;
    this.tvCreateIdGuide = tvCreateIdGuide;
    this.tvCreateIdTitle = tvCreateIdTitle;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCreateIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCreateIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens explicitly below and needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_signup_create_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCreateIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnNext is checked first, so a layout missing both the button and the edit text reports
      // only the button.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etCreateId;
      // The local name differs from the id and the field, but this is the same view that ends up
      // in etCreateId.
      CustomSignupClearEditText createIdInput = ViewBindings.findChildViewById(rootView, id);
      if (createIdInput == null) {
        break missingId;
      }

      id = R.id.layoutCreateId;
      ConstraintLayout layoutCreateId = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateId == null) {
        break missingId;
      }

      id = R.id.tvCreateIdGuide;
      TextView tvCreateIdGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateIdGuide == null) {
        break missingId;
      }

      id = R.id.tvCreateIdTitle;
      TextView tvCreateIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateIdTitle == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      return new SignupCreateIdBinding((ConstraintLayout) rootView, btnNext, createIdInput,
          layoutCreateId, tvCreateIdGuide, tvCreateIdTitle, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
