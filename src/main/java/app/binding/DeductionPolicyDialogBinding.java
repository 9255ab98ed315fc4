/*
 * Binds the dialog_main_deduction_policy layout to thirteen typed child views plus its
 * ConstraintLayout root, so dialog code reaches buttons, images, layouts, the scroll view and text
 * blocks through final fields instead of repeated lookups. The no-parent inflate delegates to the
 * three-argument inflate. That overload inflates the layout, optionally attaches it, and then
 * calls bind. bind resolves each child in a fixed order and only constructs the object once all
 * are found. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class DeductionPolicyDialogBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. bind fills it by casting the passed view, so a root
   * that is not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final ConstraintLayout layoutPolicyBox;

  @NonNull
  public final ScrollView scrollPolicy;

  @NonNull
  public final TextView tvContents1;

  @NonNull
  public final TextView tvContents2;

  @NonNull
  public final CustomInfoContentsView tvContents3;

  @NonNull
  public final CustomInfoContentsView tvContents4;

  @NonNull
  public final TextView tvPolicyTitle;

  /**
   * Stores the references as given. The NonNull annotations are not checked at runtime, so only
   * bind guarantees that every field is a real view from one tree.
   */
  public DeductionPolicyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnNext, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLine, @NonNull ConstraintLayout layoutContents,
      @NonNull LinearLayout layoutPolicy, @NonNull ConstraintLayout layoutPolicyBox,
      @NonNull ScrollView scrollPolicy, @NonNull TextView tvContents1, @NonNull TextView tvContents2,
      @NonNull CustomInfoContentsView tvContents3, @NonNull CustomInfoContentsView tvContents4,
      @NonNull TextView tvPolicyTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.ivIcon = ivIcon;
    this.ivLine = ivLine;
    this.layoutContents = layoutContents;
    this.layoutPolicy = layoutPolicy;
    this.layoutPolicyBox = layoutPolicyBox;
    this.scrollPolicy = scrollPolicy;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvContents3 = tvContents3;
    this.tvContents4 = tvContents4;
    this.tvPolicyTitle = tvPolicyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeductionPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is returned detached. The attach
    // branch in the overload is never taken, so no null parent is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeductionPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching, when asked for, is done by the explicit addView
    // below. As a result the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_main_deduction_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeductionPolicyDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      LinearLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutPolicyBox;
      ConstraintLayout layoutPolicyBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicyBox == null) {
        break missingId;
      }

      id = R.id.scrollPolicy;
      ScrollView scrollPolicy = ViewBindings.findChildViewById(rootView, id);
      if (scrollPolicy == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      TextView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      TextView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvContents3;
      // findChildViewById is generic, so the custom view type is checked by the cast at this
      // assignment. A view of another class under this id throws ClassCastException rather than
      // breaking to the missing-id path.
      CustomInfoContentsView tvContents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents3 == null) {
        break missingId;
      }

      id = R.id.tvContents4;
      CustomInfoContentsView tvContents4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents4 == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      return new DeductionPolicyDialogBinding((ConstraintLayout) rootView, btnCancel, btnNext,
          ivIcon, ivLine, layoutContents, layoutPolicy, layoutPolicyBox, scrollPolicy, tvContents1,
          tvContents2, tvContents3, tvContents4, tvPolicyTitle);
    }
    // id is the value set just before the failing lookup. If both ivLine and scrollPolicy were
    // absent, the message names ivLine, the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
