/*
 * Wraps the views of the item_main_home_notice layout so callers can reach each child as a typed
 * field instead of looking it up by id. inflate builds the view tree and can optionally add it to
 * a parent, then hands it to bind. bind looks up each of the 26 required children and, only if all
 * are present, builds the binding around the root ConstraintLayout. The fields are final and set
 * once in the constructor, so one binding stays tied to one inflated tree for its whole life.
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
 * Holds references only. It does not change visibility, text or images; code that uses the binding
 * chooses between the normal and shipping sections by working on the fields.
 */
public final class HomeNoticeBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned unchanged by getRoot; bind gets it by casting the view
   * it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShippingBg;

  @NonNull
  public final ImageView ivShippingCurrentArrow;

  @NonNull
  public final ImageView ivShippingCurrentBg;

  /**
   * Declared as a plain View, not ImageView, so bind accepts a view of any type with this id. The
   * TextView, ImageView and ConstraintLayout fields instead need a view of that type at their id.
   */
  @NonNull
  public final View ivShippingPoint;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final ConstraintLayout layoutCount;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final ConstraintLayout layoutNormalType;

  @NonNull
  public final ConstraintLayout layoutShippingBar;

  @NonNull
  public final ConstraintLayout layoutShippingType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountLine;

  @NonNull
  public final TextView tvCountMax;

  @NonNull
  public final TextView tvGovMoneyCount;

  @NonNull
  public final TextView tvGovMoneyName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvShippingMessage;

  @NonNull
  public final TextView tvShippingState1;

  @NonNull
  public final TextView tvShippingState2;

  @NonNull
  public final TextView tvShippingState3;

  @NonNull
  public final TextView tvShippingState4;

  @NonNull
  public final TextView tvShippingTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given, with no checks of its own; the NonNull annotations are not
   * enforced at runtime. bind only calls it after every lookup has returned a non-null view.
   */
  public HomeNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull ImageView ivIcon, @NonNull ImageView ivShippingBg,
      @NonNull ImageView ivShippingCurrentArrow, @NonNull ImageView ivShippingCurrentBg,
      @NonNull View ivShippingPoint, @NonNull ConstraintLayout layoutContents,
      @NonNull ConstraintLayout layoutCount, @NonNull ConstraintLayout layoutMessage,
      @NonNull ConstraintLayout layoutNormalType, @NonNull ConstraintLayout layoutShippingBar,
      @NonNull ConstraintLayout layoutShippingType, @NonNull TextView tvCount,
      @NonNull TextView tvCountLine, @NonNull TextView tvCountMax, @NonNull TextView tvGovMoneyCount,
      @NonNull TextView tvGovMoneyName, @NonNull TextView tvMessage,
      @NonNull TextView tvShippingMessage, @NonNull TextView tvShippingState1,
      @NonNull TextView tvShippingState2, @NonNull TextView tvShippingState3,
      @NonNull TextView tvShippingState4, @NonNull TextView tvShippingTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivIcon = ivIcon;
    this.ivShippingBg = ivShippingBg;
    this.ivShippingCurrentArrow = ivShippingCurrentArrow;
    this.ivShippingCurrentBg = ivShippingCurrentBg;
    this.ivShippingPoint = ivShippingPoint;
    this.layoutContents = layoutContents;
    this.layoutCount = layoutCount;
    this.layoutMessage = layoutMessage;
    this.layoutNormalType = layoutNormalType;
    this.layoutShippingBar = layoutShippingBar;
    this.layoutShippingType = layoutShippingType;
    this.tvCount = tvCount;
    this.tvCountLine = tvCountLine;
    this.tvCountMax = tvCountMax;
    this.tvGovMoneyCount = tvGovMoneyCount;
    this.tvGovMoneyName = tvGovMoneyName;
    this.tvMessage = tvMessage;
    this.tvShippingMessage = tvShippingMessage;
    this.tvShippingState1 = tvShippingState1;
    this.tvShippingState2 = tvShippingState2;
    this.tvShippingState3 = tvShippingState3;
    this.tvShippingState4 = tvShippingState4;
    this.tvShippingTitle = tvShippingTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance each time, so adding it to a parent or comparing it by
    // identity stays consistent.
    return rootView;
  }

  @NonNull
  public static HomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params, but
    // returns the inflated root rather than the parent. That is why the root is added by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.item_main_home_notice, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this line throws a
      // NullPointerException. A null parent is fine only when attachToParent is false.
      parent.addView(root);
    }
    // Binding happens after the optional addView. If a child is missing, bind throws while the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id; it never returns a partial binding.
   */
  @NonNull
  public static HomeNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child that is missing, so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when the block is left early it holds exactly the
      // id that failed. The lookup order is fixed, and only the first missing view is ever
      // reported.
      id = R.id.btnLeft;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself. If the view found at an id is not of the declared type, the assignment throws a
      // ClassCastException rather than breaking out.
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivShippingBg;
      ImageView ivShippingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingBg == null) {
        break missingId;
      }

      id = R.id.ivShippingCurrentArrow;
      ImageView ivShippingCurrentArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingCurrentArrow == null) {
        break missingId;
      }

      id = R.id.ivShippingCurrentBg;
      ImageView ivShippingCurrentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingCurrentBg == null) {
        break missingId;
      }

      id = R.id.ivShippingPoint;
      View ivShippingPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingPoint == null) {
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

      id = R.id.layoutMessage;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layoutNormalType;
      ConstraintLayout layoutNormalType = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalType == null) {
        break missingId;
      }

      id = R.id.layoutShippingBar;
      ConstraintLayout layoutShippingBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingBar == null) {
        break missingId;
      }

      id = R.id.layoutShippingType;
      ConstraintLayout layoutShippingType = ViewBindings.findChildViewById(rootView, id);
      if (layoutShippingType == null) {
        break missingId;
      }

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

      id = R.id.tvGovMoneyCount;
      TextView tvGovMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGovMoneyCount == null) {
        break missingId;
      }

      id = R.id.tvGovMoneyName;
      TextView tvGovMoneyName = ViewBindings.findChildViewById(rootView, id);
      if (tvGovMoneyName == null) {
        break missingId;
      }

      // For example, if only tvMessage is absent, the eighteen lookups before it succeed. id is
      // then set to R.id.tvMessage and the null check breaks out, so the exception names tvMessage
      // and the later ids are never looked up.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvShippingMessage;
      TextView tvShippingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMessage == null) {
        break missingId;
      }

      id = R.id.tvShippingState1;
      TextView tvShippingState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingState1 == null) {
        break missingId;
      }

      id = R.id.tvShippingState2;
      TextView tvShippingState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingState2 == null) {
        break missingId;
      }

      id = R.id.tvShippingState3;
      TextView tvShippingState3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingState3 == null) {
        break missingId;
      }

      id = R.id.tvShippingState4;
      TextView tvShippingState4 = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingState4 == null) {
        break missingId;
      }

      id = R.id.tvShippingTitle;
      TextView tvShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // therefore fails here with a ClassCastException, not with the missing-view message.
      return new HomeNoticeBinding((ConstraintLayout) rootView, btnLeft, btnRight, ivIcon,
          ivShippingBg, ivShippingCurrentArrow, ivShippingCurrentBg, ivShippingPoint,
          layoutContents, layoutCount, layoutMessage, layoutNormalType, layoutShippingBar,
          layoutShippingType, tvCount, tvCountLine, tvCountMax, tvGovMoneyCount, tvGovMoneyName,
          tvMessage, tvShippingMessage, tvShippingState1, tvShippingState2, tvShippingState3,
          tvShippingState4, tvShippingTitle, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name for the message, and it throws Resources.NotFoundException if the
    // id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full resource name, for example ending in
    // ":id/tvMessage" when tvMessage is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
