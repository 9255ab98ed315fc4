/*
 * Holds typed references to the views of the activity_find_id_pw layout: two btn text views, a
 * Lottie animation view, an icon, two container layouts and five text views. inflate builds the
 * view tree and passes it to bind. bind looks up each required child by id in a fixed order and
 * either returns a complete holder or throws a NullPointerException naming the first id it could
 * not find. The root is exposed twice, as rootView and as rootLayout, and both fields refer to the
 * same object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

public final class ActivityFindIdPwBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnNext;

  /**
   * A LottieAnimationView rather than a plain ImageView, so Lottie animation calls such as
   * playAnimation can be made on it.
   */
  @NonNull
  public final LottieAnimationView ivComplete;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not looked up by id. bind fills it with the root itself, so it is the same object as rootView
   * and as the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout layoutNotFindEmail;

  @NonNull
  public final ConstraintLayout layoutResetPw;

  @NonNull
  public final TextView tvFindEmail;

  @NonNull
  public final TextView tvFindOld1Contents;

  @NonNull
  public final TextView tvFindOld2Contents;

  @NonNull
  public final TextView tvFindTitle;

  @NonNull
  public final TextView tvNotFindTitle;

  /**
   * Takes the root twice, first as rootView and again as rootLayout, and stores both without
   * checks; bind passes the same instance for both.
   */
  public ActivityFindIdPwBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull TextView btnNext, @NonNull LottieAnimationView ivComplete,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout layoutNotFindEmail, @NonNull ConstraintLayout layoutResetPw,
      @NonNull TextView tvFindEmail, @NonNull TextView tvFindOld1Contents,
      @NonNull TextView tvFindOld2Contents, @NonNull TextView tvFindTitle,
      @NonNull TextView tvNotFindTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnNext = btnNext;
    this.ivComplete = ivComplete;
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.layoutNotFindEmail = layoutNotFindEmail;
    this.layoutResetPw = layoutResetPw;
    this.tvFindEmail = tvFindEmail;
    this.tvFindOld1Contents = tvFindOld1Contents;
    this.tvFindOld2Contents = tvFindOld2Contents;
    this.tvFindTitle = tvFindTitle;
    this.tvNotFindTitle = tvNotFindTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindIdPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and without attaching, so the root keeps no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindIdPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and returns the layout's own root; when a parent is given, it
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_find_id_pw, parent, false);
    // With a true flag the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindIdPwBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can report the one that failed.
    int id;
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      LottieAnimationView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing. However, the cast throws
      // ClassCastException rather than the missing-view exception when the root is not a
      // ConstraintLayout. Because the cast sits after ivIcon, a tree missing any of the first four
      // ids reports that id before the cast is reached.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layoutNotFindEmail;
      ConstraintLayout layoutNotFindEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFindEmail == null) {
        break missingId;
      }

      id = R.id.layoutResetPw;
      ConstraintLayout layoutResetPw = ViewBindings.findChildViewById(rootView, id);
      if (layoutResetPw == null) {
        break missingId;
      }

      id = R.id.tvFindEmail;
      TextView tvFindEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvFindEmail == null) {
        break missingId;
      }

      id = R.id.tvFindOld1Contents;
      TextView tvFindOld1Contents = ViewBindings.findChildViewById(rootView, id);
      if (tvFindOld1Contents == null) {
        break missingId;
      }

      id = R.id.tvFindOld2Contents;
      TextView tvFindOld2Contents = ViewBindings.findChildViewById(rootView, id);
      if (tvFindOld2Contents == null) {
        break missingId;
      }

      id = R.id.tvFindTitle;
      TextView tvFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindTitle == null) {
        break missingId;
      }

      id = R.id.tvNotFindTitle;
      TextView tvNotFindTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFindTitle == null) {
        break missingId;
      }

      // rootLayout is passed as both the first and the sixth argument, which is why rootView and
      // rootLayout end up identical.
      return new ActivityFindIdPwBinding(rootLayout, btnLogin, btnNext, ivComplete, ivIcon,
          rootLayout, layoutNotFindEmail, layoutResetPw, tvFindEmail, tvFindOld1Contents,
          tvFindOld2Contents, tvFindTitle, tvNotFindTitle);
    }
    // Reached only through a break, so id names the first absent view in lookup order. For
    // example, it is btnNext when btnLogin is present and btnNext is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
