/*
 * Gathers typed references to the children of an inflated ConstraintLayout screen built around a
 * ViewPager, an indicator view and several text views. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and call bind. bind resolves nine children by
 * id in a fixed order and aliases the root itself as layoutRoot. It throws a NullPointerException
 * naming the first id it cannot find.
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

public final class RemittanceSelectCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout, not a Button, so any listener for it is set on the layout itself.
   */
  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final CustomIndicatorView circleIndicator;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutCountIndicator;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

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

  public RemittanceSelectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose,
      @NonNull CustomIndicatorView circleIndicator, @NonNull ConstraintLayout layoutCardInfo,
      @NonNull ConstraintLayout layoutCountIndicator, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView tvSlash, @NonNull TextView tvStatePosition, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalCard, @NonNull ViewPager viewPagerMainContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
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
  public static RemittanceSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with a null parent and false, so the root has no parent layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemittanceSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. A true attachToParent is applied by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remittance_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemittanceSelectCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten before each lookup, so a break leaves it at the first missing child. If
    // tvSlash is absent, the error names tvSlash even though the four earlier children were found.
    missingId: {
      id = R.id.btnClose;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      // layoutRoot needs no lookup and cannot be null, because it is the root itself. It skips the
      // null check and relies only on the cast.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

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

      // Checked last, so a missing ViewPager is reported only when every earlier child is present.
      id = R.id.viewPagerMainContent;
      ViewPager viewPagerMainContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMainContent == null) {
        break missingId;
      }

      // A root of another type would already have failed the earlier layoutRoot cast, so this
      // second cast cannot throw.
      return new RemittanceSelectCardBinding((ConstraintLayout) rootView, btnClose,
          circleIndicator, layoutCardInfo, layoutCountIndicator, layoutRoot, tvSlash, tvStatePosition,
          tvTitle, tvTotalCard, viewPagerMainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
