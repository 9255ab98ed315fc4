/*
 * Wraps an inflated card dialog layout in a holder whose final fields reference its root and
 * thirty child views: containers, Group helpers, images, a scroll view, text views and plain
 * views. Callers get an instance from inflate, which inflates the layout resource and then
 * delegates to bind, or from bind on an existing view. bind looks up all thirty children by
 * resource ID in a fixed order and only then calls the constructor, so each field of a returned
 * instance is set. If any child is absent the lookup stops and a NullPointerException carrying
 * that child's resource name is thrown.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class CardNumberDialogBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to ConstraintLayout; every child field refers to a view
   * somewhere below it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Though named like the Group fields, this is a real ConstraintLayout container, so changing its
   * visibility or size affects the views nested inside it.
   */
  @NonNull
  public final ConstraintLayout groupTalvaRix;

  /**
   * A ConstraintLayout Group holds no children; setting its visibility applies that visibility to
   * the views it references, which must share its ConstraintLayout parent.
   */
  @NonNull
  public final Group groupCvc;

  /**
   * Another real ConstraintLayout container rather than a Group helper, so it owns the views
   * placed inside it.
   */
  @NonNull
  public final ConstraintLayout groupMobile;

  @NonNull
  public final Group groupMobileExpire;

  @NonNull
  public final Group groupMobileExtension;

  @NonNull
  public final ImageView ivDottedLine2;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ConstraintLayout layoutCardNumber;

  /**
   * The only LinearLayout child, so it stacks its children in one direction instead of placing
   * them with constraints.
   */
  @NonNull
  public final LinearLayout layoutTalvaRix;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutGuide;

  @NonNull
  public final ConstraintLayout layoutMobile;

  /**
   * A NestedScrollView hosts a single direct child, so anything added here programmatically has to
   * go inside that child rather than next to it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCvc;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvMobileAfterExtension;

  @NonNull
  public final TextView tvMobileAfterExtensionContent;

  @NonNull
  public final TextView tvMobileBeforeExtension;

  @NonNull
  public final TextView tvMobileBeforeExtensionContent;

  @NonNull
  public final TextView tvMobileCardNo;

  @NonNull
  public final TextView tvMobileCardNoCopy;

  @NonNull
  public final TextView tvMobileCardStatus;

  @NonNull
  public final TextView tvMobileTagExpiryDate;

  @NonNull
  public final TextView tvTagTalvaRix;

  @NonNull
  public final TextView tvTagCvc;

  @NonNull
  public final TextView tvTagMobile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, like viewMobileBeforeDate below, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View viewMobileAfterDate;

  @NonNull
  public final View viewMobileBeforeDate;

  /**
   * Takes thirty-one views in the same order bind passes them; several neighbours share a type, so
   * swapping two TextView or Group arguments would still compile while pointing fields at the
   * wrong views.
   */
  public CardNumberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupTalvaRix, @NonNull Group groupCvc,
      @NonNull ConstraintLayout groupMobile, @NonNull Group groupMobileExpire,
      @NonNull Group groupMobileExtension, @NonNull ImageView ivDottedLine2,
      @NonNull ImageView ivGuide, @NonNull ConstraintLayout layoutCardNumber,
      @NonNull LinearLayout layoutTalvaRix, @NonNull ConstraintLayout layoutDate,
      @NonNull ConstraintLayout layoutGuide, @NonNull ConstraintLayout layoutMobile,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvConfirm, @NonNull TextView tvCvc,
      @NonNull TextView tvGuide, @NonNull TextView tvMobileAfterExtension,
      @NonNull TextView tvMobileAfterExtensionContent,
      @NonNull TextView tvMobileBeforeExtension,
      @NonNull TextView tvMobileBeforeExtensionContent, @NonNull TextView tvMobileCardNo,
      @NonNull TextView tvMobileCardNoCopy, @NonNull TextView tvMobileCardStatus,
      @NonNull TextView tvMobileTagExpiryDate, @NonNull TextView tvTagTalvaRix,
      @NonNull TextView tvTagCvc, @NonNull TextView tvTagMobile, @NonNull TextView tvTitle,
      @NonNull View viewMobileAfterDate, @NonNull View viewMobileBeforeDate) {
    this.rootView = rootView;
    this.groupTalvaRix = groupTalvaRix;
    this.groupCvc = groupCvc;
    this.groupMobile = groupMobile;
    this.groupMobileExpire = groupMobileExpire;
    this.groupMobileExtension = groupMobileExtension;
    this.ivDottedLine2 = ivDottedLine2;
    this.ivGuide = ivGuide;
    this.layoutCardNumber = layoutCardNumber;
    this.layoutTalvaRix = layoutTalvaRix;
    this.layoutDate = layoutDate;
    this.layoutGuide = layoutGuide;
    this.layoutMobile = layoutMobile;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvCvc = tvCvc;
    this.tvGuide = tvGuide;
    this.tvMobileAfterExtension = tvMobileAfterExtension;
    this.tvMobileAfterExtensionContent = tvMobileAfterExtensionContent;
    this.tvMobileBeforeExtension = tvMobileBeforeExtension;
    this.tvMobileBeforeExtensionContent = tvMobileBeforeExtensionContent;
    this.tvMobileCardNo = tvMobileCardNo;
    this.tvMobileCardNoCopy = tvMobileCardNoCopy;
    this.tvMobileCardStatus = tvMobileCardStatus;
    this.tvMobileTagExpiryDate = tvMobileTagExpiryDate;
    this.tvTagTalvaRix = tvTagTalvaRix;
    this.tvTagCvc = tvTagCvc;
    this.tvTagMobile = tvTagMobile;
    this.tvTitle = tvTitle;
    this.viewMobileAfterDate = viewMobileAfterDate;
    this.viewMobileBeforeDate = viewMobileBeforeDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to become
   * LayoutParams for until the caller adds the view somewhere.
   */
  @NonNull
  public static CardNumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root, which bind needs;
    // with true it would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_card_number, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNumberDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // id is assigned before each lookup so that after a break it holds the ID that failed. With
    // thirty lookups in this order, a layout lacking both groupCvc and tvTitle reports groupCvc,
    // because it is checked earlier.
    missingId: {
      id = R.id.groupTalvaRix;
      // findChildViewById casts its result to the declared type without a check, so a view of
      // another type at this ID throws ClassCastException here instead of reaching the
      // missing-view report.
      ConstraintLayout groupTalvaRix = ViewBindings.findChildViewById(rootView, id);
      if (groupTalvaRix == null) {
        break missingId;
      }

      id = R.id.groupCvc;
      // A Group is itself a View carrying an ID, which is why the same child lookup used for
      // layouts and text views finds it.
      Group groupCvc = ViewBindings.findChildViewById(rootView, id);
      if (groupCvc == null) {
        break missingId;
      }

      id = R.id.groupMobile;
      ConstraintLayout groupMobile = ViewBindings.findChildViewById(rootView, id);
      if (groupMobile == null) {
        break missingId;
      }

      id = R.id.groupMobileExpire;
      Group groupMobileExpire = ViewBindings.findChildViewById(rootView, id);
      if (groupMobileExpire == null) {
        break missingId;
      }

      id = R.id.groupMobileExtension;
      Group groupMobileExtension = ViewBindings.findChildViewById(rootView, id);
      if (groupMobileExtension == null) {
        break missingId;
      }

      id = R.id.ivDottedLine2;
      ImageView ivDottedLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine2 == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.layoutCardNumber;
      ConstraintLayout layoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumber == null) {
        break missingId;
      }

      id = R.id.layoutTalvaRix;
      LinearLayout layoutTalvaRix = ViewBindings.findChildViewById(rootView, id);
      if (layoutTalvaRix == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutGuide;
      ConstraintLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layoutMobile;
      ConstraintLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Lookups descend through nested views, so children placed inside this scroll view are still
      // found from rootView regardless of their depth.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCvc;
      TextView tvCvc = ViewBindings.findChildViewById(rootView, id);
      if (tvCvc == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvMobileAfterExtension;
      TextView tvMobileAfterExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileAfterExtension == null) {
        break missingId;
      }

      id = R.id.tvMobileAfterExtensionContent;
      TextView tvMobileAfterExtensionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileAfterExtensionContent == null) {
        break missingId;
      }

      id = R.id.tvMobileBeforeExtension;
      TextView tvMobileBeforeExtension = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBeforeExtension == null) {
        break missingId;
      }

      id = R.id.tvMobileBeforeExtensionContent;
      TextView tvMobileBeforeExtensionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBeforeExtensionContent == null) {
        break missingId;
      }

      id = R.id.tvMobileCardNo;
      TextView tvMobileCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileCardNo == null) {
        break missingId;
      }

      id = R.id.tvMobileCardNoCopy;
      TextView tvMobileCardNoCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileCardNoCopy == null) {
        break missingId;
      }

      id = R.id.tvMobileCardStatus;
      TextView tvMobileCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileCardStatus == null) {
        break missingId;
      }

      id = R.id.tvMobileTagExpiryDate;
      TextView tvMobileTagExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTagExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvTagTalvaRix;
      TextView tvTagTalvaRix = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTalvaRix == null) {
        break missingId;
      }

      id = R.id.tvTagCvc;
      TextView tvTagCvc = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCvc == null) {
        break missingId;
      }

      id = R.id.tvTagMobile;
      TextView tvTagMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvTagMobile == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMobileAfterDate;
      View viewMobileAfterDate = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileAfterDate == null) {
        break missingId;
      }

      id = R.id.viewMobileBeforeDate;
      View viewMobileBeforeDate = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileBeforeDate == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException if the inflated root is not a
      // ConstraintLayout, after all thirty children have already been resolved.
      return new CardNumberDialogBinding((ConstraintLayout) rootView, groupTalvaRix, groupCvc,
          groupMobile, groupMobileExpire, groupMobileExtension, ivDottedLine2, ivGuide,
          layoutCardNumber, layoutTalvaRix, layoutDate, layoutGuide, layoutMobile, scrollView,
          tvConfirm, tvCvc, tvGuide, tvMobileAfterExtension, tvMobileAfterExtensionContent,
          tvMobileBeforeExtension, tvMobileBeforeExtensionContent, tvMobileCardNo,
          tvMobileCardNoCopy, tvMobileCardStatus, tvMobileTagExpiryDate, tvTagTalvaRix, tvTagCvc,
          tvTagMobile, tvTitle, viewMobileAfterDate, viewMobileBeforeDate);
    }
    // Reached only when a lookup broke out of the block; getResourceName gives the full name of
    // the absent ID, or throws Resources.NotFoundException for an ID these resources do not
    // contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
