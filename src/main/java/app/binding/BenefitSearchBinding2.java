/*
 * Resolves the required children of a ConstraintLayout root by id and keeps them in final fields,
 * so callers reach each view without searching again. The constructor is private and no inflate
 * method is given, so bind is the only way to get an instance, and the caller must already hold an
 * inflated tree with these ids. bind checks the 17 children in alphabetical order of their ids. It
 * stops at the first absent one and throws a NullPointerException naming it, so a returned binding
 * holds no null field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

/**
 * Binds the merchant search menu included in the payable-merchant map (id merchantMenuView):
 * the filter texts, the tag area, the banner and the close and reset controls.
 */
public final class BenefitSearchBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomDAView cdvBanner;

  @NonNull
  public final ConstraintLayout clMenuLayout;

  @NonNull
  public final ConstraintLayout clTagLayout;

  /**
   * A constraint Group draws nothing itself; setting its visibility is applied to the views it
   * references, so showing or hiding that set is one call on this field.
   */
  @NonNull
  public final Group groupCashBack;

  @NonNull
  public final Group groupSelLocale;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEupMyeonDong;

  @NonNull
  public final TextView tvInfoBtn;

  @NonNull
  public final TextView tvKa;

  @NonNull
  public final TextView tvLocale;

  @NonNull
  public final TextView tvMoreCashBack;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSiGunGu;

  @NonNull
  public final View vBackTouchArea;

  @NonNull
  public final View vDummyBG;

  /**
   * Private, so bind is the only caller; it stores the views as given and checks nothing itself,
   * relying on bind to have rejected every null first.
   */
  private BenefitSearchBinding2(@NonNull ConstraintLayout rootView, @NonNull CustomDAView cdvBanner, @NonNull ConstraintLayout clMenuLayout, @NonNull ConstraintLayout clTagLayout, @NonNull Group groupCashBack, @NonNull Group groupSelLocale, @NonNull ImageView ivClose, @NonNull TextView tvCategory, @NonNull TextView tvEupMyeonDong, @NonNull TextView tvInfoBtn, @NonNull TextView tvKa, @NonNull TextView tvLocale, @NonNull TextView tvMoreCashBack, @NonNull TextView tvReset, @NonNull TextView tvSearch, @NonNull TextView tvSiGunGu, @NonNull View vBackTouchArea, @NonNull View vDummyBG) {
    this.rootView = rootView;
    this.cdvBanner = cdvBanner;
    this.clMenuLayout = clMenuLayout;
    this.clTagLayout = clTagLayout;
    this.groupCashBack = groupCashBack;
    this.groupSelLocale = groupSelLocale;
    this.ivClose = ivClose;
    this.tvCategory = tvCategory;
    this.tvEupMyeonDong = tvEupMyeonDong;
    this.tvInfoBtn = tvInfoBtn;
    this.tvKa = tvKa;
    this.tvLocale = tvLocale;
    this.tvMoreCashBack = tvMoreCashBack;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvSiGunGu = tvSiGunGu;
    this.vBackTouchArea = vBackTouchArea;
    this.vDummyBG = vDummyBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the root of the inflated layout. Lookups search below it, and only at the end
   * is rootView itself cast to ConstraintLayout, so a root of another class throws
   * ClassCastException even when all 17 children are found.
   */
  @NonNull
  public static BenefitSearchBinding2 bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the child that could not
    // be found, which the error path then reports.
    int id;
    missingId: {
      id = R.id.cdvBanner;
      // findChildViewById is generic, so this assignment casts the found view; a child with this
      // id that is not a CustomDAView throws ClassCastException instead of breaking out.
      CustomDAView cdvBanner = ViewBindings.findChildViewById(rootView, id);
      if (cdvBanner == null) {
        break missingId;
      }

      id = R.id.clMenuLayout;
      ConstraintLayout clMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMenuLayout == null) {
        break missingId;
      }

      id = R.id.clTagLayout;
      ConstraintLayout clTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTagLayout == null) {
        break missingId;
      }

      id = R.id.groupCashBack;
      Group groupCashBack = ViewBindings.findChildViewById(rootView, id);
      if (groupCashBack == null) {
        break missingId;
      }

      id = R.id.groupSelLocale;
      Group groupSelLocale = ViewBindings.findChildViewById(rootView, id);
      if (groupSelLocale == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvEupMyeonDong;
      TextView tvEupMyeonDong = ViewBindings.findChildViewById(rootView, id);
      if (tvEupMyeonDong == null) {
        break missingId;
      }

      id = R.id.tvInfoBtn;
      TextView tvInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBtn == null) {
        break missingId;
      }

      id = R.id.tvKa;
      TextView tvKa = ViewBindings.findChildViewById(rootView, id);
      if (tvKa == null) {
        break missingId;
      }

      id = R.id.tvLocale;
      TextView tvLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvLocale == null) {
        break missingId;
      }

      id = R.id.tvMoreCashBack;
      TextView tvMoreCashBack = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCashBack == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSiGunGu;
      TextView tvSiGunGu = ViewBindings.findChildViewById(rootView, id);
      if (tvSiGunGu == null) {
        break missingId;
      }

      id = R.id.vBackTouchArea;
      View vBackTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (vBackTouchArea == null) {
        break missingId;
      }

      id = R.id.vDummyBG;
      View vDummyBG = ViewBindings.findChildViewById(rootView, id);
      if (vDummyBG == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeed, so the root cast is the last check that can
      // fail.
      return new BenefitSearchBinding2((ConstraintLayout) rootView, cdvBanner, clMenuLayout, clTagLayout, groupCashBack, groupSelLocale, ivClose, tvCategory, tvEupMyeonDong, tvInfoBtn, tvKa, tvLocale, tvMoreCashBack, tvReset, tvSearch, tvSiGunGu, vBackTouchArea, vDummyBG);
    }
    // Example: cdvBanner is found but clMenuLayout is absent. id is left at R.id.clMenuLayout,
    // getResourceName returns its full name in package:type/entry form ending in id/clMenuLayout,
    // and the message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
