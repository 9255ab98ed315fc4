/*
 * Binds the activity_pino_consent layout to eleven typed child fields plus its ConstraintLayout
 * root. inflate, either with a parent and attach flag or through the one-argument overload with no
 * parent, inflates the layout and passes the root to bind. bind checks every id in the
 * constructor's parameter order. It returns a binding only if all are found, and otherwise throws
 * a NullPointerException naming the first missing one. Because every field is final, a binding
 * stays tied to the single hierarchy it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class PinoConsentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout baseBackBtn;

  public final TextView baseTitleTv;

  public final ConstraintLayout baseToolBarLayout;

  public final TextView btnNext;

  public final ConstraintLayout clPolicyList;

  public final LinearLayout mandatoryBodyView;

  public final ImageView totalAgreeCb;

  public final ConstraintLayout totalAgreeLayout;

  public final TextView totalTv;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  public PinoConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseBackBtn, @NonNull TextView baseTitleTv,
      @NonNull ConstraintLayout baseToolBarLayout, @NonNull TextView btnNext,
      @NonNull ConstraintLayout clPolicyList, @NonNull LinearLayout mandatoryBodyView,
      @NonNull ImageView totalAgreeCb, @NonNull ConstraintLayout totalAgreeLayout,
      @NonNull TextView totalTv, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseBackBtn = baseBackBtn;
    this.baseTitleTv = baseTitleTv;
    this.baseToolBarLayout = baseToolBarLayout;
    this.btnNext = btnNext;
    this.clPolicyList = clPolicyList;
    this.mandatoryBodyView = mandatoryBodyView;
    this.totalAgreeCb = totalAgreeCb;
    this.totalAgreeLayout = totalAgreeLayout;
    this.totalTv = totalTv;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinoConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params, so the root's layout_*
    // attributes are dropped. Because attachToParent is false, addView is never reached with that
    // null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinoConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout's root rather than parent; bind depends on
    // receiving that root.
    View root = inflater.inflate(R.layout.activity_pino_consent, parent, false);
    // parent must be non-null here, or addView throws NullPointerException. A later failure in
    // bind leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinoConsentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup records its id before searching. For example, if the first six views are found
    // and totalAgreeCb is not, the break leaves id at R.id.totalAgreeCb, and the last four ids are
    // never searched.
    missingId: {
      id = R.id.baseBackBtn;
      // Each local's declared type must match the found view's class, or the assignment throws
      // ClassCastException instead of breaking.
      ConstraintLayout baseBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseBackBtn == null) {
        break missingId;
      }

      id = R.id.baseTitleTv;
      TextView baseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleTv == null) {
        break missingId;
      }

      id = R.id.baseToolBarLayout;
      ConstraintLayout baseToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBarLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clPolicyList;
      ConstraintLayout clPolicyList = ViewBindings.findChildViewById(rootView, id);
      if (clPolicyList == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // eleven lookups succeed.
      return new PinoConsentBinding((ConstraintLayout) rootView, baseBackBtn, baseTitleTv,
          baseToolBarLayout, btnNext, clPolicyList, mandatoryBodyView, totalAgreeCb,
          totalAgreeLayout, totalTv, tvSubTitle, tvTitle);
    }
    // Reached only through a break. getResourceName gives the full name of the last id tried, and
    // it throws Resources.NotFoundException if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
