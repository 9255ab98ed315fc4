/*
 * Binds the activity_delivery_main layout: inflate builds the tree, bind resolves each required
 * child id against the root, and the constructor keeps the views in final fields for callers.
 * Besides ordinary views it binds ConstraintLayout Group and Guideline helpers, a FrameLayout
 * tabBody and a plain View. All of these are looked up the same way and all are required. The
 * first id that does not resolve stops binding with a NullPointerException carrying its resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * An instance exists only with every field non-null, since bind builds one only after all lookups
 * pass.
 */
public final class DeliveryMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clZenrovelAd;

  /**
   * Group and Guideline helpers are views in the tree, so they need ids in the layout just like
   * visible widgets and are checked the same way.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final Group groupHome;

  @NonNull
  public final Group groupLike;

  @NonNull
  public final Group groupMy;

  @NonNull
  public final Group groupUserToast;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivZenrovelAd;

  @NonNull
  public final ImageView ivCntBadge;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivToolTip;

  /**
   * Declared as FrameLayout, so the view under tabBody must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout tabBody;

  @NonNull
  public final AppCompatTextView tvZenrovelAdCashInfo;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvUserToast;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View vTabBorder;

  /**
   * Assigns each argument to its field without checking for null; bind is what ensures all are
   * present.
   */
  public DeliveryMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clZenrovelAd, @NonNull Group groupHistory, @NonNull Group groupHome,
      @NonNull Group groupLike, @NonNull Group groupMy, @NonNull Group groupUserToast,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivZenrovelAd, @NonNull ImageView ivCntBadge,
      @NonNull ImageView ivHistory, @NonNull ImageView ivHome, @NonNull ImageView ivLike,
      @NonNull ImageView ivMy, @NonNull ImageView ivToolTip, @NonNull FrameLayout tabBody,
      @NonNull AppCompatTextView tvZenrovelAdCashInfo, @NonNull TextView tvHistory,
      @NonNull TextView tvHome, @NonNull TextView tvLike, @NonNull TextView tvMy,
      @NonNull TextView tvUserToast, @NonNull View vTabBorder) {
    this.rootView = rootView;
    this.clZenrovelAd = clZenrovelAd;
    this.groupHistory = groupHistory;
    this.groupHome = groupHome;
    this.groupLike = groupLike;
    this.groupMy = groupMy;
    this.groupUserToast = groupUserToast;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.ivZenrovelAd = ivZenrovelAd;
    this.ivCntBadge = ivCntBadge;
    this.ivHistory = ivHistory;
    this.ivHome = ivHome;
    this.ivLike = ivLike;
    this.ivMy = ivMy;
    this.ivToolTip = ivToolTip;
    this.tabBody = tabBody;
    this.tvZenrovelAdCashInfo = tvZenrovelAdCashInfo;
    this.tvHistory = tvHistory;
    this.tvHome = tvHome;
    this.tvLike = tvLike;
    this.tvMy = tvMy;
    this.tvUserToast = tvUserToast;
    this.vTabBorder = vTabBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given as its root.
    return rootView;
  }

  @NonNull
  public static DeliveryMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, not parent;
    // parent still shapes the layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_delivery_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind is called after the optional attach, so a failed bind leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DeliveryMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups are ordered, and id is updated before each one, so with several views missing
    // only the first in this sequence is named.
    missingId: {
      id = R.id.clZenrovelAd;
      // findChildViewById searches the root's descendants but not the root itself, so the root's
      // own id is never matched here.
      ConstraintLayout clZenrovelAd = ViewBindings.findChildViewById(rootView, id);
      if (clZenrovelAd == null) {
        break missingId;
      }

      id = R.id.groupHistory;
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.groupHome;
      Group groupHome = ViewBindings.findChildViewById(rootView, id);
      if (groupHome == null) {
        break missingId;
      }

      id = R.id.groupLike;
      Group groupLike = ViewBindings.findChildViewById(rootView, id);
      if (groupLike == null) {
        break missingId;
      }

      id = R.id.groupMy;
      Group groupMy = ViewBindings.findChildViewById(rootView, id);
      if (groupMy == null) {
        break missingId;
      }

      id = R.id.groupUserToast;
      Group groupUserToast = ViewBindings.findChildViewById(rootView, id);
      if (groupUserToast == null) {
        break missingId;
      }

      id = R.id.guideline;
      // guideline and guideline2 are both required; if either one is missing from the layout,
      // binding stops.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivZenrovelAd;
      // The view under this id must be an AppCompatImageView instance, or the assignment throws
      // ClassCastException. The same holds for tvZenrovelAdCashInfo with AppCompatTextView.
      AppCompatImageView ivZenrovelAd = ViewBindings.findChildViewById(rootView, id);
      if (ivZenrovelAd == null) {
        break missingId;
      }

      id = R.id.ivCntBadge;
      ImageView ivCntBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivCntBadge == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMy;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.ivToolTip;
      ImageView ivToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ivToolTip == null) {
        break missingId;
      }

      id = R.id.tabBody;
      FrameLayout tabBody = ViewBindings.findChildViewById(rootView, id);
      if (tabBody == null) {
        break missingId;
      }

      id = R.id.tvZenrovelAdCashInfo;
      AppCompatTextView tvZenrovelAdCashInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvZenrovelAdCashInfo == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvMy;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tvUserToast;
      TextView tvUserToast = ViewBindings.findChildViewById(rootView, id);
      if (tvUserToast == null) {
        break missingId;
      }

      id = R.id.vTabBorder;
      View vTabBorder = ViewBindings.findChildViewById(rootView, id);
      if (vTabBorder == null) {
        break missingId;
      }

      // Runs only after every lookup above found a view; the cast throws ClassCastException if the
      // layout root is another type.
      return new DeliveryMainBinding((ConstraintLayout) rootView, clZenrovelAd, groupHistory,
          groupHome, groupLike, groupMy, groupUserToast, guideline, guideline2, ivZenrovelAd,
          ivCntBadge, ivHistory, ivHome, ivLike, ivMy, ivToolTip, tabBody, tvZenrovelAdCashInfo,
          tvHistory, tvHome, tvLike, tvMy, tvUserToast, vTabBorder);
    }
    // getResourceName maps the int id back to its package:type/entry name, so a missing vTabBorder
    // would be reported by a name ending in id/vTabBorder.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
