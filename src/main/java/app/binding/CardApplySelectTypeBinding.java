/*
 * Binds the child views of the activity_cardapply_select_type layout to typed final fields, so
 * callers reach each one without repeated id lookups. The usual path is inflate, which builds the
 * view tree and hands its root to bind; bind can also be called directly on a tree inflated
 * elsewhere. bind looks up every required child by id, throws a NullPointerException naming the
 * first one it cannot find, and calls the constructor only once all are present, so an instance
 * built through bind holds no null field.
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

import com.dorletec.konamoney.R;

/**
 * Fields come in two parallel sets, one prefixed Card and one prefixed Check, each with a
 * container layout, a select icon, a line icon, a title and two numbered content rows of
 * container, icon, main text and sub text; btnNext and tvGuide belong to neither set.
 */
public final class CardApplySelectTypeBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The inflated root itself; bind casts the view it is given rather than looking this one up, so
   * it is the only field that cannot trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView, so bind's cast accepts any view under this id that is a TextView or a
   * subclass of it, such as Button.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivCardLine;

  @NonNull
  public final ImageView ivCardMainIcon1;

  @NonNull
  public final ImageView ivCardMainIcon2;

  @NonNull
  public final ImageView ivCardSelect;

  @NonNull
  public final ImageView ivCheckLine;

  @NonNull
  public final ImageView ivCheckMainIcon1;

  @NonNull
  public final ImageView ivCheckMainIcon2;

  @NonNull
  public final ImageView ivCheckSelect;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutCardMainContents1;

  @NonNull
  public final ConstraintLayout layoutCardMainContents2;

  @NonNull
  public final ConstraintLayout layoutCheck;

  @NonNull
  public final ConstraintLayout layoutCheckMainContents1;

  @NonNull
  public final ConstraintLayout layoutCheckMainContents2;

  @NonNull
  public final TextView tvCardMain1;

  @NonNull
  public final TextView tvCardMain2;

  @NonNull
  public final TextView tvCardSub1;

  @NonNull
  public final TextView tvCardSub2;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCheckMain1;

  @NonNull
  public final TextView tvCheckMain2;

  @NonNull
  public final TextView tvCheckSub1;

  @NonNull
  public final TextView tvCheckSub2;

  @NonNull
  public final TextView tvCheckTitle;

  /**
   * Outside both the Card and Check sets; bind looks it up last, so it is reported only when every
   * other child has been found.
   */
  @NonNull
  public final TextView tvGuide;

  public CardApplySelectTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView ivCardLine, @NonNull ImageView ivCardMainIcon1,
      @NonNull ImageView ivCardMainIcon2, @NonNull ImageView ivCardSelect,
      @NonNull ImageView ivCheckLine, @NonNull ImageView ivCheckMainIcon1,
      @NonNull ImageView ivCheckMainIcon2, @NonNull ImageView ivCheckSelect,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutCardMainContents1,
      @NonNull ConstraintLayout layoutCardMainContents2, @NonNull ConstraintLayout layoutCheck,
      @NonNull ConstraintLayout layoutCheckMainContents1,
      @NonNull ConstraintLayout layoutCheckMainContents2, @NonNull TextView tvCardMain1,
      @NonNull TextView tvCardMain2, @NonNull TextView tvCardSub1, @NonNull TextView tvCardSub2,
      @NonNull TextView tvCardTitle, @NonNull TextView tvCheckMain1, @NonNull TextView tvCheckMain2,
      @NonNull TextView tvCheckSub1, @NonNull TextView tvCheckSub2, @NonNull TextView tvCheckTitle,
      @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivCardLine = ivCardLine;
    this.ivCardMainIcon1 = ivCardMainIcon1;
    this.ivCardMainIcon2 = ivCardMainIcon2;
    this.ivCardSelect = ivCardSelect;
    this.ivCheckLine = ivCheckLine;
    this.ivCheckMainIcon1 = ivCheckMainIcon1;
    this.ivCheckMainIcon2 = ivCheckMainIcon2;
    this.ivCheckSelect = ivCheckSelect;
    this.layoutCard = layoutCard;
    this.layoutCardMainContents1 = layoutCardMainContents1;
    this.layoutCardMainContents2 = layoutCardMainContents2;
    this.layoutCheck = layoutCheck;
    this.layoutCheckMainContents1 = layoutCheckMainContents1;
    this.layoutCheckMainContents2 = layoutCheckMainContents2;
    this.tvCardMain1 = tvCardMain1;
    this.tvCardMain2 = tvCardMain2;
    this.tvCardSub1 = tvCardSub1;
    this.tvCardSub2 = tvCardSub2;
    this.tvCardTitle = tvCardTitle;
    this.tvCheckMain1 = tvCheckMain1;
    this.tvCheckMain2 = tvCheckMain2;
    this.tvCheckSub1 = tvCheckSub1;
    this.tvCheckSub2 = tvCheckSub2;
    this.tvCheckTitle = tvCheckTitle;
    this.tvGuide = tvGuide;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without layout params from any container and is
   * not attached.
   */
  @NonNull
  public static CardApplySelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardApplySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but false for attach lets the inflater build layout params that fit the
    // parent's type, while the attach itself is left to the next step.
    View root = inflater.inflate(R.layout.activity_cardapply_select_type, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the full id check, so a layout file that lacks any required id fails here with that
    // id's name.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout;
   * ViewBindings.findChildViewById searches the views beneath the root and skips the root itself.
   */
  @NonNull
  public static CardApplySelectTypeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id just tried, and
    // the success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Example of the fixed order: if ivCardLine and tvGuide were both absent, id would hold
      // R.id.ivCardLine at the break and only that name would appear in the message.
      id = R.id.btnNext;
      // The cast throws ClassCastException, not the missing-view error, when a view with this id
      // exists but is not a TextView.
      TextView btnNext = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivCardLine;
      ImageView ivCardLine = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCardLine == null) {
        break missingId;
      }

      id = R.id.ivCardMainIcon1;
      ImageView ivCardMainIcon1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCardMainIcon1 == null) {
        break missingId;
      }

      id = R.id.ivCardMainIcon2;
      ImageView ivCardMainIcon2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCardMainIcon2 == null) {
        break missingId;
      }

      id = R.id.ivCardSelect;
      ImageView ivCardSelect = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCardSelect == null) {
        break missingId;
      }

      id = R.id.ivCheckLine;
      ImageView ivCheckLine = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLine == null) {
        break missingId;
      }

      id = R.id.ivCheckMainIcon1;
      ImageView ivCheckMainIcon1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMainIcon1 == null) {
        break missingId;
      }

      id = R.id.ivCheckMainIcon2;
      ImageView ivCheckMainIcon2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMainIcon2 == null) {
        break missingId;
      }

      id = R.id.ivCheckSelect;
      ImageView ivCheckSelect = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivCheckSelect == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutCardMainContents1;
      ConstraintLayout layoutCardMainContents1 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutCardMainContents1 == null) {
        break missingId;
      }

      id = R.id.layoutCardMainContents2;
      ConstraintLayout layoutCardMainContents2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutCardMainContents2 == null) {
        break missingId;
      }

      id = R.id.layoutCheck;
      ConstraintLayout layoutCheck = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layoutCheckMainContents1;
      ConstraintLayout layoutCheckMainContents1 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckMainContents1 == null) {
        break missingId;
      }

      id = R.id.layoutCheckMainContents2;
      ConstraintLayout layoutCheckMainContents2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckMainContents2 == null) {
        break missingId;
      }

      id = R.id.tvCardMain1;
      TextView tvCardMain1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCardMain1 == null) {
        break missingId;
      }

      id = R.id.tvCardMain2;
      TextView tvCardMain2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCardMain2 == null) {
        break missingId;
      }

      id = R.id.tvCardSub1;
      TextView tvCardSub1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCardSub1 == null) {
        break missingId;
      }

      id = R.id.tvCardSub2;
      TextView tvCardSub2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCardSub2 == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvCheckMain1;
      TextView tvCheckMain1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMain1 == null) {
        break missingId;
      }

      id = R.id.tvCheckMain2;
      TextView tvCheckMain2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMain2 == null) {
        break missingId;
      }

      id = R.id.tvCheckSub1;
      TextView tvCheckSub1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSub1 == null) {
        break missingId;
      }

      id = R.id.tvCheckSub2;
      TextView tvCheckSub2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSub2 == null) {
        break missingId;
      }

      id = R.id.tvCheckTitle;
      TextView tvCheckTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTitle == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException here rather than earlier.
      return new CardApplySelectTypeBinding((ConstraintLayout) rootView, btnNext, ivCardLine,
          ivCardMainIcon1, ivCardMainIcon2, ivCardSelect, ivCheckLine, ivCheckMainIcon1,
          ivCheckMainIcon2, ivCheckSelect, layoutCard, layoutCardMainContents1,
          layoutCardMainContents2, layoutCheck, layoutCheckMainContents1, layoutCheckMainContents2,
          tvCardMain1, tvCardMain2, tvCardSub1, tvCardSub2, tvCardTitle, tvCheckMain1, tvCheckMain2,
          tvCheckSub1, tvCheckSub2, tvCheckTitle, tvGuide);
    }
    // Resources.getResourceName gives the full package:type/entry form of the id, so the message
    // shows exactly which entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a mismatch between the layout file and these fields
    // surface at inflation time; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
