/*
 * Holds typed references to the child views of an already inflated header layout: four
 * ConstraintLayout buttons, a title TextView, four AppCompatImageView icons and an image
 * container. The static bind method looks up each child by resource id in a fixed order. It passes
 * all of them to the constructor, which only stores them in final fields. If any child is absent,
 * bind stops at that one and throws with its resource name. The caller inflates the view, and
 * getRoot returns that same root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

public final class BaseHeaderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseBackBtn;

  @NonNull
  public final ConstraintLayout baseCloseBtn;

  @NonNull
  public final ConstraintLayout baseNoticeBtn;

  @NonNull
  public final TextView baseTitleTv;

  @NonNull
  public final ConstraintLayout baseWearable;

  /**
   * Found by the id ivBaseBack, not by a name matching the field; the next three fields follow the
   * same pattern with ivMenuClose, ivMenuNotice and ivWearable.
   */
  @NonNull
  public final AppCompatImageView baseBackImage;

  @NonNull
  public final AppCompatImageView menuCloseImage;

  @NonNull
  public final AppCompatImageView menuNoticeImage;

  @NonNull
  public final AppCompatImageView wearableImage;

  @NonNull
  public final ConstraintLayout layoutImg;

  /**
   * Stores the references as given without checking them; bind reaches this constructor only after
   * every lookup returned a non-null view.
   */
  public BaseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseBackBtn, @NonNull ConstraintLayout baseCloseBtn,
      @NonNull ConstraintLayout baseNoticeBtn, @NonNull TextView baseTitleTv,
      @NonNull ConstraintLayout baseWearable, @NonNull AppCompatImageView baseBackImage,
      @NonNull AppCompatImageView menuCloseImage, @NonNull AppCompatImageView menuNoticeImage,
      @NonNull AppCompatImageView wearableImage, @NonNull ConstraintLayout layoutImg) {
    this.rootView = rootView;
    this.baseBackBtn = baseBackBtn;
    this.baseCloseBtn = baseCloseBtn;
    this.baseNoticeBtn = baseNoticeBtn;
    this.baseTitleTv = baseTitleTv;
    this.baseWearable = baseWearable;
    this.baseBackImage = baseBackImage;
    this.menuCloseImage = menuCloseImage;
    this.menuNoticeImage = menuNoticeImage;
    this.wearableImage = wearableImage;
    this.layoutImg = layoutImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and the message can name it.
    int id;
    // A break leaves this block at the first null lookup and skips the rest; if baseTitleTv is
    // absent, the wearable and image lookups never run and id stays R.id.baseTitleTv.
    missingId: {
      id = R.id.baseBackBtn;
      // findChildViewById searches the views below rootView and skips rootView itself; the cast
      // throws ClassCastException if the view with this id is not a ConstraintLayout.
      ConstraintLayout baseBackBtn = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (baseBackBtn == null) {
        break missingId;
      }

      id = R.id.baseCloseBtn;
      ConstraintLayout baseCloseBtn = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (baseCloseBtn == null) {
        break missingId;
      }

      id = R.id.baseNoticeBtn;
      ConstraintLayout baseNoticeBtn = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (baseNoticeBtn == null) {
        break missingId;
      }

      id = R.id.baseTitleTv;
      TextView baseTitleTv = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (baseTitleTv == null) {
        break missingId;
      }

      id = R.id.baseWearable;
      ConstraintLayout baseWearable = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (baseWearable == null) {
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
      ConstraintLayout layoutImg = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a ConstraintLayout fails here even when
      // every child was found.
      return new BaseHeaderBinding((ConstraintLayout) rootView, baseBackBtn, baseCloseBtn,
          baseNoticeBtn, baseTitleTv, baseWearable, baseBackImage, menuCloseImage,
          menuNoticeImage, wearableImage, layoutImg);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message ends in
    // id/baseTitleTv rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
