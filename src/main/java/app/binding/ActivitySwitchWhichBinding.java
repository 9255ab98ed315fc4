/*
 * Wraps the switch layout and keeps its ConstraintLayout root and twelve required children as
 * final fields. These are two matching groups of transfer container, contents container, arrow or
 * icon image, alert image, title and contents text, one group for basic and one for card.
 * Inflation always ends in bind, which searches the root for each id in a fixed order. Bind
 * constructs the binding only after all twelve are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ActivitySwitchWhichBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToBasic;

  @NonNull
  public final ImageView ivToCard2;

  @NonNull
  public final ConstraintLayout layoutBasicContents;

  @NonNull
  public final ConstraintLayout layoutCardContents;

  @NonNull
  public final ConstraintLayout layoutTransferToBasic;

  @NonNull
  public final ConstraintLayout layoutTransferToCard;

  @NonNull
  public final ImageView tvBasicAlert;

  @NonNull
  public final ImageView tvCardAlert;

  @NonNull
  public final CustomTextView tvToBasicContents;

  @NonNull
  public final CustomTextView tvToBasicTitle;

  @NonNull
  public final CustomTextView tvToCardContents;

  @NonNull
  public final CustomTextView tvToCardTitle;

  /**
   * The twelve views are stored as passed, with no null check beyond the annotations; bind is the
   * path that guarantees each one exists under the root.
   */
  public ActivitySwitchWhichBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToBasic, @NonNull ImageView ivToCard2,
      @NonNull ConstraintLayout layoutBasicContents,
      @NonNull ConstraintLayout layoutCardContents,
      @NonNull ConstraintLayout layoutTransferToBasic,
      @NonNull ConstraintLayout layoutTransferToCard, @NonNull ImageView tvBasicAlert,
      @NonNull ImageView tvCardAlert, @NonNull CustomTextView tvToBasicContents,
      @NonNull CustomTextView tvToBasicTitle, @NonNull CustomTextView tvToCardContents,
      @NonNull CustomTextView tvToCardTitle) {
    this.rootView = rootView;
    this.ivToBasic = ivToBasic;
    this.ivToCard2 = ivToCard2;
    this.layoutBasicContents = layoutBasicContents;
    this.layoutCardContents = layoutCardContents;
    this.layoutTransferToBasic = layoutTransferToBasic;
    this.layoutTransferToCard = layoutTransferToCard;
    this.tvBasicAlert = tvBasicAlert;
    this.tvCardAlert = tvCardAlert;
    this.tvToBasicContents = tvToBasicContents;
    this.tvToBasicTitle = tvToBasicTitle;
    this.tvToCardContents = tvToCardContents;
    this.tvToCardTitle = tvToCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchWhichBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload always passes a null parent and a false attach flag, so the returned root has
    // no parent and no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchWhichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attachToRoot is false. The view is added
    // to parent separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_switch_which, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchWhichBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // Each step overwrites id before its lookup, so a break always leaves the id of the view that
    // was not found. For example, if both card title views are missing, only tvToCardContents is
    // reported, because its check comes first.
    missingId: {
      id = R.id.ivToBasic;
      ImageView ivToBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivToBasic == null) {
        break missingId;
      }

      id = R.id.ivToCard2;
      ImageView ivToCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivToCard2 == null) {
        break missingId;
      }

      id = R.id.layoutBasicContents;
      ConstraintLayout layoutBasicContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasicContents == null) {
        break missingId;
      }

      id = R.id.layoutCardContents;
      ConstraintLayout layoutCardContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContents == null) {
        break missingId;
      }

      id = R.id.layoutTransferToBasic;
      ConstraintLayout layoutTransferToBasic = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferToBasic == null) {
        break missingId;
      }

      id = R.id.layoutTransferToCard;
      ConstraintLayout layoutTransferToCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferToCard == null) {
        break missingId;
      }

      // Despite the tv prefix, both alert lookups expect ImageView. A TextView at these ids would
      // not match the declared type.
      id = R.id.tvBasicAlert;
      ImageView tvBasicAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicAlert == null) {
        break missingId;
      }

      id = R.id.tvCardAlert;
      ImageView tvCardAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAlert == null) {
        break missingId;
      }

      // The four CustomTextView lookups come last, so these are reached only after all eight
      // container and image views are confirmed.
      id = R.id.tvToBasicContents;
      CustomTextView tvToBasicContents = ViewBindings.findChildViewById(rootView, id);
      if (tvToBasicContents == null) {
        break missingId;
      }

      id = R.id.tvToBasicTitle;
      CustomTextView tvToBasicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToBasicTitle == null) {
        break missingId;
      }

      id = R.id.tvToCardContents;
      CustomTextView tvToCardContents = ViewBindings.findChildViewById(rootView, id);
      if (tvToCardContents == null) {
        break missingId;
      }

      id = R.id.tvToCardTitle;
      CustomTextView tvToCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToCardTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked. A different root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ActivitySwitchWhichBinding((ConstraintLayout) rootView, ivToBasic, ivToCard2,
          layoutBasicContents, layoutCardContents, layoutTransferToBasic, layoutTransferToCard,
          tvBasicAlert, tvCardAlert, tvToBasicContents, tvToBasicTitle, tvToCardContents,
          tvToCardTitle);
    }
    // The name resolved from id gives a readable message instead of a raw integer. If the id has
    // no resource name, getResourceName throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
