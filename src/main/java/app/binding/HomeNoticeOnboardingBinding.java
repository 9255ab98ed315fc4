/*
 * Holds typed references to one layout's root ConstraintLayout and 27 views inside it: buttons,
 * two rows of four numbered image and text views, a fifth image pair, four sub-layouts and six
 * text views. inflate creates the tree from the layout resource and hands its root to bind. bind
 * resolves every child by id, one at a time in the order its fields are declared, and stops at the
 * first one absent. The constructor then fixes all 28 references, so a binding never changes which
 * views it points at.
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

public final class HomeNoticeOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a ConstraintLayout, and bind assigns its lookup result to that type, so the view
   * with this id must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  /**
   * First of the four numbered images checkBarState1 to checkBarState4; bind resolves them in
   * numeric order, so if both 2 and 4 are absent the error names 2.
   */
  @NonNull
  public final ImageView checkBarState1;

  @NonNull
  public final ImageView checkBarState2;

  @NonNull
  public final ImageView checkBarState3;

  @NonNull
  public final ImageView checkBarState4;

  /**
   * First of ivBarState1Line to ivBarState4Line, looked up right after the four checkBarState
   * images and in the same numeric order.
   */
  @NonNull
  public final ImageView ivBarState1Line;

  @NonNull
  public final ImageView ivBarState2Line;

  @NonNull
  public final ImageView ivBarState3Line;

  @NonNull
  public final ImageView ivBarState4Line;

  /**
   * ivBarState5 and ivBarState5Bg have separate ids and are separate fields; both are required,
   * and a missing one fails bind like any other.
   */
  @NonNull
  public final ImageView ivBarState5;

  @NonNull
  public final ImageView ivBarState5Bg;

  /**
   * The four ConstraintLayout children below are looked up after all image views and before any
   * text view.
   */
  @NonNull
  public final ConstraintLayout layoutBar;

  @NonNull
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutWelcome;

  /**
   * First of tvBarState1 to tvBarState4; each row of four numbered views is resolved in full
   * before the next kind begins.
   */
  @NonNull
  public final TextView tvBarState1;

  @NonNull
  public final TextView tvBarState2;

  @NonNull
  public final TextView tvBarState3;

  @NonNull
  public final TextView tvBarState4;

  @NonNull
  public final TextView tvNotice;

  /**
   * tvTitle, tvTitle2, tvTitle3 and tvTitle4 are four distinct views with their own ids, not one
   * view reused.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Takes the root plus 27 children by position; many neighbouring parameters share a type, so a
   * swapped argument still compiles and binds the wrong view. Nothing is checked here; bind is the
   * path that verifies every view exists first.
   */
  public HomeNoticeOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull ImageView checkBarState1, @NonNull ImageView checkBarState2,
      @NonNull ImageView checkBarState3, @NonNull ImageView checkBarState4,
      @NonNull ImageView ivBarState1Line, @NonNull ImageView ivBarState2Line,
      @NonNull ImageView ivBarState3Line, @NonNull ImageView ivBarState4Line,
      @NonNull ImageView ivBarState5, @NonNull ImageView ivBarState5Bg,
      @NonNull ConstraintLayout layoutBar, @NonNull ConstraintLayout layoutNotice,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout layoutWelcome,
      @NonNull TextView tvBarState1, @NonNull TextView tvBarState2, @NonNull TextView tvBarState3,
      @NonNull TextView tvBarState4, @NonNull TextView tvNotice, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.checkBarState1 = checkBarState1;
    this.checkBarState2 = checkBarState2;
    this.checkBarState3 = checkBarState3;
    this.checkBarState4 = checkBarState4;
    this.ivBarState1Line = ivBarState1Line;
    this.ivBarState2Line = ivBarState2Line;
    this.ivBarState3Line = ivBarState3Line;
    this.ivBarState4Line = ivBarState4Line;
    this.ivBarState5 = ivBarState5;
    this.ivBarState5Bg = ivBarState5Bg;
    this.layoutBar = layoutBar;
    this.layoutNotice = layoutNotice;
    this.layoutTitle = layoutTitle;
    this.layoutWelcome = layoutWelcome;
    this.tvBarState1 = tvBarState1;
    this.tvBarState2 = tvBarState2;
    this.tvBarState3 = tvBarState3;
    this.tvBarState4 = tvBarState4;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoticeOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the new root instead of parent, yet still
    // lets parent provide layout parameters; the attach is done on the next lines.
    View root = inflater.inflate(R.layout.item_main_op2_home_notice_onboarding, parent, false);
    // parent is used without a null test here, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoticeOnboardingBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // Each failed lookup leaves id at the value just tried and breaks straight past the return, so
    // the code after this block always reports the first missing view in lookup order.
    missingId: {
      // btnClose is tried first; if several views are absent, only the earliest in this sequence
      // appears in the error.
      id = R.id.btnClose;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.checkBarState1;
      ImageView checkBarState1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBarState1 == null) {
        break missingId;
      }

      id = R.id.checkBarState2;
      ImageView checkBarState2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBarState2 == null) {
        break missingId;
      }

      id = R.id.checkBarState3;
      ImageView checkBarState3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBarState3 == null) {
        break missingId;
      }

      id = R.id.checkBarState4;
      ImageView checkBarState4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBarState4 == null) {
        break missingId;
      }

      id = R.id.ivBarState1Line;
      ImageView ivBarState1Line = ViewBindings.findChildViewById(rootView, id);
      if (ivBarState1Line == null) {
        break missingId;
      }

      id = R.id.ivBarState2Line;
      ImageView ivBarState2Line = ViewBindings.findChildViewById(rootView, id);
      if (ivBarState2Line == null) {
        break missingId;
      }

      id = R.id.ivBarState3Line;
      ImageView ivBarState3Line = ViewBindings.findChildViewById(rootView, id);
      if (ivBarState3Line == null) {
        break missingId;
      }

      id = R.id.ivBarState4Line;
      ImageView ivBarState4Line = ViewBindings.findChildViewById(rootView, id);
      if (ivBarState4Line == null) {
        break missingId;
      }

      id = R.id.ivBarState5;
      ImageView ivBarState5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBarState5 == null) {
        break missingId;
      }

      id = R.id.ivBarState5Bg;
      ImageView ivBarState5Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivBarState5Bg == null) {
        break missingId;
      }

      id = R.id.layoutBar;
      ConstraintLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.layoutNotice;
      ConstraintLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layoutWelcome;
      ConstraintLayout layoutWelcome = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelcome == null) {
        break missingId;
      }

      id = R.id.tvBarState1;
      TextView tvBarState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBarState1 == null) {
        break missingId;
      }

      id = R.id.tvBarState2;
      TextView tvBarState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBarState2 == null) {
        break missingId;
      }

      id = R.id.tvBarState3;
      TextView tvBarState3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBarState3 == null) {
        break missingId;
      }

      id = R.id.tvBarState4;
      TextView tvBarState4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBarState4 == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout,
      // even if every child was found.
      return new HomeNoticeOnboardingBinding((ConstraintLayout) rootView, btnClose, btnLeft,
          btnRight, checkBarState1, checkBarState2, checkBarState3, checkBarState4,
          ivBarState1Line, ivBarState2Line, ivBarState3Line, ivBarState4Line, ivBarState5,
          ivBarState5Bg, layoutBar, layoutNotice, layoutTitle, layoutWelcome, tvBarState1,
          tvBarState2, tvBarState3, tvBarState4, tvNotice, tvTitle, tvTitle2, tvTitle3, tvTitle4,
          tvWelcome);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows the
    // view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
