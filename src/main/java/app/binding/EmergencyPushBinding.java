/*
 * Binds the activity_emergency_push layout: a ConstraintLayout root with a confirm TextView, an
 * icon, a contents container and three text fields. inflate produces the detached tree and
 * optionally attaches it. bind then resolves the six children by id in field order and throws on
 * the first one not found. No state beyond the view references is kept.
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

public final class EmergencyPushBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under btnConfirm, a Button included, satisfies the
   * cast in bind.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the references without checks; bind ensures all six children were found before calling
   * it.
   */
  public EmergencyPushBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutContents,
      @NonNull TextView tvAppName, @NonNull TextView tvContents, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.layoutContents = layoutContents;
    this.tvAppName = tvAppName;
    this.tvContents = tvContents;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmergencyPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmergencyPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the new root while parent still provides layout
    // params. addView runs only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_emergency_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmergencyPushBinding bind(@NonNull View rootView) {
    // Only id outlives the labeled block; the typed locals inside are gone once a break jumps out.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; the root must be a ConstraintLayout for
      // the cast to pass.
      return new EmergencyPushBinding((ConstraintLayout) rootView, btnConfirm, ivIcon,
          layoutContents, tvAppName, tvContents, tvTitle);
    }
    // Example: if tvAppName is absent, btnConfirm, ivIcon and layoutContents were already found,
    // id equals R.id.tvAppName, and tvContents and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
