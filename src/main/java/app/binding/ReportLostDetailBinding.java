/*
 * Holds direct references to the views of the activity_report_lost_detail layout, so callers need
 * no lookups of their own. inflate builds the view tree and passes its root to bind. bind looks up
 * 34 required children by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. When every lookup succeeds, bind passes all the views to the
 * constructor, which only stores them. Every field is final, and the object keeps no other state.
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
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class ReportLostDetailBinding implements ViewBinding {
  /**
   * The inflated top-level view; getRoot returns it, and bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardStatus;

  /**
   * Same object as rootView: bind fills it by casting the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbeNix;

  @NonNull
  public final ImageView ivDetailInfo;

  @NonNull
  public final ConstraintLayout layoutAfContents;

  @NonNull
  public final ConstraintLayout layoutCardBalance;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutCnvgContents;

  @NonNull
  public final LinearLayout layoutLossBtns;

  @NonNull
  public final ConstraintLayout layoutReportContents;

  @NonNull
  public final CustomInfoContentsView tvAfNotice;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvCancelLoss;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvExpiredStatus;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvExpiryDateLabel;

  @NonNull
  public final TextView tvInfoLostResult;

  @NonNull
  public final CustomInfoContentsView tvNotice1;

  @NonNull
  public final CustomInfoContentsView tvNotice2;

  @NonNull
  public final CustomInfoContentsView tvNotice3;

  @NonNull
  public final CustomInfoContentsView tvNotice4;

  @NonNull
  public final CustomInfoContentsView tvNoticeAf;

  @NonNull
  public final CustomInfoContentsView tvNoticeAf1;

  @NonNull
  public final CustomInfoContentsView tvNoticeCnvg1;

  @NonNull
  public final CustomInfoContentsView tvNoticeCnvg2;

  @NonNull
  public final CustomInfoContentsView tvNoticeCnvg3;

  @NonNull
  public final CustomInfoContentsView tvNoticeCnvg4;

  @NonNull
  public final TextView tvNoticeImportTitle;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvReisssue;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final View vLine;

  /**
   * Stores the given references as they are, with no lookup or null check; bind is the path that
   * guarantees each one was found.
   */
  public ReportLostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardStatus,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivCard,
      @NonNull ImageView ivZalbeNix, @NonNull ImageView ivDetailInfo,
      @NonNull ConstraintLayout layoutAfContents, @NonNull ConstraintLayout layoutCardBalance,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutCnvgContents,
      @NonNull LinearLayout layoutLossBtns, @NonNull ConstraintLayout layoutReportContents,
      @NonNull CustomInfoContentsView tvAfNotice, @NonNull TextView tvBalanceLabel,
      @NonNull TextView tvCancelLoss, @NonNull TextView tvCardBalance, @NonNull TextView tvCardName,
      @NonNull TextView tvExpiredStatus, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvExpiryDateLabel, @NonNull TextView tvInfoLostResult,
      @NonNull CustomInfoContentsView tvNotice1, @NonNull CustomInfoContentsView tvNotice2,
      @NonNull CustomInfoContentsView tvNotice3, @NonNull CustomInfoContentsView tvNotice4,
      @NonNull CustomInfoContentsView tvNoticeAf, @NonNull CustomInfoContentsView tvNoticeAf1,
      @NonNull CustomInfoContentsView tvNoticeCnvg1, @NonNull CustomInfoContentsView tvNoticeCnvg2,
      @NonNull CustomInfoContentsView tvNoticeCnvg3, @NonNull CustomInfoContentsView tvNoticeCnvg4,
      @NonNull TextView tvNoticeImportTitle, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvReisssue, @NonNull TextView tvRequest, @NonNull View vLine) {
    this.rootView = rootView;
    this.clCardStatus = clCardStatus;
    this.constraintLayout = constraintLayout;
    this.ivCard = ivCard;
    this.ivZalbeNix = ivZalbeNix;
    this.ivDetailInfo = ivDetailInfo;
    this.layoutAfContents = layoutAfContents;
    this.layoutCardBalance = layoutCardBalance;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutCnvgContents = layoutCnvgContents;
    this.layoutLossBtns = layoutLossBtns;
    this.layoutReportContents = layoutReportContents;
    this.tvAfNotice = tvAfNotice;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvCancelLoss = tvCancelLoss;
    this.tvCardBalance = tvCardBalance;
    this.tvCardName = tvCardName;
    this.tvExpiredStatus = tvExpiredStatus;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryDateLabel = tvExpiryDateLabel;
    this.tvInfoLostResult = tvInfoLostResult;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvNotice4 = tvNotice4;
    this.tvNoticeAf = tvNoticeAf;
    this.tvNoticeAf1 = tvNoticeAf1;
    this.tvNoticeCnvg1 = tvNoticeCnvg1;
    this.tvNoticeCnvg2 = tvNoticeCnvg2;
    this.tvNoticeCnvg3 = tvNoticeCnvg3;
    this.tvNoticeCnvg4 = tvNoticeCnvg4;
    this.tvNoticeImportTitle = tvNoticeImportTitle;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvReisssue = tvReisssue;
    this.tvRequest = tvRequest;
    this.vLine = vLine;
  }

  /**
   * Returns the same stored object on every call; this is the view to show or add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root, and the layout parameters in
    // the root's XML are not applied, since the inflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportLostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attachment returns the
    // parent rather than the new root. The root is added by hand below, so bind still receives the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_report_lost_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here ends in a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated, so it can be used without going through inflate.
   */
  @NonNull
  public static ReportLostDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still readable after a
    // break.
    int id;
    // Each lookup sets id first, then breaks out of this block if the view is not found. The break
    // skips the return and falls through to the exception, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.clCardStatus;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The result is cast to the variable's type, so a view of another class with this id fails
      // with a ClassCastException rather than returning null.
      ConstraintLayout clCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (clCardStatus == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the clCardStatus lookup has already run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbeNix;
      ImageView ivZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbeNix == null) {
        break missingId;
      }

      id = R.id.ivDetailInfo;
      ImageView ivDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailInfo == null) {
        break missingId;
      }

      id = R.id.layoutAfContents;
      ConstraintLayout layoutAfContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfContents == null) {
        break missingId;
      }

      id = R.id.layoutCardBalance;
      ConstraintLayout layoutCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBalance == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutCnvgContents;
      ConstraintLayout layoutCnvgContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutCnvgContents == null) {
        break missingId;
      }

      id = R.id.layoutLossBtns;
      // This is the only LinearLayout among these containers. Changing its class in the layout
      // means changing the field, the constructor parameter and this local together.
      LinearLayout layoutLossBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutLossBtns == null) {
        break missingId;
      }

      id = R.id.layoutReportContents;
      ConstraintLayout layoutReportContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportContents == null) {
        break missingId;
      }

      id = R.id.tvAfNotice;
      // Like the TextView lookups, the view with this id must really be a CustomInfoContentsView,
      // or the cast fails.
      CustomInfoContentsView tvAfNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAfNotice == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvCancelLoss;
      TextView tvCancelLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLoss == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvExpiredStatus;
      TextView tvExpiredStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredStatus == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvExpiryDateLabel;
      TextView tvExpiryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateLabel == null) {
        break missingId;
      }

      id = R.id.tvInfoLostResult;
      TextView tvInfoLostResult = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLostResult == null) {
        break missingId;
      }

      id = R.id.tvNotice1;
      CustomInfoContentsView tvNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice1 == null) {
        break missingId;
      }

      id = R.id.tvNotice2;
      CustomInfoContentsView tvNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tvNotice3;
      CustomInfoContentsView tvNotice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice3 == null) {
        break missingId;
      }

      id = R.id.tvNotice4;
      CustomInfoContentsView tvNotice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice4 == null) {
        break missingId;
      }

      id = R.id.tvNoticeAf;
      CustomInfoContentsView tvNoticeAf = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAf == null) {
        break missingId;
      }

      id = R.id.tvNoticeAf1;
      CustomInfoContentsView tvNoticeAf1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeAf1 == null) {
        break missingId;
      }

      id = R.id.tvNoticeCnvg1;
      CustomInfoContentsView tvNoticeCnvg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCnvg1 == null) {
        break missingId;
      }

      id = R.id.tvNoticeCnvg2;
      CustomInfoContentsView tvNoticeCnvg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCnvg2 == null) {
        break missingId;
      }

      id = R.id.tvNoticeCnvg3;
      CustomInfoContentsView tvNoticeCnvg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCnvg3 == null) {
        break missingId;
      }

      id = R.id.tvNoticeCnvg4;
      CustomInfoContentsView tvNoticeCnvg4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCnvg4 == null) {
        break missingId;
      }

      id = R.id.tvNoticeImportTitle;
      TextView tvNoticeImportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeImportTitle == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tvReisssue;
      TextView tvReisssue = ViewBindings.findChildViewById(rootView, id);
      if (tvReisssue == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      // The id is viewLine while the field is vLine, so searching the layout for vLine will not
      // find this view; renaming either side must keep the pair in step.
      id = R.id.viewLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many adjacent parameters share
      // a type, so a swap would still compile and bind the wrong views.
      return new ReportLostDetailBinding((ConstraintLayout) rootView, clCardStatus,
          constraintLayout, ivCard, ivZalbeNix, ivDetailInfo, layoutAfContents, layoutCardBalance,
          layoutCardInfo, layoutCnvgContents, layoutLossBtns, layoutReportContents, tvAfNotice,
          tvBalanceLabel, tvCancelLoss, tvCardBalance, tvCardName, tvExpiredStatus, tvExpiryDate,
          tvExpiryDateLabel, tvInfoLostResult, tvNotice1, tvNotice2, tvNotice3, tvNotice4,
          tvNoticeAf, tvNoticeAf1, tvNoticeCnvg1, tvNoticeCnvg2, tvNoticeCnvg3, tvNoticeCnvg4,
          tvNoticeImportTitle, tvNoticeTitle, tvReisssue, tvRequest, vLine);
    }
    // Example: if every view through tvExpiryDateLabel is found but tvInfoLostResult is missing,
    // id still holds R.id.tvInfoLostResult, so the message ends with a name of the form
    // package:id/tvInfoLostResult.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
