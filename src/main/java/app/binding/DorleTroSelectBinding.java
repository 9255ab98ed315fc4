/*
 * Binds a card-selection layout built around a ViewPager, a page indicator, position and total
 * counters and a next button, all children of a ConstraintLayout root. Both inflate overloads end
 * in bind, which looks up the children one by one and throws naming the first id not found. One
 * field, layoutRoot, is not looked up: it is the root view itself, so it and rootView are the same
 * object in every constructed binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;

public final class DorleTroSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final CustomIndicatorView circleIndicator;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutCountIndicator;

  /**
   * Always the same object as rootView, since bind fills it from the root cast rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvSlash;

  @NonNull
  public final AppCompatTextView tvStatePosition;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalCard;

  @NonNull
  public final ViewPager viewPagerMainContent;

  /**
   * Stores the references only; passing layoutRoot separately from rootView lets a direct caller
   * make them differ, while bind never does.
   */
  public DorleTroSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull CustomIndicatorView circleIndicator,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutCountIndicator,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView tvSlash,
      @NonNull AppCompatTextView tvStatePosition, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalCard, @NonNull ViewPager viewPagerMainContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.circleIndicator = circleIndicator;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutCountIndicator = layoutCountIndicator;
    this.layoutRoot = layoutRoot;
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
  public static DorleTroSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorleTroSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; the root is attached below, if at all.
    View root = inflater.inflate(R.layout.activity_ezl_switch_select, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorleTroSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Any break leaves the block with id set to the id that found nothing, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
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

      // Taken from the root itself, so id is not updated and no break is possible at this step; a
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tvSlash;
      AppCompatTextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.tvStatePosition;
      AppCompatTextView tvStatePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvStatePosition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCard;
      AppCompatTextView tvTotalCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCard == null) {
        break missingId;
      }

      id = R.id.viewPagerMainContent;
      // The declared type ViewPager drives the generic lookup's cast, so a view of another class
      // under this id throws ClassCastException instead of breaking.
      ViewPager viewPagerMainContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMainContent == null) {
        break missingId;
      }

      return new DorleTroSelectBinding((ConstraintLayout) rootView, btnNext, circleIndicator,
          layoutCardInfo, layoutCountIndicator, layoutRoot, tvSlash, tvStatePosition, tvTitle,
          tvTotalCard, viewPagerMainContent);
    }
    // Reaches here only via a break, so id always names a real id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
