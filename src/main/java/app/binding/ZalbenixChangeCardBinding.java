/*
 * Binds the activity_zalbenix_change_card layout, whose ConstraintLayout root is also exposed as
 * parentLayout, to typed fields. The inflate overloads inflate the layout unattached, add it to a
 * parent only on request, and hand the root to bind. bind searches the root's descendants for nine
 * views in a fixed order and takes the root itself for parentLayout. It throws a
 * NullPointerException with the resource name of the first view it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;

/**
 * Holds the views of activity_zalbenix_change_card. Every field is non-null once bind returns.
 */
public final class ZalbenixChangeCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a TextView, so the view the layout declares for btnNext must be a TextView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnNext;

  /**
   * Like viewPagerMainContent, this must be a CustomIndicatorView or a subclass in the layout for
   * bind to succeed.
   */
  @NonNull
  public final CustomIndicatorView circleIndicator;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutCountIndicator;

  /**
   * Same object as rootView: bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvStatePosition;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCard;

  @NonNull
  public final ViewPager viewPagerMainContent;

  public ZalbenixChangeCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull CustomIndicatorView circleIndicator, @NonNull ConstraintLayout layoutCardInfo,
      @NonNull ConstraintLayout layoutCountIndicator, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView tvSlash, @NonNull TextView tvStatePosition, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalCard, @NonNull ViewPager viewPagerMainContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.circleIndicator = circleIndicator;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutCountIndicator = layoutCountIndicator;
    this.parentLayout = parentLayout;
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
  public static ZalbenixChangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalbenixChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case, so addView below is the only place in this code
    // where the root gains a parent.
    View root = inflater.inflate(R.layout.activity_zalbenix_change_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalbenixChangeCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CustomIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutCountIndicator;
      ConstraintLayout layoutCountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountIndicator == null) {
        break missingId;
      }

      // The cast happens after layoutCountIndicator is found and before tvSlash is searched, so a
      // root of the wrong type throws ClassCastException before the last five ids are checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.tvSlash;
      TextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.tvStatePosition;
      TextView tvStatePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvStatePosition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCard;
      TextView tvTotalCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCard == null) {
        break missingId;
      }

      // viewPagerMainContent is checked last, so a missing pager is reported only when the eight
      // earlier views were found.
      id = R.id.viewPagerMainContent;
      ViewPager viewPagerMainContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMainContent == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already held as parentLayout.
      return new ZalbenixChangeCardBinding((ConstraintLayout) rootView, btnNext, circleIndicator,
          layoutCardInfo, layoutCountIndicator, parentLayout, tvSlash, tvStatePosition, tvTitle,
          tvTotalCard, viewPagerMainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
