/*
 * Wraps the views of the activity_taxi_event layout in one object of typed, final references, so
 * callers reach each view without repeated lookups. A caller either calls inflate, which builds
 * the layout and hands its root to bind, or calls bind directly on a root inflated elsewhere. bind
 * looks up seventeen child views by id in a fixed order. It stops at the first one that is absent
 * and throws with that view's resource name, and builds the binding only when every lookup
 * succeeds. The root must be a ConstraintLayout, because bind casts it before construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class ActivityTaxiEventBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the same object getRoot returns; every other field is a view
   * found beneath it by bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ImageView ivChallengeBoard;

  @NonNull
  public final ImageView ivSurvey;

  @NonNull
  public final ConstraintLayout layoutChallenge;

  @NonNull
  public final ConstraintLayout layoutChallengeBoard;

  /**
   * layoutEmpty and layoutMenu are LinearLayouts, while the other layout fields are
   * ConstraintLayouts. The generic lookup in bind takes its type from the variable, so a view
   * whose class in the layout differs from the type declared here fails with ClassCastException at
   * that assignment.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutSurvey;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvChallengeBoard;

  @NonNull
  public final TextView tvChallengeBoardName;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvSurvey;

  public ActivityTaxiEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivChallenge, @NonNull ImageView ivChallengeBoard,
      @NonNull ImageView ivSurvey, @NonNull ConstraintLayout layoutChallenge,
      @NonNull ConstraintLayout layoutChallengeBoard, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutMenu, @NonNull ConstraintLayout layoutSurvey,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvChallenge,
      @NonNull TextView tvChallengeBoard, @NonNull TextView tvChallengeBoardName,
      @NonNull TextView tvChallengeName, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvSurvey) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivChallenge = ivChallenge;
    this.ivChallengeBoard = ivChallengeBoard;
    this.ivSurvey = ivSurvey;
    this.layoutChallenge = layoutChallenge;
    this.layoutChallengeBoard = layoutChallengeBoard;
    this.layoutEmpty = layoutEmpty;
    this.layoutMenu = layoutMenu;
    this.layoutSurvey = layoutSurvey;
    this.layoutTitle = layoutTitle;
    this.tvChallenge = tvChallenge;
    this.tvChallengeBoard = tvChallengeBoard;
    this.tvChallengeBoardName = tvChallengeBoardName;
    this.tvChallengeName = tvChallengeName;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvSurvey = tvSurvey;
  }

  /**
   * Satisfies ViewBinding by returning the root, which is the view a caller attaches to the screen
   * or to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * is left unattached.
   */
  @NonNull
  public static ActivityTaxiEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the inflater never attaches the view itself; the parent only
   * guides layout params, and attachment happens in the separate addView step. With attachToParent
   * true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityTaxiEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_taxi_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: any one absent id aborts the whole bind, so a partly filled binding is never
   * returned.
   */
  @NonNull
  public static ActivityTaxiEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the success path. break missingId jumps past the return to the error
    // code below, with id still holding the id that failed. Example: if btnBack and ivChallenge
    // exist but ivChallengeBoard does not, id is R.id.ivChallengeBoard when the break runs, and
    // the later lookups are skipped.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivChallenge;
      ImageView ivChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge == null) {
        break missingId;
      }

      id = R.id.ivChallengeBoard;
      ImageView ivChallengeBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeBoard == null) {
        break missingId;
      }

      id = R.id.ivSurvey;
      ImageView ivSurvey = ViewBindings.findChildViewById(rootView, id);
      if (ivSurvey == null) {
        break missingId;
      }

      id = R.id.layoutChallenge;
      ConstraintLayout layoutChallenge = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallenge == null) {
        break missingId;
      }

      id = R.id.layoutChallengeBoard;
      ConstraintLayout layoutChallengeBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutChallengeBoard == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutSurvey;
      ConstraintLayout layoutSurvey = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurvey == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvChallenge;
      TextView tvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.tvChallengeBoard;
      TextView tvChallengeBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeBoard == null) {
        break missingId;
      }

      id = R.id.tvChallengeBoardName;
      TextView tvChallengeBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeBoardName == null) {
        break missingId;
      }

      id = R.id.tvChallengeName;
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvSurvey;
      TextView tvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvSurvey == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityTaxiEventBinding((ConstraintLayout) rootView, btnBack, ivChallenge,
          ivChallengeBoard, ivSurvey, layoutChallenge, layoutChallengeBoard, layoutEmpty, layoutMenu,
          layoutSurvey, layoutTitle, tvChallenge, tvChallengeBoard, tvChallengeBoardName,
          tvChallengeName, tvEmptyMessage, tvEmptyTitle, tvSurvey);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block, and the failure surfaces as
    // a crash whose message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
