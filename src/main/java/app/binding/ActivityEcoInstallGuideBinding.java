/*
 * Binds the views of R.layout.activity_eco_install_guide to typed final fields. inflate builds the
 * layout without attaching it, adds it to the parent when asked, then calls bind. bind looks up 17
 * child ids in declared order and either passes them all to the constructor or throws with the
 * resource name of the first missing id. getRoot hands back the ConstraintLayout root for display.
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

public final class ActivityEcoInstallGuideBinding implements ViewBinding {
  /**
   * Root view cast from the argument of bind and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivAlert;

  /**
   * There are four ivProcessContents image fields but five tvProcessContents text fields, so
   * tvProcessContents5 has no image field with the same number.
   */
  @NonNull
  public final ImageView ivProcessContents1;

  @NonNull
  public final ImageView ivProcessContents2;

  @NonNull
  public final ImageView ivProcessContents3;

  @NonNull
  public final ImageView ivProcessContents4;

  @NonNull
  public final ConstraintLayout layoutProcess;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProcessContents1;

  @NonNull
  public final TextView tvProcessContents2;

  @NonNull
  public final TextView tvProcessContents3;

  @NonNull
  public final TextView tvProcessContents4;

  @NonNull
  public final TextView tvProcessContents5;

  @NonNull
  public final TextView tvProcessTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so only View methods such as visibility and click listeners are
   * available on it without a cast.
   */
  @NonNull
  public final View viewCancel;

  public ActivityEcoInstallGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnNext, @NonNull ImageView ivAlert,
      @NonNull ImageView ivProcessContents1, @NonNull ImageView ivProcessContents2,
      @NonNull ImageView ivProcessContents3, @NonNull ImageView ivProcessContents4,
      @NonNull ConstraintLayout layoutProcess, @NonNull TextView tvContent,
      @NonNull TextView tvProcessContents1, @NonNull TextView tvProcessContents2,
      @NonNull TextView tvProcessContents3, @NonNull TextView tvProcessContents4,
      @NonNull TextView tvProcessContents5, @NonNull TextView tvProcessTitle,
      @NonNull TextView tvTitle, @NonNull View viewCancel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.ivAlert = ivAlert;
    this.ivProcessContents1 = ivProcessContents1;
    this.ivProcessContents2 = ivProcessContents2;
    this.ivProcessContents3 = ivProcessContents3;
    this.ivProcessContents4 = ivProcessContents4;
    this.layoutProcess = layoutProcess;
    this.tvContent = tvContent;
    this.tvProcessContents1 = tvProcessContents1;
    this.tvProcessContents2 = tvProcessContents2;
    this.tvProcessContents3 = tvProcessContents3;
    this.tvProcessContents4 = tvProcessContents4;
    this.tvProcessContents5 = tvProcessContents5;
    this.tvProcessTitle = tvProcessTitle;
    this.tvTitle = tvTitle;
    this.viewCancel = viewCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller places the returned root itself.
   */
  @NonNull
  public static ActivityEcoInstallGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcoInstallGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the call returns the layout root
    // that bind needs. The parent is only added to explicitly on the next lines, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_eco_install_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcoInstallGuideBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break occurs it names the missing view.
    int id;
    // Any null lookup breaks out to the throw after this block. Only the return at its end leaves
    // normally.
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

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivProcessContents1;
      ImageView ivProcessContents1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProcessContents1 == null) {
        break missingId;
      }

      id = R.id.ivProcessContents2;
      ImageView ivProcessContents2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProcessContents2 == null) {
        break missingId;
      }

      id = R.id.ivProcessContents3;
      ImageView ivProcessContents3 = ViewBindings.findChildViewById(rootView, id);
      if (ivProcessContents3 == null) {
        break missingId;
      }

      id = R.id.ivProcessContents4;
      ImageView ivProcessContents4 = ViewBindings.findChildViewById(rootView, id);
      if (ivProcessContents4 == null) {
        break missingId;
      }

      id = R.id.layoutProcess;
      ConstraintLayout layoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcess == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvProcessContents1;
      TextView tvProcessContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessContents1 == null) {
        break missingId;
      }

      id = R.id.tvProcessContents2;
      TextView tvProcessContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessContents2 == null) {
        break missingId;
      }

      id = R.id.tvProcessContents3;
      TextView tvProcessContents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessContents3 == null) {
        break missingId;
      }

      id = R.id.tvProcessContents4;
      TextView tvProcessContents4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessContents4 == null) {
        break missingId;
      }

      id = R.id.tvProcessContents5;
      TextView tvProcessContents5 = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessContents5 == null) {
        break missingId;
      }

      id = R.id.tvProcessTitle;
      TextView tvProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCancel;
      View viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      // Runs only after all 17 lookups found their views. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityEcoInstallGuideBinding((ConstraintLayout) rootView, btnCancel, btnNext,
          ivAlert, ivProcessContents1, ivProcessContents2, ivProcessContents3, ivProcessContents4,
          layoutProcess, tvContent, tvProcessContents1, tvProcessContents2, tvProcessContents3,
          tvProcessContents4, tvProcessContents5, tvProcessTitle, tvTitle, viewCancel);
    }
    // Uses getResourceName so the message shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
