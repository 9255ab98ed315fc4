/*
 * Holds typed references to the fourteen required views of the dialog_taxi_blacklist_notice
 * layout: ConstraintLayout sections, an ImageView and TextViews under a ConstraintLayout root. A
 * caller gets an instance either by inflating the layout, which calls bind on the new root, or by
 * calling bind directly on a root it already has. bind checks each id in order and builds the
 * binding only when all of them are found. Otherwise it throws a NullPointerException naming the
 * first missing resource.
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

public final class TaxiBlacklistNoticeDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and it contains every
   * other bound view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound as a TextView; a Button would also pass because it extends TextView, but a view of any
   * class outside that line makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ConstraintLayout layoutCallCenter;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutReason;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeSub;

  @NonNull
  public final TextView tvNoticeSubCallCenter;

  @NonNull
  public final TextView tvNoticeSubTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonDetail;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns fields; bind passes views that its lookups have already found non-null, while
   * direct callers must keep this parameter order, since eight TextView and four ConstraintLayout
   * parameters can be swapped without a compile error.
   */
  public TaxiBlacklistNoticeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView ivLine,
      @NonNull ConstraintLayout layoutCallCenter, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutReason, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvNotice, @NonNull TextView tvNoticeSub,
      @NonNull TextView tvNoticeSubCallCenter, @NonNull TextView tvNoticeSubTime,
      @NonNull TextView tvReason, @NonNull TextView tvReasonDetail, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivLine = ivLine;
    this.layoutCallCenter = layoutCallCenter;
    this.layoutContents = layoutContents;
    this.layoutReason = layoutReason;
    this.layoutTitle = layoutTitle;
    this.tvNotice = tvNotice;
    this.tvNoticeSub = tvNoticeSub;
    this.tvNoticeSubCallCenter = tvNoticeSubCallCenter;
    this.tvNoticeSubTime = tvNoticeSubTime;
    this.tvReason = tvReason;
    this.tvReasonDetail = tvReasonDetail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiBlacklistNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiBlacklistNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attaching through the inflater
    // would return the parent instead of the root that bind needs, so addView is called
    // separately.
    View root = inflater.inflate(R.layout.dialog_taxi_blacklist_notice, parent, false);
    // With attachToParent set, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiBlacklistNoticeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each found view goes into a local for the constructor call; the first null result breaks out
    // with id still naming that view.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layoutCallCenter;
      ConstraintLayout layoutCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCenter == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutReason;
      ConstraintLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvNoticeSub;
      TextView tvNoticeSub = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeSub == null) {
        break missingId;
      }

      id = R.id.tvNoticeSubCallCenter;
      TextView tvNoticeSubCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeSubCallCenter == null) {
        break missingId;
      }

      id = R.id.tvNoticeSubTime;
      TextView tvNoticeSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeSubTime == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonDetail;
      TextView tvReasonDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDetail == null) {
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

      // All fourteen lookups have succeeded here; the cast fails if the layout's top-level view is
      // not a ConstraintLayout.
      return new TaxiBlacklistNoticeDialogBinding((ConstraintLayout) rootView, btnConfirm, ivLine,
          layoutCallCenter, layoutContents, layoutReason, layoutTitle, tvNotice, tvNoticeSub,
          tvNoticeSubCallCenter, tvNoticeSubTime, tvReason, tvReasonDetail, tvSubTitle, tvTitle);
    }
    // If only layoutReason is missing, the first four lookups pass, id is R.id.layoutReason, and
    // getResourceName gives its full package:id/layoutReason name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the fixed prefix joined with that name, and the lookups
    // after the missing view are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
