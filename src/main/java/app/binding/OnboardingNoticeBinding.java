/*
 * Wraps the views of the item_main_op_home_notice_onboarding layout in typed fields. inflate
 * creates the tree and can optionally add it to a parent; bind then resolves each of the 28
 * required children by id, in a fixed order. A binding is built only when every child is found;
 * otherwise the first missing id is reported through a NullPointerException. All references are
 * final, so a binding always points at the one tree it was created from.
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

/**
 * Holds view references only. Any text, visibility or step state shown on the bar items is set by
 * code that uses these fields.
 */
public final class OnboardingNoticeBinding implements ViewBinding {
  /**
   * The inflated root, cast by bind from the view passed in, and the value returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout, not a TextView like the other btn fields, so the view at this id
   * must be a ConstraintLayout or its subclass.
   */
  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  /**
   * The four checkBarState fields need ImageViews, while the four tvBarState fields at their own
   * ids need TextViews. ivBarState5 is one more ImageView with no matching TextView field.
   */
  @NonNull
  public final ImageView checkBarState1;

  @NonNull
  public final ImageView checkBarState2;

  @NonNull
  public final ImageView checkBarState3;

  @NonNull
  public final ImageView checkBarState4;

  @NonNull
  public final ImageView ivBarState5;

  @NonNull
  public final ConstraintLayout layoutBar;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final ConstraintLayout layoutNotice;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutWelcome;

  @NonNull
  public final TextView tvBarState1;

  @NonNull
  public final TextView tvBarState2;

  @NonNull
  public final TextView tvBarState3;

  @NonNull
  public final TextView tvBarState4;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLine;

  @NonNull
  public final TextView tvCountMax;

  @NonNull
  public final TextView tvNotice;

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
   * A plain View, so the layout may put any view type at this id.
   */
  @NonNull
  public final View viewTopMargin;

  /**
   * Assigns the references without validation; the NonNull annotations give no runtime check. bind
   * passes only non-null views, in the same order as the parameters.
   */
  public OnboardingNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnClose, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull ImageView checkBarState1, @NonNull ImageView checkBarState2,
      @NonNull ImageView checkBarState3, @NonNull ImageView checkBarState4,
      @NonNull ImageView ivBarState5, @NonNull ConstraintLayout layoutBar,
      @NonNull ConstraintLayout layoutContents, @NonNull ConstraintLayout layoutCount,
      @NonNull ConstraintLayout layoutNotice, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutWelcome, @NonNull TextView tvBarState1,
      @NonNull TextView tvBarState2, @NonNull TextView tvBarState3, @NonNull TextView tvBarState4,
      @NonNull TextView tvCount, @NonNull TextView tvCountLine, @NonNull TextView tvCountMax,
      @NonNull TextView tvNotice, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvWelcome,
      @NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.checkBarState1 = checkBarState1;
    this.checkBarState2 = checkBarState2;
    this.checkBarState3 = checkBarState3;
    this.checkBarState4 = checkBarState4;
    this.ivBarState5 = ivBarState5;
    this.layoutBar = layoutBar;
    this.layoutContents = layoutContents;
    this.layoutCount = layoutCount;
    this.layoutNotice = layoutNotice;
    this.layoutTitle = layoutTitle;
    this.layoutWelcome = layoutWelcome;
    this.tvBarState1 = tvBarState1;
    this.tvBarState2 = tvBarState2;
    this.tvBarState3 = tvBarState3;
    this.tvBarState4 = tvBarState4;
    this.tvCount = tvCount;
    this.tvCountLine = tvCountLine;
    this.tvCountMax = tvCountMax;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvWelcome = tvWelcome;
    this.viewTopMargin = viewTopMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the rootView field, so the view returned here is the one that bind received.
    return rootView;
  }

  @NonNull
  public static OnboardingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned, while parent, when given, still
    // supplies its layout params. Any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_main_op_home_notice_onboarding, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView. A missing child therefore throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Either returns a complete binding or throws; no field is ever left unset.
   */
  @NonNull
  public static OnboardingNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child that is missing, so its id can be reported.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so an early break leaves the id of the failed
      // lookup there for the error message.
      id = R.id.btnClose;
      // Searches the root's children and their descendants for the id, not the root itself. A
      // match of the wrong type fails the assignment with a ClassCastException instead of taking
      // the break.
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

      id = R.id.ivBarState5;
      ImageView ivBarState5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBarState5 == null) {
        break missingId;
      }

      id = R.id.layoutBar;
      ConstraintLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.layoutCount;
      ConstraintLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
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

      // For example, if tvCount were the only missing view, the first eighteen lookups pass and id
      // becomes R.id.tvCount. The break then skips the remaining nine lookups, and the error names
      // tvCount.
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountLine;
      TextView tvCountLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLine == null) {
        break missingId;
      }

      id = R.id.tvCountMax;
      TextView tvCountMax = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMax == null) {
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

      // The last required lookup; passing it means all 28 children exist with compatible types.
      id = R.id.viewTopMargin;
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      // The root cast happens only once every child is found, so a root that is not a
      // ConstraintLayout gives a ClassCastException here, not a missing-view report.
      return new OnboardingNoticeBinding((ConstraintLayout) rootView, btnClose, btnLeft, btnRight,
          checkBarState1, checkBarState2, checkBarState3, checkBarState4, ivBarState5, layoutBar,
          layoutContents, layoutCount, layoutNotice, layoutTitle, layoutWelcome, tvBarState1,
          tvBarState2, tvBarState3, tvBarState4, tvCount, tvCountLine, tvCountMax, tvNotice, tvTitle,
          tvTitle2, tvTitle3, tvTitle4, tvWelcome, viewTopMargin);
    }
    // Reachable only by a break. getResourceName yields the "package:type/entry" form of the
    // failed id and throws Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message is the fixed prefix plus the resource
    // name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
