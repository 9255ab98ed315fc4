/*
 * View binding for the activity_taxi_cancel_notice layout. bind resolves thirteen children beneath
 * the root (three image views, four nested ConstraintLayouts, five text views and a
 * TaxiCouponBannerView), and the constructor stores them alongside the root, cast to
 * ConstraintLayout. The inflate overloads build the tree and delegate to bind, and callers then
 * reach the views through the public final fields. A missing child ends bind with a
 * NullPointerException carrying the resource name of the first absent ID.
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

import kr.co.norsano.custom.TaxiCouponBannerView;

public final class TaxiCancelNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Despite its btn prefix this field is typed TextView, so the layout element with this ID must
   * be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnHome;

  @NonNull
  public final ImageView btnSnackbarClose;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutDriverCancel;

  @NonNull
  public final ConstraintLayout layoutSnackbar;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvDriverReport;

  @NonNull
  public final TextView tvSnackbar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * A custom view from kr.co.norsano.custom. The layout must declare that class under this ID, or
   * the typed lookup in bind fails.
   */
  @NonNull
  public final TaxiCouponBannerView viewTaxiCouponBanner;

  public TaxiCancelNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnHome, @NonNull ImageView btnSnackbarClose, @NonNull ImageView ivError,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutDriverCancel,
      @NonNull ConstraintLayout layoutSnackbar, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvDriverReport, @NonNull TextView tvSnackbar, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TaxiCouponBannerView viewTaxiCouponBanner) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.btnSnackbarClose = btnSnackbarClose;
    this.ivError = ivError;
    this.layoutContents = layoutContents;
    this.layoutDriverCancel = layoutDriverCancel;
    this.layoutSnackbar = layoutSnackbar;
    this.layoutTitle = layoutTitle;
    this.tvDriverReport = tvDriverReport;
    this.tvSnackbar = tvSnackbar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewTaxiCouponBanner = viewTaxiCouponBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiCancelNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and false keeps addView
    // from being called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiCancelNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and only joined to parent by the addView below, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.activity_taxi_cancel_notice, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiCancelNoticeBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so the reported ID is the earliest missing one in this
      // sequence, which is not necessarily the first one in the layout file.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHome;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnSnackbarClose;
      ImageView btnSnackbarClose = ViewBindings.findChildViewById(rootView, id);
      if (btnSnackbarClose == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutDriverCancel;
      ConstraintLayout layoutDriverCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverCancel == null) {
        break missingId;
      }

      id = R.id.layoutSnackbar;
      ConstraintLayout layoutSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnackbar == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvDriverReport;
      TextView tvDriverReport = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverReport == null) {
        break missingId;
      }

      id = R.id.tvSnackbar;
      TextView tvSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbar == null) {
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

      id = R.id.viewTaxiCouponBanner;
      // The generic lookup casts to TaxiCouponBannerView. A view with this ID but of another class
      // throws ClassCastException instead of taking the missing-view path.
      TaxiCouponBannerView viewTaxiCouponBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewTaxiCouponBanner == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new TaxiCancelNoticeBinding((ConstraintLayout) rootView, btnBack, btnHome,
          btnSnackbarClose, ivError, layoutContents, layoutDriverCancel, layoutSnackbar, layoutTitle,
          tvDriverReport, tvSnackbar, tvSubTitle, tvTitle, viewTaxiCouponBanner);
    }
    // For example, with btnBack and btnHome present but btnSnackbarClose absent, id still equals
    // R.id.btnSnackbarClose here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
