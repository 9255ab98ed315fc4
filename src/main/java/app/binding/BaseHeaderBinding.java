package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

/**
 * Binding for a header that has no inflate method, so it can only wrap a view tree that already
 * exists. The view passed to bind becomes the root.
 */
public final class BaseHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseBackButton;

  @NonNull
  public final ConstraintLayout baseCloseButton;

  @NonNull
  public final ConstraintLayout baseNoticeButton;

  @NonNull
  public final TextView baseTitleText;

  @NonNull
  public final ConstraintLayout baseWearableLayout;

  @NonNull
  public final AppCompatImageView baseBackImage;

  @NonNull
  public final AppCompatImageView menuCloseImage;

  @NonNull
  public final AppCompatImageView menuNoticeImage;

  @NonNull
  public final AppCompatImageView wearableImage;

  @NonNull
  public final ConstraintLayout imageLayout;

  /**
   * The order is four ConstraintLayouts, a TextView, a ConstraintLayout, three AppCompatImageViews
   * and a final ConstraintLayout. Arguments of the same type can be swapped without a compile
   * error, so keep this order matched with the call in bind.
   */
  public BaseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseBackButton, @NonNull ConstraintLayout baseCloseButton,
      @NonNull ConstraintLayout baseNoticeButton, @NonNull TextView baseTitleText,
      @NonNull ConstraintLayout baseWearableLayout, @NonNull AppCompatImageView baseBackImage,
      @NonNull AppCompatImageView menuCloseImage, @NonNull AppCompatImageView menuNoticeImage,
      @NonNull AppCompatImageView wearableImage, @NonNull ConstraintLayout imageLayout) {
    this.rootView = rootView;
    this.baseBackButton = baseBackButton;
    this.baseCloseButton = baseCloseButton;
    this.baseNoticeButton = baseNoticeButton;
    this.baseTitleText = baseTitleText;
    this.baseWearableLayout = baseWearableLayout;
    this.baseBackImage = baseBackImage;
    this.menuCloseImage = menuCloseImage;
    this.menuNoticeImage = menuNoticeImage;
    this.wearableImage = wearableImage;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseBackBtn;
      ConstraintLayout baseBackButton = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (baseBackButton == null) {
        break missingId;
      }

      id = R.id.baseCloseBtn;
      ConstraintLayout baseCloseButton = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (baseCloseButton == null) {
        break missingId;
      }

      id = R.id.baseNoticeBtn;
      ConstraintLayout baseNoticeButton = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (baseNoticeButton == null) {
        break missingId;
      }

      id = R.id.baseTitleTv;
      TextView baseTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (baseTitleText == null) {
        break missingId;
      }

      id = R.id.baseWearable;
      ConstraintLayout baseWearableLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (baseWearableLayout == null) {
        break missingId;
      }

      id = R.id.ivBaseBack;
      AppCompatImageView baseBackImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (baseBackImage == null) {
        break missingId;
      }

      id = R.id.ivMenuClose;
      AppCompatImageView menuCloseImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menuCloseImage == null) {
        break missingId;
      }

      id = R.id.ivMenuNotice;
      AppCompatImageView menuNoticeImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (menuNoticeImage == null) {
        break missingId;
      }

      id = R.id.ivWearable;
      AppCompatImageView wearableImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (wearableImage == null) {
        break missingId;
      }

      id = R.id.layoutImg;
      ConstraintLayout imageLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The root cast is checked only after all ten children were found, so a wrong root type
      // surfaces as ClassCastException, not as a missing view.
      return new BaseHeaderBinding((ConstraintLayout) rootView, baseBackButton, baseCloseButton,
          baseNoticeButton, baseTitleText, baseWearableLayout, baseBackImage, menuCloseImage,
          menuNoticeImage, wearableImage, imageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
