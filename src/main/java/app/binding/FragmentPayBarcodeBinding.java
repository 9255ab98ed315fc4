/*
 * Gives typed access to the views of the fragment_pay_barcode layout through one final field per
 * required child plus the root: six ConstraintLayout sections, a CardView, a ConstraintLayout
 * Group, seven image views, eight text views and four Space views. inflate builds the tree from
 * that layout, attaches it to the parent only on request and passes the root to bind, which can
 * also be called on a tree built elsewhere. bind finds all twenty-seven children by id and calls
 * the constructor only when every lookup succeeds; the first missing id ends it with a
 * NullPointerException naming that id. Field names often differ from the ids, so the lookup id in
 * bind is the link to the XML.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class FragmentPayBarcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under its own id, separate from defaultBottomSpace, which comes from
   * spaceDefaultBottom.
   */
  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final CardView barcodeCard;

  @NonNull
  public final ConstraintLayout barcodeExpiredLayout;

  @NonNull
  public final AppCompatTextView barcodeExpiredReissueText;

  @NonNull
  public final AppCompatImageView barcodeExpiredReissueImage;

  /**
   * Found under id clBarcode; barcodeCard from cvBarcode, barcodeImage from ivBarcode and
   * barcodeGroup from grBarcode are each distinct views.
   */
  @NonNull
  public final ConstraintLayout barcodeLayout;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id rather than containing
   * them, and setting its visibility applies to the views it refers to; bind finds it as an
   * ordinary child.
   */
  @NonNull
  public final Group barcodeGroup;

  @NonNull
  public final AppCompatImageView barcodeDividerImage;

  @NonNull
  public final AppCompatImageView barcodeImage;

  @NonNull
  public final AppCompatTextView barcodeNumText;

  /**
   * Found under id clBarcodeQRArea, distinct from both barcodeLayout and qrCodeLayout.
   */
  @NonNull
  public final ConstraintLayout barcodeQrAreaLayout;

  @NonNull
  public final AppCompatImageView changeModeImage;

  @NonNull
  public final AppCompatTextView changeModeText;

  @NonNull
  public final ConstraintLayout modeChangeLayout;

  @NonNull
  public final ConstraintLayout qrExpiredLayout;

  @NonNull
  public final AppCompatImageView qrExpiredReissueImage;

  @NonNull
  public final AppCompatTextView qrExpiredReissueText;

  @NonNull
  public final AppCompatImageView qrCodeImage;

  /**
   * Found under id clQRcode; qrExpiredLayout, from clQRExpired, is a separate ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout qrCodeLayout;

  @NonNull
  public final Space defaultBottomSpace;

  @NonNull
  public final AppCompatTextView noticeText;

  @NonNull
  public final AppCompatTextView noticeTitleText;

  /**
   * Found under id ivReissue, a third reissue image besides barcodeExpiredReissueImage and
   * qrExpiredReissueImage.
   */
  @NonNull
  public final AppCompatImageView reissueImage;

  /**
   * topSpace comes from id spaceTop and topSpacer from id topSpacer: two separate Space views with
   * near-identical names and the same type, so mixing them up still compiles.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space topSpacer;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView timeTitleText;

  /**
   * Parameters are grouped by type, not by field order: bottomSpacer alone after the root, then
   * six ConstraintLayout slots, CardView and Group, seven AppCompatImageView, three Space and
   * eight AppCompatTextView. Any swap inside a run of one type still compiles but wires the wrong
   * view, so a direct caller must follow this order exactly; nothing here checks it.
   */
  public FragmentPayBarcodeBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottomSpacer,
      @NonNull ConstraintLayout barcodeLayout, @NonNull ConstraintLayout barcodeExpiredLayout,
      @NonNull ConstraintLayout barcodeQrAreaLayout, @NonNull ConstraintLayout modeChangeLayout,
      @NonNull ConstraintLayout qrExpiredLayout, @NonNull ConstraintLayout qrCodeLayout,
      @NonNull CardView barcodeCard, @NonNull Group barcodeGroup,
      @NonNull AppCompatImageView barcodeImage, @NonNull AppCompatImageView barcodeDividerImage,
      @NonNull AppCompatImageView barcodeExpiredReissueImage,
      @NonNull AppCompatImageView changeModeImage,
      @NonNull AppCompatImageView qrExpiredReissueImage, @NonNull AppCompatImageView qrCodeImage,
      @NonNull AppCompatImageView reissueImage, @NonNull Space defaultBottomSpace,
      @NonNull Space topSpace, @NonNull Space topSpacer,
      @NonNull AppCompatTextView barcodeExpiredReissueText,
      @NonNull AppCompatTextView barcodeNumText,
      @NonNull AppCompatTextView changeModeText, @NonNull AppCompatTextView noticeText,
      @NonNull AppCompatTextView noticeTitleText,
      @NonNull AppCompatTextView qrExpiredReissueText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView timeTitleText) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.barcodeCard = barcodeCard;
    this.barcodeExpiredLayout = barcodeExpiredLayout;
    this.barcodeExpiredReissueText = barcodeExpiredReissueText;
    this.barcodeExpiredReissueImage = barcodeExpiredReissueImage;
    this.barcodeLayout = barcodeLayout;
    this.barcodeGroup = barcodeGroup;
    this.barcodeDividerImage = barcodeDividerImage;
    this.barcodeImage = barcodeImage;
    this.barcodeNumText = barcodeNumText;
    this.barcodeQrAreaLayout = barcodeQrAreaLayout;
    this.changeModeImage = changeModeImage;
    this.changeModeText = changeModeText;
    this.modeChangeLayout = modeChangeLayout;
    this.qrExpiredLayout = qrExpiredLayout;
    this.qrExpiredReissueImage = qrExpiredReissueImage;
    this.qrExpiredReissueText = qrExpiredReissueText;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeLayout = qrCodeLayout;
    this.defaultBottomSpace = defaultBottomSpace;
    this.noticeText = noticeText;
    this.noticeTitleText = noticeTitleText;
    this.reissueImage = reissueImage;
    this.topSpace = topSpace;
    this.topSpacer = topSpacer;
    this.timeText = timeText;
    this.timeTitleText = timeTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the constructor's ConstraintLayout, the same view bind received before its cast.
    return rootView;
  }

  @NonNull
  public static FragmentPayBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and attaches by hand below, since attach true would
    // return the parent rather than the layout's root that bind needs; there is no inflate here
    // without a parent argument, so callers with none pass null and false.
    View root = inflater.inflate(R.layout.fragment_pay_barcode, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it directly, and
    // the root is added before bind checks any child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBarcodeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the throw after it; the return inside is
    // reached only when all twenty-seven succeed.
    missingId: {
      // Lookups run in the order written here, alphabetical by id, and stop at the first null, so
      // with both cvBarcode and tvTime absent the error names cvBarcode only.
      id = R.id.bottomSpacer;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.clBarcode;
      ConstraintLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.clBarcodeExpired;
      ConstraintLayout barcodeExpiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeExpiredLayout == null) {
        break missingId;
      }

      id = R.id.clBarcodeQRArea;
      ConstraintLayout barcodeQrAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeQrAreaLayout == null) {
        break missingId;
      }

      id = R.id.clModeChange;
      ConstraintLayout modeChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeChangeLayout == null) {
        break missingId;
      }

      id = R.id.clQRExpired;
      ConstraintLayout qrExpiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrExpiredLayout == null) {
        break missingId;
      }

      id = R.id.clQRcode;
      ConstraintLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.cvBarcode;
      CardView barcodeCard = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCard == null) {
        break missingId;
      }

      // The Group is found like any other child, so it must sit somewhere below rootView with this
      // id or bind fails here.
      id = R.id.grBarcode;
      Group barcodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (barcodeGroup == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      AppCompatImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.ivBarcodeDivider;
      AppCompatImageView barcodeDividerImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeDividerImage == null) {
        break missingId;
      }

      id = R.id.ivBarcodeExpiredReissue;
      AppCompatImageView barcodeExpiredReissueImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeExpiredReissueImage == null) {
        break missingId;
      }

      id = R.id.ivChangeMode;
      AppCompatImageView changeModeImage = ViewBindings.findChildViewById(rootView, id);
      if (changeModeImage == null) {
        break missingId;
      }

      id = R.id.ivQRExpiredReissue;
      AppCompatImageView qrExpiredReissueImage = ViewBindings.findChildViewById(rootView, id);
      if (qrExpiredReissueImage == null) {
        break missingId;
      }

      id = R.id.ivQRcode;
      AppCompatImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.ivReissue;
      AppCompatImageView reissueImage = ViewBindings.findChildViewById(rootView, id);
      if (reissueImage == null) {
        break missingId;
      }

      id = R.id.spaceDefaultBottom;
      Space defaultBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (defaultBottomSpace == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.topSpacer;
      Space topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = R.id.tvBarcodeExpiredReissue;
      AppCompatTextView barcodeExpiredReissueText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeExpiredReissueText == null) {
        break missingId;
      }

      id = R.id.tvBarcodeNum;
      AppCompatTextView barcodeNumText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeNumText == null) {
        break missingId;
      }

      id = R.id.tvChangeMode;
      AppCompatTextView changeModeText = ViewBindings.findChildViewById(rootView, id);
      if (changeModeText == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      AppCompatTextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      AppCompatTextView noticeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitleText == null) {
        break missingId;
      }

      id = R.id.tvQRExpiredReissue;
      AppCompatTextView qrExpiredReissueText = ViewBindings.findChildViewById(rootView, id);
      if (qrExpiredReissueText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      AppCompatTextView timeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's type-grouped order, not the lookup order; the cast
      // needs the root itself to be a ConstraintLayout, and a root of another type fails here with
      // ClassCastException after all children were found.
      return new FragmentPayBarcodeBinding((ConstraintLayout) rootView, bottomSpacer, barcodeLayout,
          barcodeExpiredLayout, barcodeQrAreaLayout, modeChangeLayout, qrExpiredLayout, qrCodeLayout,
          barcodeCard, barcodeGroup, barcodeImage, barcodeDividerImage, barcodeExpiredReissueImage,
          changeModeImage, qrExpiredReissueImage, qrCodeImage, reissueImage, defaultBottomSpace,
          topSpace, topSpacer, barcodeExpiredReissueText, barcodeNumText, changeModeText, noticeText,
          noticeTitleText, qrExpiredReissueText, timeText, timeTitleText);
    }
    // getResourceName gives the full package:type/entry name, so a missing tvTimeTitle is reported
    // with a name ending in id/tvTimeTitle; an id unknown to the resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
