/*
 * Wraps a camera-screen layout: a ConstraintLayout root with a button, three ConstraintLayout
 * sections, a FrameLayout, an ImageView and five custom text views, all exposed as final fields.
 * inflate, with or without a parent, builds the layout and passes its root to bind. bind finds all
 * eleven children in a fixed order and builds the object only when each exists, otherwise it
 * throws naming the first missing id. The constructor itself checks nothing, so bind is the path
 * that guarantees every field refers to a view that was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class EddOcrActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnEddOcrTakeCamera;

  @NonNull
  public final ConstraintLayout clEddOcrCameraAuth;

  @NonNull
  public final ConstraintLayout clEddOcrCameraHelp;

  @NonNull
  public final ConstraintLayout clEddOcrCameraMain;

  @NonNull
  public final FrameLayout flCameraPreview;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CustomTextView tvEddOcrCameraAuthBtn;

  @NonNull
  public final CustomTextView tvEddOcrCameraAuthDesc;

  @NonNull
  public final CustomTextView tvEddOcrCameraDesc;

  @NonNull
  public final CustomTextView tvEddOcrCameraSubDesc;

  @NonNull
  public final CustomTextView tvEddOcrRecognizeStatus;

  public EddOcrActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEddOcrTakeCamera, @NonNull ConstraintLayout clEddOcrCameraAuth,
      @NonNull ConstraintLayout clEddOcrCameraHelp, @NonNull ConstraintLayout clEddOcrCameraMain,
      @NonNull FrameLayout flCameraPreview, @NonNull ImageView ivArrow,
      @NonNull CustomTextView tvEddOcrCameraAuthBtn, @NonNull CustomTextView tvEddOcrCameraAuthDesc,
      @NonNull CustomTextView tvEddOcrCameraDesc, @NonNull CustomTextView tvEddOcrCameraSubDesc,
      @NonNull CustomTextView tvEddOcrRecognizeStatus) {
    this.rootView = rootView;
    this.btnEddOcrTakeCamera = btnEddOcrTakeCamera;
    this.clEddOcrCameraAuth = clEddOcrCameraAuth;
    this.clEddOcrCameraHelp = clEddOcrCameraHelp;
    this.clEddOcrCameraMain = clEddOcrCameraMain;
    this.flCameraPreview = flCameraPreview;
    this.ivArrow = ivArrow;
    this.tvEddOcrCameraAuthBtn = tvEddOcrCameraAuthBtn;
    this.tvEddOcrCameraAuthDesc = tvEddOcrCameraAuthDesc;
    this.tvEddOcrCameraDesc = tvEddOcrCameraDesc;
    this.tvEddOcrCameraSubDesc = tvEddOcrCameraSubDesc;
    this.tvEddOcrRecognizeStatus = tvEddOcrRecognizeStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EddOcrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the root detached for the caller to
    // place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EddOcrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the result is the layout's root even when parent is given;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_edd_ocr, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EddOcrActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Every step writes id before searching, so a null result breaks out with that view's id; if
    // clEddOcrCameraHelp and tvEddOcrCameraDesc are both missing, the help section is reported
    // because it is checked third and the text view ninth.
    missingId: {
      id = R.id.btnEddOcrTakeCamera;
      Button btnEddOcrTakeCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnEddOcrTakeCamera == null) {
        break missingId;
      }

      id = R.id.clEddOcrCameraAuth;
      ConstraintLayout clEddOcrCameraAuth = ViewBindings.findChildViewById(rootView, id);
      if (clEddOcrCameraAuth == null) {
        break missingId;
      }

      id = R.id.clEddOcrCameraHelp;
      ConstraintLayout clEddOcrCameraHelp = ViewBindings.findChildViewById(rootView, id);
      if (clEddOcrCameraHelp == null) {
        break missingId;
      }

      id = R.id.clEddOcrCameraMain;
      ConstraintLayout clEddOcrCameraMain = ViewBindings.findChildViewById(rootView, id);
      if (clEddOcrCameraMain == null) {
        break missingId;
      }

      // flCameraPreview is looked up like any other child; a layout without it throws here before
      // the text views are examined.
      id = R.id.flCameraPreview;
      FrameLayout flCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (flCameraPreview == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvEddOcrCameraAuthBtn;
      CustomTextView tvEddOcrCameraAuthBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEddOcrCameraAuthBtn == null) {
        break missingId;
      }

      id = R.id.tvEddOcrCameraAuthDesc;
      CustomTextView tvEddOcrCameraAuthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEddOcrCameraAuthDesc == null) {
        break missingId;
      }

      id = R.id.tvEddOcrCameraDesc;
      CustomTextView tvEddOcrCameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEddOcrCameraDesc == null) {
        break missingId;
      }

      id = R.id.tvEddOcrCameraSubDesc;
      CustomTextView tvEddOcrCameraSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEddOcrCameraSubDesc == null) {
        break missingId;
      }

      // Last of the eleven lookups; reaching the return below means every child was found.
      id = R.id.tvEddOcrRecognizeStatus;
      CustomTextView tvEddOcrRecognizeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEddOcrRecognizeStatus == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new EddOcrActivityBinding((ConstraintLayout) rootView, btnEddOcrTakeCamera,
          clEddOcrCameraAuth, clEddOcrCameraHelp, clEddOcrCameraMain, flCameraPreview, ivArrow,
          tvEddOcrCameraAuthBtn, tvEddOcrCameraAuthDesc, tvEddOcrCameraDesc, tvEddOcrCameraSubDesc,
          tvEddOcrRecognizeStatus);
    }
    // getResourceName gives the id in package:type/entry form, which the message appends to its
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
