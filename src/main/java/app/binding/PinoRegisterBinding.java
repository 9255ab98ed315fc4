/*
 * Collects the sixteen required child views of the activity_pino_register layout into final fields
 * typed as TextView, EditText, ImageView, LinearLayout and ConstraintLayout. Either inflate
 * overload creates the view tree and passes its root to bind, which looks up each child in field
 * order and builds the instance only when all were found. Otherwise bind throws a
 * NullPointerException naming the first missing ID. getRoot returns the ConstraintLayout root that
 * bind took by cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class PinoRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clInputPw;

  @NonNull
  public final ConstraintLayout clLoginId;

  @NonNull
  public final ConstraintLayout clPolicyList;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivDel;

  /**
   * A LinearLayout reference, so callers can add or remove child views in it at run time; bind
   * only checks that it exists, not what it contains.
   */
  @NonNull
  public final LinearLayout mandatoryBodyView;

  /**
   * An ImageView, which does not implement Checkable, so any agreed or not-agreed state must be
   * held and shown by the code using this field.
   */
  @NonNull
  public final ImageView totalAgreeCb;

  @NonNull
  public final ConstraintLayout totalAgreeLayout;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvEmailInfo;

  @NonNull
  public final TextView tvIdError;

  @NonNull
  public final TextView tvIdLengthError;

  @NonNull
  public final TextView tvLoginInd;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument as given; only bind confirms beforehand that every view was found.
   */
  public PinoRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ConstraintLayout clInputPw, @NonNull ConstraintLayout clLoginId,
      @NonNull ConstraintLayout clPolicyList, @NonNull EditText etEmail, @NonNull ImageView ivDel,
      @NonNull LinearLayout mandatoryBodyView, @NonNull ImageView totalAgreeCb,
      @NonNull ConstraintLayout totalAgreeLayout, @NonNull TextView totalTv,
      @NonNull TextView tvEmailInfo, @NonNull TextView tvIdError, @NonNull TextView tvIdLengthError,
      @NonNull TextView tvLoginInd, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clInputPw = clInputPw;
    this.clLoginId = clLoginId;
    this.clPolicyList = clPolicyList;
    this.etEmail = etEmail;
    this.ivDel = ivDel;
    this.mandatoryBodyView = mandatoryBodyView;
    this.totalAgreeCb = totalAgreeCb;
    this.totalAgreeLayout = totalAgreeLayout;
    this.totalTv = totalTv;
    this.tvEmailInfo = tvEmailInfo;
    this.tvIdError = tvIdError;
    this.tvIdLengthError = tvIdLengthError;
    this.tvLoginInd = tvLoginInd;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, which bind needs for its
    // cast and its lookups.
    View root = inflater.inflate(R.layout.activity_pino_register, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinoRegisterBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; a missing one falls through to the exception below.
    int id;
    // On a failed lookup the break leaves this block with id set to the missing ID. For example, a
    // layout without tvLoginInd stops at the fourteenth of sixteen lookups, and tvSubTitle and
    // tvTitle are never tried.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clInputPw;
      ConstraintLayout clInputPw = ViewBindings.findChildViewById(rootView, id);
      if (clInputPw == null) {
        break missingId;
      }

      id = R.id.clLoginId;
      ConstraintLayout clLoginId = ViewBindings.findChildViewById(rootView, id);
      if (clLoginId == null) {
        break missingId;
      }

      id = R.id.clPolicyList;
      ConstraintLayout clPolicyList = ViewBindings.findChildViewById(rootView, id);
      if (clPolicyList == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.mandatoryBodyView;
      LinearLayout mandatoryBodyView = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryBodyView == null) {
        break missingId;
      }

      id = R.id.totalAgreeCb;
      ImageView totalAgreeCb = ViewBindings.findChildViewById(rootView, id);
      if (totalAgreeCb == null) {
        break missingId;
      }

      id = R.id.totalAgreeLayout;
      ConstraintLayout totalAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAgreeLayout == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tvEmailInfo;
      TextView tvEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInfo == null) {
        break missingId;
      }

      id = R.id.tvIdError;
      TextView tvIdError = ViewBindings.findChildViewById(rootView, id);
      if (tvIdError == null) {
        break missingId;
      }

      id = R.id.tvIdLengthError;
      TextView tvIdLengthError = ViewBindings.findChildViewById(rootView, id);
      if (tvIdLengthError == null) {
        break missingId;
      }

      id = R.id.tvLoginInd;
      TextView tvLoginInd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInd == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new PinoRegisterBinding((ConstraintLayout) rootView, btnNext, clInputPw, clLoginId,
          clPolicyList, etEmail, ivDel, mandatoryBodyView, totalAgreeCb, totalAgreeLayout, totalTv,
          tvEmailInfo, tvIdError, tvIdLengthError, tvLoginInd, tvSubTitle, tvTitle);
    }
    // getResourceName yields the package-qualified name of the failing ID, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
