/*
 * Holds the views of the activity_cdd_reject layout in one object of typed final fields. These
 * cover two buttons, four ConstraintLayout sections, a CardView, an ImageView and ten
 * CustomTextViews. Either inflate overload creates the tree and passes it to bind. bind looks up
 * all seventeen children in a fixed order and builds the binding only when every one is present.
 * Otherwise it throws a NullPointerException naming the first id it failed to find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ActivityCddRejectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clAboutCustomerReg;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clChangedUserInfo;

  @NonNull
  public final ConstraintLayout clCustomCallCenter;

  @NonNull
  public final CardView cvCustomCallCenter;

  @NonNull
  public final ImageView ivCaution;

  @NonNull
  public final CustomTextView tvAboutCustomerReg;

  @NonNull
  public final CustomTextView tvCallCenterCloseDay;

  @NonNull
  public final CustomTextView tvCallCenterOpenTime;

  @NonNull
  public final CustomTextView tvCallCenterOpenTimeTitle;

  @NonNull
  public final CustomTextView tvCallCenterTelNumber;

  @NonNull
  public final CustomTextView tvCallCenterTitle;

  @NonNull
  public final CustomTextView tvCddRejectMessage1;

  @NonNull
  public final CustomTextView tvCddRejectTitle;

  @NonNull
  public final CustomTextView tvChangedUserInfo;

  /**
   * Arguments are positional, and ten in a row share the CustomTextView type. The call in bind
   * must list them in exactly this order, because a swapped pair still compiles but wires the
   * wrong view to a field.
   */
  public ActivityCddRejectBinding(@NonNull ConstraintLayout root, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout clAboutCustomerReg,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clChangedUserInfo,
      @NonNull ConstraintLayout clCustomCallCenter, @NonNull CardView cvCustomCallCenter,
      @NonNull ImageView ivCaution, @NonNull CustomTextView tvAboutCustomerReg,
      @NonNull CustomTextView tvCallCenterCloseDay,
      @NonNull CustomTextView tvCallCenterOpenTime,
      @NonNull CustomTextView tvCallCenterOpenTimeTitle,
      @NonNull CustomTextView tvCallCenterTelNumber,
      @NonNull CustomTextView tvCallCenterTitle, @NonNull CustomTextView tvCddRejectMessage1,
      @NonNull CustomTextView tvCddRejectTitle, @NonNull CustomTextView tvChangedUserInfo) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clAboutCustomerReg = clAboutCustomerReg;
    this.clBottom = clBottom;
    this.clChangedUserInfo = clChangedUserInfo;
    this.clCustomCallCenter = clCustomCallCenter;
    this.cvCustomCallCenter = cvCustomCallCenter;
    this.ivCaution = ivCaution;
    this.tvAboutCustomerReg = tvAboutCustomerReg;
    this.tvCallCenterCloseDay = tvCallCenterCloseDay;
    this.tvCallCenterOpenTime = tvCallCenterOpenTime;
    this.tvCallCenterOpenTimeTitle = tvCallCenterOpenTimeTitle;
    this.tvCallCenterTelNumber = tvCallCenterTelNumber;
    this.tvCallCenterTitle = tvCallCenterTitle;
    this.tvCddRejectMessage1 = tvCddRejectMessage1;
    this.tvCddRejectTitle = tvCddRejectTitle;
    this.tvChangedUserInfo = tvChangedUserInfo;
  }

  /**
   * Returns the same root view that bind received, which is the view a caller displays or adds to
   * a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCddRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root have no parent layout to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCddRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while the false
    // flag leaves attaching to the explicit addView below. A null parent combined with
    // attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.activity_cdd_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCddRejectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared error code, with id still naming
    // the view that was not found.
    missingId: {
      // For example, if btnCancel is present but btnConfirm is absent, the second break leaves id
      // at R.id.btnConfirm, and the message reports that id.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clAboutCustomerReg;
      ConstraintLayout clAboutCustomerReg = ViewBindings.findChildViewById(rootView, id);
      if (clAboutCustomerReg == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clChangedUserInfo;
      ConstraintLayout clChangedUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clChangedUserInfo == null) {
        break missingId;
      }

      id = R.id.clCustomCallCenter;
      ConstraintLayout clCustomCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCustomCallCenter == null) {
        break missingId;
      }

      // The declared type of each local has to match the element in the layout. findChildViewById
      // is generic, so a view of another type causes a ClassCastException on this assignment
      // instead of a null.
      id = R.id.cvCustomCallCenter;
      CardView cvCustomCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomCallCenter == null) {
        break missingId;
      }

      id = R.id.ivCaution;
      ImageView ivCaution = ViewBindings.findChildViewById(rootView, id);
      if (ivCaution == null) {
        break missingId;
      }

      id = R.id.tvAboutCustomerReg;
      CustomTextView tvAboutCustomerReg = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCustomerReg == null) {
        break missingId;
      }

      id = R.id.tvCallCenterCloseDay;
      CustomTextView tvCallCenterCloseDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenterCloseDay == null) {
        break missingId;
      }

      id = R.id.tvCallCenterOpenTime;
      CustomTextView tvCallCenterOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenterOpenTime == null) {
        break missingId;
      }

      id = R.id.tvCallCenterOpenTimeTitle;
      CustomTextView tvCallCenterOpenTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenterOpenTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvCallCenterTelNumber;
      CustomTextView tvCallCenterTelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenterTelNumber == null) {
        break missingId;
      }

      id = R.id.tvCallCenterTitle;
      CustomTextView tvCallCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvCddRejectMessage1;
      CustomTextView tvCddRejectMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCddRejectMessage1 == null) {
        break missingId;
      }

      id = R.id.tvCddRejectTitle;
      CustomTextView tvCddRejectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCddRejectTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call below means all seventeen children
      // were found.
      id = R.id.tvChangedUserInfo;
      CustomTextView tvChangedUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangedUserInfo == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown even though every child was found.
      return new ActivityCddRejectBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          clAboutCustomerReg, clBottom, clChangedUserInfo, clCustomCallCenter, cvCustomCallCenter,
          ivCaution, tvAboutCustomerReg, tvCallCenterCloseDay, tvCallCenterOpenTime,
          tvCallCenterOpenTimeTitle, tvCallCenterTelNumber, tvCallCenterTitle, tvCddRejectMessage1,
          tvCddRejectTitle, tvChangedUserInfo);
    }
    // Converts the numeric id left by the failed lookup into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
