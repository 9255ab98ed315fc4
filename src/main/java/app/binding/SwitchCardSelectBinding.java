/*
 * Binds the activity_switch_card_select layout: a ConstraintLayout root holding buttons, two
 * Groups for the empty and list states, an indicator, a ViewPager and several labels. inflate
 * creates the tree and hands it to bind. bind looks up each required child by ID in a fixed order,
 * then returns an immutable holder or throws, naming the first absent ID. Unlike the other
 * children, layoutRoot is not searched for: it is the root view itself, so rootView and layoutRoot
 * hold the same object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchCardSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnOk;

  /**
   * cardEmptyGroup and cardListGroup are ConstraintLayout Groups. Toggling the visibility of
   * either one shows or hides all the views it references at once.
   */
  @NonNull
  public final Group cardEmptyGroup;

  @NonNull
  public final Group cardListGroup;

  @NonNull
  public final CustomIndicatorView circleIndicator;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutCountIndicator;

  /**
   * The same instance as rootView. bind takes it from the root by a cast instead of finding it by
   * ID.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvStatePosition;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCard;

  /**
   * A classic ViewPager, not ViewPager2, so any adapter given to it must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPagerMainContent;

  /**
   * The argument order must match the field list. bind passes the cast root twice, once as
   * rootView and once as layoutRoot.
   */
  public SwitchCardSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView btnOk, @NonNull Group cardEmptyGroup, @NonNull Group cardListGroup,
      @NonNull CustomIndicatorView circleIndicator, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutCountIndicator,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvHint, @NonNull TextView tvHintTitle,
      @NonNull TextView tvSlash, @NonNull TextView tvStatePosition, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalCard, @NonNull ViewPager viewPagerMainContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.cardEmptyGroup = cardEmptyGroup;
    this.cardListGroup = cardListGroup;
    this.circleIndicator = circleIndicator;
    this.ivEmpty = ivEmpty;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutCountIndicator = layoutCountIndicator;
    this.layoutRoot = layoutRoot;
    this.tvHint = tvHint;
    this.tvHintTitle = tvHintTitle;
    this.tvSlash = tvSlash;
    this.tvStatePosition = tvStatePosition;
    this.tvTitle = tvTitle;
    this.tvTotalCard = tvTotalCard;
    this.viewPagerMainContent = viewPagerMainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the root is returned detached and without generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate LayoutParams; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_switch_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCardSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is named in the exception.
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that failed. The
    // lookup order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cardEmptyGroup;
      Group cardEmptyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (cardEmptyGroup == null) {
        break missingId;
      }

      id = R.id.cardListGroup;
      Group cardListGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (cardListGroup == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CustomIndicatorView circleIndicator = (CustomIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutCountIndicator;
      ConstraintLayout layoutCountIndicator = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCountIndicator == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the
      // root's own ID could not be found that way. The root is cast directly instead, and a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView tvHintTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvSlash;
      TextView tvSlash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.tvStatePosition;
      TextView tvStatePosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatePosition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCard;
      TextView tvTotalCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCard == null) {
        break missingId;
      }

      id = R.id.viewPagerMainContent;
      ViewPager viewPagerMainContent = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMainContent == null) {
        break missingId;
      }

      // The first argument and layoutRoot are both the same cast of rootView.
      return new SwitchCardSelectBinding((ConstraintLayout) rootView, btnNext, btnOk,
          cardEmptyGroup, cardListGroup, circleIndicator, ivEmpty, layoutCardInfo,
          layoutCountIndicator, layoutRoot, tvHint, tvHintTitle, tvSlash, tvStatePosition, tvTitle,
          tvTotalCard, viewPagerMainContent);
    }
    // The numeric id is turned into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
