/*
 * Binds the item_ka_select layout to a holder with fifteen view fields besides rootView. bind
 * resolves fourteen of them by ID in a fixed order and builds the holder only when all are
 * present. The first absent ID ends the lookups and is reported in a NullPointerException.
 * layoutRoot is not looked up but taken from the root itself, so it and rootView are the same
 * object.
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

public final class KaSelectBinding2 implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot, and the same object as layoutRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupFavorite;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Declared as TextView; bind requires the view under R.id.ivFavoriteCard to be a TextView, or
   * its assignment throws ClassCastException. The same holds for ivHaveCard.
   */
  @NonNull
  public final TextView ivFavoriteCard;

  @NonNull
  public final TextView ivHaveCard;

  /**
   * The view under R.id.ivLottie must be a LottieAnimationView or a subclass, or bind fails at the
   * assignment.
   */
  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutContentsBox;

  @NonNull
  public final ConstraintLayout layoutFavorite;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ConstraintLayout layoutLottie;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Set from the root in bind, so any change made through layoutRoot, such as its visibility, also
   * applies to rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutTag;

  @NonNull
  public final TextView tvKaName;

  public KaSelectBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupFavorite, @NonNull ImageView ivFavorite,
      @NonNull TextView ivFavoriteCard, @NonNull TextView ivHaveCard,
      @NonNull LottieAnimationView ivLottie, @NonNull ImageView ivNew,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutContentsBox,
      @NonNull ConstraintLayout layoutFavorite, @NonNull ConstraintLayout layoutItem,
      @NonNull ConstraintLayout layoutLottie, @NonNull ConstraintLayout layoutMain,
      @NonNull ConstraintLayout layoutRoot,
      @NonNull ConstraintLayout layoutTag, @NonNull TextView tvKaName) {
    this.rootView = rootView;
    this.groupFavorite = groupFavorite;
    this.ivFavorite = ivFavorite;
    this.ivFavoriteCard = ivFavoriteCard;
    this.ivHaveCard = ivHaveCard;
    this.ivLottie = ivLottie;
    this.ivNew = ivNew;
    this.layoutContents = layoutContents;
    this.layoutContentsBox = layoutContentsBox;
    this.layoutFavorite = layoutFavorite;
    this.layoutItem = layoutItem;
    this.layoutLottie = layoutLottie;
    this.layoutMain = layoutMain;
    this.layoutRoot = layoutRoot;
    this.layoutTag = layoutTag;
    this.tvKaName = tvKaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaSelectBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns this layout's root, then attaches it by hand
    // when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_ka_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaSelectBinding2 bind(@NonNull View rootView) {
    int id;
    // Every break below lands after this block, at the resource-name lookup, with id set to the
    // view that was not found.
    missingId: {
      id = R.id.groupFavorite;
      ConstraintLayout groupFavorite = ViewBindings.findChildViewById(rootView, id);
      if (groupFavorite == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivFavoriteCard;
      TextView ivFavoriteCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteCard == null) {
        break missingId;
      }

      id = R.id.ivHaveCard;
      TextView ivHaveCard = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveCard == null) {
        break missingId;
      }

      id = R.id.ivLottie;
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutContentsBox;
      ConstraintLayout layoutContentsBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentsBox == null) {
        break missingId;
      }

      id = R.id.layoutFavorite;
      ConstraintLayout layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layoutLottie;
      ConstraintLayout layoutLottie = ViewBindings.findChildViewById(rootView, id);
      if (layoutLottie == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no ID is checked for it and this step can
      // never reach the break.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layoutTag;
      ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.tvKaName;
      TextView tvKaName = ViewBindings.findChildViewById(rootView, id);
      if (tvKaName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. A layout lacking ivNew passes the ivLottie
      // check, then stops with id set to R.id.ivNew, and the holder is never built.
      return new KaSelectBinding2((ConstraintLayout) rootView, groupFavorite, ivFavorite,
          ivFavoriteCard, ivHaveCard, ivLottie, ivNew, layoutContents, layoutContentsBox,
          layoutFavorite, layoutItem, layoutLottie, layoutMain, layoutRoot, layoutTag, tvKaName);
    }
    // getResourceName gives a package:type/entry string, such as
    // "com.dorletec.konamoney:id/ivLottie". The message therefore names the layout ID that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing view gets this NullPointerException. A view that is present but of the wrong
    // class fails earlier, with ClassCastException at its assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
