/*
 * Holds typed references to the views of the activity_authguide layout, so callers can reach each
 * one without calling findViewById themselves. A caller either hands an already inflated tree to
 * bind, or calls an inflate overload, which inflates the layout and then goes through bind. bind
 * looks up each required child by resource id in a fixed order. It then either builds an instance
 * holding all of them or throws, naming the first id it could not find. After construction no
 * lookup happens again, so the references stay tied to the one view tree they were found in.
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

/**
 * Every field is final and set once by the constructor, so an instance always refers to views from
 * a single tree; when built through bind, none of them is null.
 */
public final class AuthGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnConfirm is typed as a TextView rather than a Button, so click handling on it goes through
   * the plain View listener API.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivShoe;

  @NonNull
  public final ConstraintLayout layoutAlarm;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutMic;

  @NonNull
  public final ConstraintLayout layoutPhone;

  @NonNull
  public final ConstraintLayout layoutShoe;

  @NonNull
  public final TextView tvAlarmContent;

  @NonNull
  public final TextView tvAlarmTitle;

  @NonNull
  public final TextView tvAppContent;

  @NonNull
  public final TextView tvAppTitle;

  @NonNull
  public final TextView tvCameraContent;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvContactContent;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvLocationContent;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvMicContent;

  @NonNull
  public final TextView tvMicTitle;

  @NonNull
  public final TextView tvPhoneContent;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvShoeContent;

  @NonNull
  public final TextView tvShoeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view, view1 and view3 to view8 fields are typed only as View, so widget-specific methods
   * need a cast; the gaps in the numbering follow the ids that bind looks up.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  public AuthGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivAlarm, @NonNull ImageView ivAlert, @NonNull ImageView ivApp,
      @NonNull ImageView ivCamera, @NonNull ImageView ivContact, @NonNull ImageView ivLocation,
      @NonNull ImageView ivMic, @NonNull ImageView ivPhone, @NonNull ImageView ivShoe,
      @NonNull ConstraintLayout layoutAlarm, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutMic, @NonNull ConstraintLayout layoutPhone,
      @NonNull ConstraintLayout layoutShoe, @NonNull TextView tvAlarmContent,
      @NonNull TextView tvAlarmTitle, @NonNull TextView tvAppContent, @NonNull TextView tvAppTitle,
      @NonNull TextView tvCameraContent, @NonNull TextView tvCameraTitle,
      @NonNull TextView tvContactContent, @NonNull TextView tvContactTitle,
      @NonNull TextView tvLocationContent, @NonNull TextView tvLocationTitle,
      @NonNull TextView tvMicContent, @NonNull TextView tvMicTitle, @NonNull TextView tvPhoneContent,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvShoeContent,
      @NonNull TextView tvShoeTitle, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull View view1, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivAlarm = ivAlarm;
    this.ivAlert = ivAlert;
    this.ivApp = ivApp;
    this.ivCamera = ivCamera;
    this.ivContact = ivContact;
    this.ivLocation = ivLocation;
    this.ivMic = ivMic;
    this.ivPhone = ivPhone;
    this.ivShoe = ivShoe;
    this.layoutAlarm = layoutAlarm;
    this.layoutContents = layoutContents;
    this.layoutMic = layoutMic;
    this.layoutPhone = layoutPhone;
    this.layoutShoe = layoutShoe;
    this.tvAlarmContent = tvAlarmContent;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAppContent = tvAppContent;
    this.tvAppTitle = tvAppTitle;
    this.tvCameraContent = tvCameraContent;
    this.tvCameraTitle = tvCameraTitle;
    this.tvContactContent = tvContactContent;
    this.tvContactTitle = tvContactTitle;
    this.tvLocationContent = tvLocationContent;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMicContent = tvMicContent;
    this.tvMicTitle = tvMicTitle;
    this.tvPhoneContent = tvPhoneContent;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvShoeContent = tvShoeContent;
    this.tvShoeTitle = tvShoeTitle;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the top of the bound tree and the
   * view a caller places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached until the caller places it.
   */
  @NonNull
  public static AuthGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves two roles: it builds the root's layout parameters during inflation, and it
   * receives the root only when attachToParent is true. With false, the parent is consulted but
   * never modified.
   */
  @NonNull
  public static AuthGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than the
    // parent, which is the view bind must cast and search.
    View root = inflater.inflate(R.layout.activity_authguide, parent, false);
    // Attaching after inflation gives the same end result as attaching during it, while root still
    // points at the layout itself; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw NullPointerException here if the inflated layout lacks any expected id.
    return bind(root);
  }

  /**
   * Binds an existing tree. rootView must be a ConstraintLayout, or the cast at construction
   * throws ClassCastException. Each of the 39 child ids must also resolve to a view of the
   * matching field type.
   */
  @NonNull
  public static AuthGuideBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // failed lookup for the error message.
    int id;
    // The labeled block gives all failures one exit: any null lookup breaks to the code after it,
    // while a full success returns from inside and never reaches the throw.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the earliest absent id
      // is reported; for example, with both ivMic and tvTitle missing, the message names ivMic.
      id = R.id.btnConfirm;
      // ViewBindings searches beneath rootView and yields null when nothing matches, which the
      // check below turns into a break.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivAlarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivApp;
      ImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivShoe;
      ImageView ivShoe = ViewBindings.findChildViewById(rootView, id);
      if (ivShoe == null) {
        break missingId;
      }

      id = R.id.layoutAlarm;
      ConstraintLayout layoutAlarm = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlarm == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutMic;
      ConstraintLayout layoutMic = ViewBindings.findChildViewById(rootView, id);
      if (layoutMic == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      ConstraintLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutShoe;
      ConstraintLayout layoutShoe = ViewBindings.findChildViewById(rootView, id);
      if (layoutShoe == null) {
        break missingId;
      }

      id = R.id.tvAlarmContent;
      TextView tvAlarmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmContent == null) {
        break missingId;
      }

      id = R.id.tvAlarmTitle;
      TextView tvAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTitle == null) {
        break missingId;
      }

      id = R.id.tvAppContent;
      TextView tvAppContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAppContent == null) {
        break missingId;
      }

      id = R.id.tvAppTitle;
      TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.tvCameraContent;
      TextView tvCameraContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraContent == null) {
        break missingId;
      }

      id = R.id.tvCameraTitle;
      TextView tvCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = R.id.tvContactContent;
      TextView tvContactContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContactContent == null) {
        break missingId;
      }

      id = R.id.tvContactTitle;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tvLocationContent;
      TextView tvLocationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationContent == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvMicContent;
      TextView tvMicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMicContent == null) {
        break missingId;
      }

      id = R.id.tvMicTitle;
      TextView tvMicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneContent;
      TextView tvPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneContent == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvShoeContent;
      TextView tvShoeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShoeContent == null) {
        break missingId;
      }

      id = R.id.tvShoeTitle;
      TextView tvShoeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShoeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only after all 39 lookups succeeded, so every argument is non-null here.
      return new AuthGuideBinding((ConstraintLayout) rootView, btnConfirm, ivAlarm, ivAlert, ivApp,
          ivCamera, ivContact, ivLocation, ivMic, ivPhone, ivShoe, layoutAlarm, layoutContents,
          layoutMic, layoutPhone, layoutShoe, tvAlarmContent, tvAlarmTitle, tvAppContent, tvAppTitle,
          tvCameraContent, tvCameraTitle, tvContactContent, tvContactTitle, tvLocationContent,
          tvLocationTitle, tvMicContent, tvMicTitle, tvPhoneContent, tvPhoneTitle, tvShoeContent,
          tvShoeTitle, tvTitle, view, view1, view3, view4, view5, view7, view8);
    }
    // getResourceName turns the saved numeric id into its package:type/name form so the message is
    // readable; it throws Resources.NotFoundException for an id these resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at binding time, instead of
    // leaving a null field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
