/*
 * Binds the children of the activity_ezl_nfc_tag layout to typed final fields under a
 * ConstraintLayout root: eight ConstraintLayout sections, one ConstraintLayout Group, three
 * AppCompat image views and nine AppCompat text views. inflate builds the tree and passes its root
 * to bind, which looks up each id in a fixed order, throws a NullPointerException naming the first
 * one absent and only then builds an instance. Nothing here sets text, images, listeners or
 * visibility; callers do that through the fields after binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorletec.konamoney.R;

/**
 * Each field is filled from an id of the same name, and the fields, constructor parameters and
 * bind's lookups all list them in the same order, so adding a view means changing each of these
 * and the constructor call in bind.
 */
public final class EzlNfcTagBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Never looked up; bind casts its argument, so this field cannot cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBalance;

  /**
   * A ConstraintLayout rather than a button type; any click behaviour has to be attached to it by
   * the caller.
   */
  @NonNull
  public final ConstraintLayout clCloseBtn;

  @NonNull
  public final ConstraintLayout clContents;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clNfcTag;

  @NonNull
  public final ConstraintLayout clNfcTagImage;

  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * A ConstraintLayout Group draws nothing itself; in that library its visibility applies to the
   * views it references, yet bind requires it like any other child.
   */
  @NonNull
  public final Group grCheckBalance;

  @NonNull
  public final AppCompatImageView ivBalanceDivider;

  /**
   * Because the cast targets AppCompatImageView, a view under this id must be that class or a
   * subclass; a base ImageView fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivLoadingProgress;

  @NonNull
  public final AppCompatImageView ivNfcTag;

  @NonNull
  public final AppCompatTextView tvAmt;

  @NonNull
  public final AppCompatTextView tvAmtTitle;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCardNameTitle;

  @NonNull
  public final AppCompatTextView tvHeaderSubtitle;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvNfcTagGuideTitle;

  @NonNull
  public final AppCompatTextView tvRechargeFee;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Only assigns; it trusts its arguments, and the non-null guarantee comes from bind calling it
   * after every lookup succeeded.
   */
  public EzlNfcTagBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBalance,
      @NonNull ConstraintLayout clCloseBtn, @NonNull ConstraintLayout clContents,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clNfcTag,
      @NonNull ConstraintLayout clNfcTagImage, @NonNull ConstraintLayout clRecharge,
      @NonNull ConstraintLayout clToolbar, @NonNull Group grCheckBalance,
      @NonNull AppCompatImageView ivBalanceDivider, @NonNull AppCompatImageView ivLoadingProgress,
      @NonNull AppCompatImageView ivNfcTag, @NonNull AppCompatTextView tvAmt,
      @NonNull AppCompatTextView tvAmtTitle, @NonNull AppCompatTextView tvCardName,
      @NonNull AppCompatTextView tvCardNameTitle, @NonNull AppCompatTextView tvHeaderSubtitle,
      @NonNull AppCompatTextView tvHeaderTitle, @NonNull AppCompatTextView tvNfcTagGuideTitle,
      @NonNull AppCompatTextView tvRechargeFee, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.clBalance = clBalance;
    this.clCloseBtn = clCloseBtn;
    this.clContents = clContents;
    this.clHeader = clHeader;
    this.clNfcTag = clNfcTag;
    this.clNfcTagImage = clNfcTagImage;
    this.clRecharge = clRecharge;
    this.clToolbar = clToolbar;
    this.grCheckBalance = grCheckBalance;
    this.ivBalanceDivider = ivBalanceDivider;
    this.ivLoadingProgress = ivLoadingProgress;
    this.ivNfcTag = ivNfcTag;
    this.tvAmt = tvAmt;
    this.tvAmtTitle = tvAmtTitle;
    this.tvCardName = tvCardName;
    this.tvCardNameTitle = tvCardNameTitle;
    this.tvHeaderSubtitle = tvHeaderSubtitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvNfcTagGuideTitle = tvNfcTagGuideTitle;
    this.tvRechargeFee = tvRechargeFee;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent: the root is inflated without container layout params and is not attached.
   */
  @NonNull
  public static EzlNfcTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzlNfcTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for that parent,
    // while the attach happens in the next step.
    View root = inflater.inflate(R.layout.activity_ezl_nfc_tag, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches beneath the given root and skips the root itself; the
   * root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static EzlNfcTagBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id keeps the last id tried when a lookup breaks out; the return inside the block means code
    // after it runs only on a miss.
    missingId: {
      // With clBalance present but clCloseBtn and tvAmt both absent, id is R.id.clCloseBtn at the
      // break and only that name reaches the message.
      id = R.id.clBalance;
      ConstraintLayout clBalance = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clBalance == null) {
        break missingId;
      }

      id = R.id.clCloseBtn;
      ConstraintLayout clCloseBtn = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clCloseBtn == null) {
        break missingId;
      }

      id = R.id.clContents;
      ConstraintLayout clContents = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clContents == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clNfcTag;
      ConstraintLayout clNfcTag = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clNfcTag == null) {
        break missingId;
      }

      id = R.id.clNfcTagImage;
      ConstraintLayout clNfcTagImage = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clNfcTagImage == null) {
        break missingId;
      }

      id = R.id.clRecharge;
      ConstraintLayout clRecharge = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clRecharge == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // Found by id like any view, so a layout that drops the Group fails here even though it
      // draws nothing.
      id = R.id.grCheckBalance;
      Group grCheckBalance = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (grCheckBalance == null) {
        break missingId;
      }

      id = R.id.ivBalanceDivider;
      AppCompatImageView ivBalanceDivider = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceDivider == null) {
        break missingId;
      }

      id = R.id.ivLoadingProgress;
      AppCompatImageView ivLoadingProgress = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingProgress == null) {
        break missingId;
      }

      id = R.id.ivNfcTag;
      AppCompatImageView ivNfcTag = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivNfcTag == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      AppCompatTextView tvAmt = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvAmtTitle;
      AppCompatTextView tvAmtTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAmtTitle == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      AppCompatTextView tvCardName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNameTitle;
      AppCompatTextView tvCardNameTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCardNameTitle == null) {
        break missingId;
      }

      id = R.id.tvHeaderSubtitle;
      AppCompatTextView tvHeaderSubtitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      AppCompatTextView tvHeaderTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvNfcTagGuideTitle;
      AppCompatTextView tvNfcTagGuideTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNfcTagGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvRechargeFee;
      AppCompatTextView tvRechargeFee = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeFee == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children were found, so a root of
      // another type fails with ClassCastException here.
      return new EzlNfcTagBinding((ConstraintLayout) rootView, clBalance, clCloseBtn, clContents,
          clHeader, clNfcTag, clNfcTagImage, clRecharge, clToolbar, grCheckBalance,
          ivBalanceDivider, ivLoadingProgress, ivNfcTag, tvAmt, tvAmtTitle, tvCardName,
          tvCardNameTitle, tvHeaderSubtitle, tvHeaderTitle, tvNfcTagGuideTitle, tvRechargeFee,
          tvToolbarTitle);
    }
    // getResourceName yields the package:type/entry form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, raised at bind time rather
    // than on first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
