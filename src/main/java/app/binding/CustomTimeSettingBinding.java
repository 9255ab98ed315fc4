/*
 * Gives typed access to the thirteen required child views of view_custom_time_setting, whose root
 * is a LinearLayout. These are a ToggleButton, a ConstraintLayout Group, several CustomTextView
 * and ImageView entries, a nested ConstraintLayout and three plain View fields. Only the
 * three-argument inflate is provided, so callers always state the parent and whether to attach.
 * bind fills every field or throws, checking ids in declaration order and reporting the first one
 * missing. The resulting object holds references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class CustomTimeSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToggleButton btnToggle;

  /**
   * A Group is itself a View in the hierarchy, so findChildViewById resolves it by id like any
   * other child.
   */
  @NonNull
  public final Group groupTime;

  @NonNull
  public final ImageView ivEndTime;

  /**
   * Declared as CustomTextView despite its prefix, so the layout element with this id must be that
   * type or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final CustomTextView ivInputDateLine;

  @NonNull
  public final ImageView ivStartTime;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomTextView tv24;

  @NonNull
  public final CustomTextView tvEndTime;

  @NonNull
  public final CustomTextView tvStartTime;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup. The same holds for
   * viewEndTime and viewStartTime.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewEndTime;

  @NonNull
  public final View viewStartTime;

  public CustomTimeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnToggle, @NonNull Group groupTime, @NonNull ImageView ivEndTime,
      @NonNull CustomTextView ivInputDateLine, @NonNull ImageView ivStartTime,
      @NonNull ConstraintLayout layout, @NonNull CustomTextView tv24,
      @NonNull CustomTextView tvEndTime, @NonNull CustomTextView tvStartTime,
      @NonNull CustomTextView tvTitle, @NonNull View viewBottom, @NonNull View viewEndTime,
      @NonNull View viewStartTime) {
    this.rootView = rootView;
    this.btnToggle = btnToggle;
    this.groupTime = groupTime;
    this.ivEndTime = ivEndTime;
    this.ivInputDateLine = ivInputDateLine;
    this.ivStartTime = ivStartTime;
    this.layout = layout;
    this.tv24 = tv24;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewEndTime = viewEndTime;
    this.viewStartTime = viewStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so the inflater only borrows parent's layout parameters.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_custom_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every lookup so that, when a break exits the block, it names the view
    // just searched. If btnToggle and groupTime resolve but ivEndTime does not, the message names
    // ivEndTime and the remaining ten ids are skipped.
    missingId: {
      id = R.id.btnToggle;
      ToggleButton btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.groupTime;
      Group groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.ivEndTime;
      ImageView ivEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTime == null) {
        break missingId;
      }

      id = R.id.ivInputDateLine;
      CustomTextView ivInputDateLine = ViewBindings.findChildViewById(rootView, id);
      if (ivInputDateLine == null) {
        break missingId;
      }

      id = R.id.ivStartTime;
      ImageView ivStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTime == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv24;
      CustomTextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      CustomTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      CustomTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewEndTime;
      View viewEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewEndTime == null) {
        break missingId;
      }

      id = R.id.viewStartTime;
      View viewStartTime = ViewBindings.findChildViewById(rootView, id);
      if (viewStartTime == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new CustomTimeSettingBinding((LinearLayout) rootView, btnToggle, groupTime, ivEndTime,
          ivInputDateLine, ivStartTime, layout, tv24, tvEndTime, tvStartTime, tvTitle, viewBottom,
          viewEndTime, viewStartTime);
    }
    // Converts the numeric id to its full resource name, so the NullPointerException says which
    // layout view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
