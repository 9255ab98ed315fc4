/*
 * Holds typed references to the views of the activity_eco_mileage_swap layout so callers reach
 * them without findViewById. A caller either uses inflate, which builds the tree and hands it to
 * bind, or calls bind on a tree it already has. bind looks up eighteen children by ID in a fixed
 * order. It then either builds the binding or throws an exception naming the first ID it did not
 * find. All nineteen fields, root included, are final and fixed by the constructor.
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

public final class MileageSwapBinding implements ViewBinding {
  /**
   * The layout root itself, which getRoot returns; bind obtains it by casting its argument, not by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mileageIcon;

  @NonNull
  public final ImageView pointIcon;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topMarginView;

  @NonNull
  public final ImageView walkIcon;

  @NonNull
  public final ConstraintLayout mileageInfoLayout;

  @NonNull
  public final ConstraintLayout perMaxLayout;

  @NonNull
  public final ConstraintLayout perMaxBoxLayout;

  @NonNull
  public final ConstraintLayout swapInfoLayout;

  @NonNull
  public final TextView achieveMessageText;

  @NonNull
  public final TextView achieveMileageText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView myMissionText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView swapMileageText;

  @NonNull
  public final TextView swapMoneyText;

  @NonNull
  public final TextView swapTitleText;

  @NonNull
  public final TextView walkCountText;

  @NonNull
  public final View walkIconBar;

  public MileageSwapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mileageIcon,
      @NonNull ImageView pointIcon, @NonNull View topMarginView, @NonNull ImageView walkIcon,
      @NonNull ConstraintLayout mileageInfoLayout, @NonNull ConstraintLayout perMaxLayout,
      @NonNull ConstraintLayout perMaxBoxLayout, @NonNull ConstraintLayout swapInfoLayout,
      @NonNull TextView achieveMessageText, @NonNull TextView achieveMileageText,
      @NonNull TextView gradeText, @NonNull TextView myMissionText, @NonNull TextView percentText,
      @NonNull TextView swapMileageText, @NonNull TextView swapMoneyText,
      @NonNull TextView swapTitleText, @NonNull TextView walkCountText,
      @NonNull View walkIconBar) {
    this.rootView = rootView;
    this.mileageIcon = mileageIcon;
    this.pointIcon = pointIcon;
    this.topMarginView = topMarginView;
    this.walkIcon = walkIcon;
    this.mileageInfoLayout = mileageInfoLayout;
    this.perMaxLayout = perMaxLayout;
    this.perMaxBoxLayout = perMaxBoxLayout;
    this.swapInfoLayout = swapInfoLayout;
    this.achieveMessageText = achieveMessageText;
    this.achieveMileageText = achieveMileageText;
    this.gradeText = gradeText;
    this.myMissionText = myMissionText;
    this.percentText = percentText;
    this.swapMileageText = swapMileageText;
    this.swapMoneyText = swapMoneyText;
    this.swapTitleText = swapTitleText;
    this.walkCountText = walkCountText;
    this.walkIconBar = walkIconBar;
  }

  /**
   * Returns the stored root, the same instance bind received, so the caller can display or attach
   * the whole tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static MileageSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MileageSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to the
    // parent without adding the view; adding is left to the next step.
    View root = inflater.inflate(R.layout.activity_eco_mileage_swap, parent, false);
    // When attachToParent is true, parent must be non-null; the view is added before bind runs its
    // lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so inflated trees and trees passed straight to bind go through the
    // same lookups.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView.
   * The order of the checks decides which ID is reported when several are missing. For example, if
   * ivMileageIcon and ivPointIcon are found but ivTopMargin is not, id still holds
   * R.id.ivTopMargin at the break, the message names it, and the fifteen later IDs are never
   * checked.
   */
  @NonNull
  public static MileageSwapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // id is declared outside the block so it keeps its last value after a break; the block's only
    // normal exit is the return, so reaching the code after it means a lookup failed.
    missingId: {
      id = R.id.ivMileageIcon;
      ImageView mileageIcon = ViewBindings.findChildViewById(rootView, id);
      if (mileageIcon == null) {
        break missingId;
      }

      id = R.id.ivPointIcon;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.ivTopMargin;
      View topMarginView = ViewBindings.findChildViewById(rootView, id);
      if (topMarginView == null) {
        break missingId;
      }

      id = R.id.ivWalkIcon;
      ImageView walkIcon = ViewBindings.findChildViewById(rootView, id);
      if (walkIcon == null) {
        break missingId;
      }

      id = R.id.layoutMileageInfo;
      ConstraintLayout mileageInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mileageInfoLayout == null) {
        break missingId;
      }

      id = R.id.layoutPerMax;
      ConstraintLayout perMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (perMaxLayout == null) {
        break missingId;
      }

      id = R.id.layoutPerMaxBox;
      ConstraintLayout perMaxBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (perMaxBoxLayout == null) {
        break missingId;
      }

      id = R.id.layoutSwapInfo;
      ConstraintLayout swapInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (swapInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvAchieveMessage;
      TextView achieveMessageText = ViewBindings.findChildViewById(rootView, id);
      if (achieveMessageText == null) {
        break missingId;
      }

      id = R.id.tvAchieveMileage;
      TextView achieveMileageText = ViewBindings.findChildViewById(rootView, id);
      if (achieveMileageText == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.tvMyMission;
      TextView myMissionText = ViewBindings.findChildViewById(rootView, id);
      if (myMissionText == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tvSwapMileage;
      TextView swapMileageText = ViewBindings.findChildViewById(rootView, id);
      if (swapMileageText == null) {
        break missingId;
      }

      id = R.id.tvSwapMoney;
      TextView swapMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (swapMoneyText == null) {
        break missingId;
      }

      id = R.id.tvSwapTitle;
      TextView swapTitleText = ViewBindings.findChildViewById(rootView, id);
      if (swapTitleText == null) {
        break missingId;
      }

      id = R.id.tvWalkCount;
      TextView walkCountText = ViewBindings.findChildViewById(rootView, id);
      if (walkCountText == null) {
        break missingId;
      }

      id = R.id.walkIconBar;
      View walkIconBar = ViewBindings.findChildViewById(rootView, id);
      if (walkIconBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only after all eighteen lookups succeed.
      return new MileageSwapBinding((ConstraintLayout) rootView, mileageIcon, pointIcon,
          topMarginView, walkIcon, mileageInfoLayout, perMaxLayout, perMaxBoxLayout, swapInfoLayout,
          achieveMessageText, achieveMileageText, gradeText, myMissionText, percentText,
          swapMileageText, swapMoneyText, swapTitleText, walkCountText, walkIconBar);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends in this unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
