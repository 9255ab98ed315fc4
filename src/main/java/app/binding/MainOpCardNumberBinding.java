/*
 * Binds the dialog_main_op_card_number layout, a ConstraintLayout root with thirty child views, to
 * typed final fields. The children are six ConstraintLayouts, three Group helpers, one
 * LinearLayout, two ImageViews, a NestedScrollView, fifteen TextViews and two plain Views. The
 * inflate overloads create the layout and hand its root to bind. bind looks up each child by id in
 * a fixed order and stops at the first absent one, throwing with that id's resource name. Only a
 * complete set of views reaches the constructor from bind, so every field of an instance bind
 * returns is non-null.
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

public final class MainOpCardNumberBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind fills it by casting the view it
   * receives to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is bound from groupTalvaRix, yet it is a ConstraintLayout and not a Group, so it is
   * a real container with its own children. The same holds for mobile, bound from groupMobile.
   */
  @NonNull
  public final ConstraintLayout talvaRix;

  /**
   * A ConstraintLayout Group helper bound from groupCvc. Setting its visibility applies to every
   * view it references, not to one view.
   */
  @NonNull
  public final Group cvcGroup;

  @NonNull
  public final ConstraintLayout mobile;

  /**
   * Bound from groupMobileExpire. Like cvcGroup and mobileExtensionGroup, it is a Group helper, so
   * changing its visibility affects all the views it references.
   */
  @NonNull
  public final Group mobileExpireGroup;

  @NonNull
  public final Group mobileExtensionGroup;

  @NonNull
  public final ImageView dottedLine2Image;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ConstraintLayout cardNumberLayout;

  /**
   * The only LinearLayout among the children, bound from layoutTalvaRix. It is a different view
   * from talvaRix, which is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout talvaRixLayout;

  /**
   * Unlike its neighbours, this field keeps its id's name, layoutDate, unchanged.
   */
  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final ConstraintLayout mobileLayout;

  /**
   * A NestedScrollView holds a single direct child, so any view added at runtime belongs inside
   * that child, not directly in scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cvcText;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView mobileAfterExtensionText;

  @NonNull
  public final TextView mobileAfterExtensionContentText;

  @NonNull
  public final TextView mobileBeforeExtensionText;

  @NonNull
  public final TextView mobileBeforeExtensionContentText;

  @NonNull
  public final TextView mobileCardNoText;

  @NonNull
  public final TextView mobileCardNoCopyText;

  @NonNull
  public final TextView mobileCardStatusText;

  @NonNull
  public final TextView mobileTagExpiryDateText;

  @NonNull
  public final TextView tagTalvaRixText;

  @NonNull
  public final TextView tagCvcText;

  @NonNull
  public final TextView tagMobileText;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as plain View, so any widget type carrying id viewMobileAfterDate satisfies the
   * lookup. The same is true of mobileBeforeDateView.
   */
  @NonNull
  public final View mobileAfterDateView;

  @NonNull
  public final View mobileBeforeDateView;

  public MainOpCardNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout talvaRix, @NonNull Group cvcGroup, @NonNull ConstraintLayout mobile,
      @NonNull Group mobileExpireGroup, @NonNull Group mobileExtensionGroup,
      @NonNull ImageView dottedLine2Image, @NonNull ImageView guideImage,
      @NonNull ConstraintLayout cardNumberLayout, @NonNull LinearLayout talvaRixLayout,
      @NonNull ConstraintLayout layoutDate, @NonNull ConstraintLayout guideLayout,
      @NonNull ConstraintLayout mobileLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView confirmText, @NonNull TextView cvcText, @NonNull TextView guideText,
      @NonNull TextView mobileAfterExtensionText,
      @NonNull TextView mobileAfterExtensionContentText,
      @NonNull TextView mobileBeforeExtensionText,
      @NonNull TextView mobileBeforeExtensionContentText, @NonNull TextView mobileCardNoText,
      @NonNull TextView mobileCardNoCopyText, @NonNull TextView mobileCardStatusText,
      @NonNull TextView mobileTagExpiryDateText, @NonNull TextView tagTalvaRixText,
      @NonNull TextView tagCvcText, @NonNull TextView tagMobileText, @NonNull TextView titleText,
      @NonNull View mobileAfterDateView, @NonNull View mobileBeforeDateView) {
    this.rootView = rootView;
    this.talvaRix = talvaRix;
    this.cvcGroup = cvcGroup;
    this.mobile = mobile;
    this.mobileExpireGroup = mobileExpireGroup;
    this.mobileExtensionGroup = mobileExtensionGroup;
    this.dottedLine2Image = dottedLine2Image;
    this.guideImage = guideImage;
    this.cardNumberLayout = cardNumberLayout;
    this.talvaRixLayout = talvaRixLayout;
    this.layoutDate = layoutDate;
    this.guideLayout = guideLayout;
    this.mobileLayout = mobileLayout;
    this.scrollView = scrollView;
    this.confirmText = confirmText;
    this.cvcText = cvcText;
    this.guideText = guideText;
    this.mobileAfterExtensionText = mobileAfterExtensionText;
    this.mobileAfterExtensionContentText = mobileAfterExtensionContentText;
    this.mobileBeforeExtensionText = mobileBeforeExtensionText;
    this.mobileBeforeExtensionContentText = mobileBeforeExtensionContentText;
    this.mobileCardNoText = mobileCardNoText;
    this.mobileCardNoCopyText = mobileCardNoCopyText;
    this.mobileCardStatusText = mobileCardStatusText;
    this.mobileTagExpiryDateText = mobileTagExpiryDateText;
    this.tagTalvaRixText = tagTalvaRixText;
    this.tagCvcText = tagCvcText;
    this.tagMobileText = tagMobileText;
    this.titleText = titleText;
    this.mobileAfterDateView = mobileAfterDateView;
    this.mobileBeforeDateView = mobileBeforeDateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainOpCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainOpCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root instead of the parent.
    // The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_main_op_card_number, parent, false);
    // parent must be non-null whenever attachToParent is true. Otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainOpCardNumberBinding bind(@NonNull View rootView) {
    // Every child is required; the id of the first missing one is reported.
    int id;
    // id always holds the last id tried, so after any break it names the absent child. A child
    // found under the right id but of another class is not caught here. It throws
    // ClassCastException at its assignment instead, because the generic result is cast to the
    // local's type.
    missingId: {
      // Several field names differ from their layout ids, e.g. talvaRix is looked up as groupTalvaRix.
      // The error message uses the id name, so search the layout for that name, not the field's.
      // Renaming a field here does not change which view it binds to.
      id = R.id.groupTalvaRix;
      // findChildViewById searches below rootView and not rootView itself. A root carrying one of
      // these ids therefore does not satisfy the lookup.
      ConstraintLayout talvaRix = ViewBindings.findChildViewById(rootView, id);
      if (talvaRix == null) {
        break missingId;
      }

      id = R.id.groupCvc;
      // Group is a ConstraintLayout helper view that draws nothing, yet it is found by id like any
      // other child.
      Group cvcGroup = ViewBindings.findChildViewById(rootView, id);
      if (cvcGroup == null) {
        break missingId;
      }

      id = R.id.groupMobile;
      ConstraintLayout mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.groupMobileExpire;
      Group mobileExpireGroup = ViewBindings.findChildViewById(rootView, id);
      if (mobileExpireGroup == null) {
        break missingId;
      }

      id = R.id.groupMobileExtension;
      Group mobileExtensionGroup = ViewBindings.findChildViewById(rootView, id);
      if (mobileExtensionGroup == null) {
        break missingId;
      }

      id = R.id.ivDottedLine2;
      ImageView dottedLine2Image = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine2Image == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.layoutCardNumber;
      ConstraintLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.layoutTalvaRix;
      LinearLayout talvaRixLayout = ViewBindings.findChildViewById(rootView, id);
      if (talvaRixLayout == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutGuide;
      ConstraintLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.layoutMobile;
      ConstraintLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      // The field and id share the name scrollView. This NestedScrollView is a descendant of the
      // root, not the root itself.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // R.id.tvConfirm is also used by the gift contact layout. The search is scoped to this
      // rootView, so it finds only this dialog's view.
      id = R.id.tvConfirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvCvc;
      TextView cvcText = ViewBindings.findChildViewById(rootView, id);
      if (cvcText == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.tvMobileAfterExtension;
      TextView mobileAfterExtensionText = ViewBindings.findChildViewById(rootView, id);
      if (mobileAfterExtensionText == null) {
        break missingId;
      }

      id = R.id.tvMobileAfterExtensionContent;
      TextView mobileAfterExtensionContentText = ViewBindings.findChildViewById(rootView, id);
      if (mobileAfterExtensionContentText == null) {
        break missingId;
      }

      id = R.id.tvMobileBeforeExtension;
      TextView mobileBeforeExtensionText = ViewBindings.findChildViewById(rootView, id);
      if (mobileBeforeExtensionText == null) {
        break missingId;
      }

      id = R.id.tvMobileBeforeExtensionContent;
      TextView mobileBeforeExtensionContentText = ViewBindings.findChildViewById(rootView, id);
      if (mobileBeforeExtensionContentText == null) {
        break missingId;
      }

      id = R.id.tvMobileCardNo;
      TextView mobileCardNoText = ViewBindings.findChildViewById(rootView, id);
      if (mobileCardNoText == null) {
        break missingId;
      }

      id = R.id.tvMobileCardNoCopy;
      TextView mobileCardNoCopyText = ViewBindings.findChildViewById(rootView, id);
      if (mobileCardNoCopyText == null) {
        break missingId;
      }

      id = R.id.tvMobileCardStatus;
      TextView mobileCardStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mobileCardStatusText == null) {
        break missingId;
      }

      id = R.id.tvMobileTagExpiryDate;
      TextView mobileTagExpiryDateText = ViewBindings.findChildViewById(rootView, id);
      if (mobileTagExpiryDateText == null) {
        break missingId;
      }

      id = R.id.tvTagTalvaRix;
      TextView tagTalvaRixText = ViewBindings.findChildViewById(rootView, id);
      if (tagTalvaRixText == null) {
        break missingId;
      }

      id = R.id.tvTagCvc;
      TextView tagCvcText = ViewBindings.findChildViewById(rootView, id);
      if (tagCvcText == null) {
        break missingId;
      }

      id = R.id.tvTagMobile;
      TextView tagMobileText = ViewBindings.findChildViewById(rootView, id);
      if (tagMobileText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewMobileAfterDate;
      View mobileAfterDateView = ViewBindings.findChildViewById(rootView, id);
      if (mobileAfterDateView == null) {
        break missingId;
      }

      id = R.id.viewMobileBeforeDate;
      View mobileBeforeDateView = ViewBindings.findChildViewById(rootView, id);
      if (mobileBeforeDateView == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a ConstraintLayout. A root of any other type
      // passes all thirty lookups and then fails here with ClassCastException.
      return new MainOpCardNumberBinding((ConstraintLayout) rootView, talvaRix, cvcGroup, mobile,
          mobileExpireGroup, mobileExtensionGroup, dottedLine2Image,
          guideImage, cardNumberLayout, talvaRixLayout, layoutDate, guideLayout, mobileLayout,
          scrollView, confirmText, cvcText, guideText, mobileAfterExtensionText,
          mobileAfterExtensionContentText, mobileBeforeExtensionText,
          mobileBeforeExtensionContentText, mobileCardNoText, mobileCardNoCopyText,
          mobileCardStatusText, mobileTagExpiryDateText, tagTalvaRixText, tagCvcText, tagMobileText,
          titleText, mobileAfterDateView, mobileBeforeDateView);
    }
    // getResourceName returns the full package:id/entry form, so the message names the layout id,
    // for example groupCvc, not the field name cvcGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
