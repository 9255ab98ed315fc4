/*
 * Binds R.layout.activity_myinfo_main to typed fields for its three arrows, its row containers, a
 * custom text view and the text views for ID, mobile, registration info and withdrawal. The
 * one-argument inflate delegates to the three-argument form with no parent. That form inflates the
 * tree and passes its root to bind, which resolves every child by ID and then calls the
 * constructor. Several fields are found under IDs whose names differ from the field names, so the
 * lookup IDs in bind, not the field names, must match the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MyInfoMainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.ivArrow, not an ID named after this field; arrowIv1 and arrowIv2 follow the
   * same pattern with ivArrow1 and ivArrow2.
   */
  public final ImageView arrowIv;

  public final ImageView arrowIv1;

  public final ImageView arrowIv2;

  public final ConstraintLayout layoutChangePassword;

  public final ConstraintLayout layoutChangeUserInfo;

  public final ConstraintLayout infoBoxLayout;

  public final ConstraintLayout layoutLogout;

  /**
   * Typed as the app's CustomTextView, so the view under R.id.myinfoTextView must be that class,
   * or the cast in bind throws ClassCastException.
   */
  public final CustomTextView myinfoTextView;

  /**
   * Looked up under R.id.registInfo_linearLayout, and the binding types it as a ConstraintLayout.
   */
  public final ConstraintLayout registInfoLinearLayout;

  public final TextView tvChangePw;

  public final TextView tvChangeUserInfo;

  public final TextView tvId;

  public final TextView tvIdTitle;

  public final TextView tvLogout;

  public final TextView tvMobile;

  public final TextView tvMobileTitle;

  public final TextView tvRegistInfo;

  public final TextView tvWithdraw;

  /**
   * Assigns each view unchanged. The argument order must match the call in bind, since many
   * parameters share a type and a swap would still compile.
   */
  public MyInfoMainBinding(ConstraintLayout rootView, ImageView arrowIv,
      ImageView arrowIv1, ImageView arrowIv2,
      ConstraintLayout layoutChangePassword,
      ConstraintLayout layoutChangeUserInfo, ConstraintLayout infoBoxLayout,
      ConstraintLayout layoutLogout, CustomTextView myinfoTextView,
      ConstraintLayout registInfoLinearLayout, TextView tvChangePw,
      TextView tvChangeUserInfo, TextView tvId, TextView tvIdTitle,
      TextView tvLogout, TextView tvMobile, TextView tvMobileTitle,
      TextView tvRegistInfo, TextView tvWithdraw) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.arrowIv1 = arrowIv1;
    this.arrowIv2 = arrowIv2;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutChangeUserInfo = layoutChangeUserInfo;
    this.infoBoxLayout = infoBoxLayout;
    this.layoutLogout = layoutLogout;
    this.myinfoTextView = myinfoTextView;
    this.registInfoLinearLayout = registInfoLinearLayout;
    this.tvChangePw = tvChangePw;
    this.tvChangeUserInfo = tvChangeUserInfo;
    this.tvId = tvId;
    this.tvIdTitle = tvIdTitle;
    this.tvLogout = tvLogout;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
    this.tvRegistInfo = tvRegistInfo;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and never attaches, so the caller decides where the returned root goes; without
   * a parent, the XML root's layout params are not resolved against anything.
   */
  public static MyInfoMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyInfoMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added below only on request, so bind receives the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_myinfo_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID in id before its lookup, so a null result, after break, reports
   * exactly that ID. Example: if tvMobile is missing, fourteen lookups have passed, id equals
   * R.id.tvMobile, and the exception names it.
   */
  public static MyInfoMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView arrowIv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIv1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView arrowIv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIv2 == null) {
        break missingId;
      }

      // The layout fields are found under IDs that start with "layout", for example
      // layoutChangePassword for layoutChangePassword.
      id = R.id.layoutChangePassword;
      ConstraintLayout layoutChangePassword = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePassword == null) {
        break missingId;
      }

      id = R.id.layoutChangeUserInfo;
      ConstraintLayout layoutChangeUserInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeUserInfo == null) {
        break missingId;
      }

      // The ID here is layoutInfoBox while the field is infoBoxLayout, so renaming either side
      // means checking the other.
      id = R.id.layoutInfoBox;
      ConstraintLayout infoBoxLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoBoxLayout == null) {
        break missingId;
      }

      id = R.id.layoutLogout;
      ConstraintLayout layoutLogout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.myinfoTextView;
      CustomTextView myinfoTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (myinfoTextView == null) {
        break missingId;
      }

      id = R.id.registInfo_linearLayout;
      ConstraintLayout registInfoLinearLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (registInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.tvChangePw;
      TextView tvChangePw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangePw == null) {
        break missingId;
      }

      id = R.id.tvChangeUserInfo;
      TextView tvChangeUserInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUserInfo == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIdTitle;
      TextView tvIdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileTitle;
      TextView tvMobileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tvRegistInfo;
      TextView tvRegistInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegistInfo == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all eighteen children are found.
      return new MyInfoMainBinding((ConstraintLayout) rootView, arrowIv, arrowIv1, arrowIv2,
          layoutChangePassword, layoutChangeUserInfo, infoBoxLayout, layoutLogout, myinfoTextView,
          registInfoLinearLayout, tvChangePw, tvChangeUserInfo, tvId, tvIdTitle, tvLogout, tvMobile,
          tvMobileTitle, tvRegistInfo, tvWithdraw);
    }
    // Reached only through break, with id still holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
