/*
 * Binds the thirteen child views of the activity_intro layout, plus its root, to typed final
 * fields. A caller gets an instance from either inflate overload or by calling bind on an existing
 * tree. bind checks each ID in a fixed order and either builds the binding or throws naming the
 * first ID it did not find. The fields are final and set only by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

public final class SplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up first, so when daSplash is absent the error names it whatever else is missing.
   */
  @NonNull
  public final CustomDAView splashView;

  @NonNull
  public final ImageView logoIcon;

  /**
   * AppCompatImageView rather than ImageView, so the AppCompat-specific methods are available on
   * this field and on opSplashBottomIcon without a cast.
   */
  @NonNull
  public final AppCompatImageView opLogoIcon;

  @NonNull
  public final AppCompatImageView opSplashBottomIcon;

  @NonNull
  public final ImageView splashBottomLeftIcon;

  @NonNull
  public final ImageView splashBottomRightIcon;

  @NonNull
  public final ImageView splashCopyIcon;

  @NonNull
  public final ImageView splashCopyNewIcon;

  @NonNull
  public final ConstraintLayout layoutIntro;

  @NonNull
  public final ConstraintLayout opIntroLayout;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ProgressBar virusCheckProgress;

  /**
   * Bound from the ID named view and declared as plain View.
   */
  @NonNull
  public final View contentView;

  /**
   * Parameters follow the lookup order in bind and are stored without checks.
   */
  public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull CustomDAView splashView,
      @NonNull ImageView logoIcon, @NonNull AppCompatImageView opLogoIcon,
      @NonNull AppCompatImageView opSplashBottomIcon, @NonNull ImageView splashBottomLeftIcon,
      @NonNull ImageView splashBottomRightIcon, @NonNull ImageView splashCopyIcon,
      @NonNull ImageView splashCopyNewIcon, @NonNull ConstraintLayout layoutIntro,
      @NonNull ConstraintLayout opIntroLayout, @NonNull ConstraintLayout progressLayout,
      @NonNull ProgressBar virusCheckProgress, @NonNull View contentView) {
    this.rootView = rootView;
    this.splashView = splashView;
    this.logoIcon = logoIcon;
    this.opLogoIcon = opLogoIcon;
    this.opSplashBottomIcon = opSplashBottomIcon;
    this.splashBottomLeftIcon = splashBottomLeftIcon;
    this.splashBottomRightIcon = splashBottomRightIcon;
    this.splashCopyIcon = splashCopyIcon;
    this.splashCopyNewIcon = splashCopyNewIcon;
    this.layoutIntro = layoutIntro;
    this.opIntroLayout = opIntroLayout;
    this.progressLayout = progressLayout;
    this.virusCheckProgress = virusCheckProgress;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's own root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // Attaching needs a non-null parent and happens before bind, so the view is in the parent even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search the descendants of rootView one ID at a time. For example, with daSplash
   * and ivLogo present but ivOpLogo missing, id is R.id.ivOpLogo at the break and the ten later
   * IDs are not checked.
   */
  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // id is declared before the block so it still holds the failing ID after a break; the return
    // is the block's only normal exit.
    missingId: {
      id = R.id.daSplash;
      CustomDAView splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.ivOpLogo;
      AppCompatImageView opLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (opLogoIcon == null) {
        break missingId;
      }

      id = R.id.ivOpSplashBottom;
      AppCompatImageView opSplashBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (opSplashBottomIcon == null) {
        break missingId;
      }

      id = R.id.ivSplashBottomLeft;
      ImageView splashBottomLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashBottomLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivSplashBottomRight;
      ImageView splashBottomRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashBottomRightIcon == null) {
        break missingId;
      }

      id = R.id.ivSplashCopy;
      ImageView splashCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashCopyIcon == null) {
        break missingId;
      }

      id = R.id.ivSplashCopyNew;
      ImageView splashCopyNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashCopyNewIcon == null) {
        break missingId;
      }

      id = R.id.layoutIntro;
      ConstraintLayout layoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }

      id = R.id.layoutOpIntro;
      ConstraintLayout opIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (opIntroLayout == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressVirusChecking;
      ProgressBar virusCheckProgress = ViewBindings.findChildViewById(rootView, id);
      if (virusCheckProgress == null) {
        break missingId;
      }

      // The last check; reaching the return means all thirteen lookups succeeded.
      id = R.id.view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SplashBinding((ConstraintLayout) rootView, splashView, logoIcon, opLogoIcon,
          opSplashBottomIcon, splashBottomLeftIcon, splashBottomRightIcon, splashCopyIcon,
          splashCopyNewIcon, layoutIntro, opIntroLayout, progressLayout, virusCheckProgress,
          contentView);
    }
    // Converts the failing numeric ID to package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
