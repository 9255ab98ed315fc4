/*
 * Gives typed, non-null field access to the 35 descendant views of one inflated layout plus its
 * ConstraintLayout root, so callers read fields instead of looking views up by id. inflate
 * inflates the layout without attaching it, optionally adds the root to the parent itself, and
 * hands the root to bind. bind looks up every expected child by id in a fixed order and calls the
 * constructor only when all lookups succeed. The first missing id ends the lookup and is reported
 * as a NullPointerException carrying that id's resource name. After construction the object holds
 * only final references and does no further work.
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
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * All fields are final and set once by the constructor, so an instance always reflects the views
 * it was built with; binding a different root requires a new instance.
 */
public final class FragmentMoMoreBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; every other field is a descendant of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as the custom text view class rather than TextView, so bind's assignment casts the
   * lookup result, and a layout element of another class under this id throws ClassCastException.
   */
  @NonNull
  public final CustomTextView btnInfoLink;

  @NonNull
  public final TextView btnNotice;

  @NonNull
  public final ImageView ivEtcCallCenter;

  @NonNull
  public final ImageView ivFoodMall;

  @NonNull
  public final ImageView ivNoticeNew;

  @NonNull
  public final ImageView ivSeoguCallCenter;

  @NonNull
  public final ImageView ivSeoguYeonsuguCallCenter;

  @NonNull
  public final ImageView ivServiceEtcCallCenter;

  /**
   * ConstraintLayout fields are containers within the root; they are looked up from the root like
   * any other view, not through one another.
   */
  @NonNull
  public final ConstraintLayout layoutCallCenter;

  @NonNull
  public final ConstraintLayout layoutCallCenter2;

  @NonNull
  public final ConstraintLayout layoutCustomerEtc;

  @NonNull
  public final ConstraintLayout layoutEtcCallCenter;

  @NonNull
  public final ConstraintLayout layoutSeogu;

  @NonNull
  public final ConstraintLayout layoutSeoguCallCenter;

  @NonNull
  public final ConstraintLayout layoutSeoguYeonsugu;

  @NonNull
  public final ConstraintLayout layoutSeoguYeonsuguCallCenter;

  @NonNull
  public final ConstraintLayout layoutServiceEtc;

  @NonNull
  public final ConstraintLayout layoutServiceEtcCallCenter;

  @NonNull
  public final TextView tvCallCenterTitle;

  @NonNull
  public final TextView tvCallEtcNumber;

  @NonNull
  public final TextView tvCallEtcTitle;

  @NonNull
  public final TextView tvCallSeoguNumber;

  @NonNull
  public final TextView tvCallSeoguTitle;

  @NonNull
  public final TextView tvCallSeoguYeonsuguNumber;

  @NonNull
  public final TextView tvCallServiceEtcNumber;

  @NonNull
  public final TextView tvCallServiceEtcTitle;

  @NonNull
  public final TextView tvCenter2Time;

  @NonNull
  public final TextView tvCenter2Title;

  @NonNull
  public final TextView tvOperationTime;

  @NonNull
  public final TextView tvOperationTitle;

  @NonNull
  public final TextView tvOperationTitle2;

  @NonNull
  public final TextView tvSeoguYeonsugu;

  /**
   * Declared as ImageView, so the element with this id must be an ImageView or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final ImageView viewDottedLineSeogu;

  @NonNull
  public final ImageView viewDottedLineSeoguYeonsugu;

  /**
   * The only child typed as plain View, so its lookup checks existence but not class, and callers
   * get only View methods.
   */
  @NonNull
  public final View viewOperationBorder;

  /**
   * Stores the views without checking them; bind is the path that guarantees every argument is
   * non-null and taken from the same tree, so a direct caller must provide both guarantees itself.
   */
  public FragmentMoMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnInfoLink, @NonNull TextView btnNotice,
      @NonNull ImageView ivEtcCallCenter, @NonNull ImageView ivFoodMall,
      @NonNull ImageView ivNoticeNew, @NonNull ImageView ivSeoguCallCenter,
      @NonNull ImageView ivSeoguYeonsuguCallCenter, @NonNull ImageView ivServiceEtcCallCenter,
      @NonNull ConstraintLayout layoutCallCenter, @NonNull ConstraintLayout layoutCallCenter2,
      @NonNull ConstraintLayout layoutCustomerEtc, @NonNull ConstraintLayout layoutEtcCallCenter,
      @NonNull ConstraintLayout layoutSeogu, @NonNull ConstraintLayout layoutSeoguCallCenter,
      @NonNull ConstraintLayout layoutSeoguYeonsugu,
      @NonNull ConstraintLayout layoutSeoguYeonsuguCallCenter,
      @NonNull ConstraintLayout layoutServiceEtc,
      @NonNull ConstraintLayout layoutServiceEtcCallCenter, @NonNull TextView tvCallCenterTitle,
      @NonNull TextView tvCallEtcNumber, @NonNull TextView tvCallEtcTitle,
      @NonNull TextView tvCallSeoguNumber, @NonNull TextView tvCallSeoguTitle,
      @NonNull TextView tvCallSeoguYeonsuguNumber, @NonNull TextView tvCallServiceEtcNumber,
      @NonNull TextView tvCallServiceEtcTitle, @NonNull TextView tvCenter2Time,
      @NonNull TextView tvCenter2Title, @NonNull TextView tvOperationTime,
      @NonNull TextView tvOperationTitle, @NonNull TextView tvOperationTitle2,
      @NonNull TextView tvSeoguYeonsugu, @NonNull ImageView viewDottedLineSeogu,
      @NonNull ImageView viewDottedLineSeoguYeonsugu, @NonNull View viewOperationBorder) {
    this.rootView = rootView;
    this.btnInfoLink = btnInfoLink;
    this.btnNotice = btnNotice;
    this.ivEtcCallCenter = ivEtcCallCenter;
    this.ivFoodMall = ivFoodMall;
    this.ivNoticeNew = ivNoticeNew;
    this.ivSeoguCallCenter = ivSeoguCallCenter;
    this.ivSeoguYeonsuguCallCenter = ivSeoguYeonsuguCallCenter;
    this.ivServiceEtcCallCenter = ivServiceEtcCallCenter;
    this.layoutCallCenter = layoutCallCenter;
    this.layoutCallCenter2 = layoutCallCenter2;
    this.layoutCustomerEtc = layoutCustomerEtc;
    this.layoutEtcCallCenter = layoutEtcCallCenter;
    this.layoutSeogu = layoutSeogu;
    this.layoutSeoguCallCenter = layoutSeoguCallCenter;
    this.layoutSeoguYeonsugu = layoutSeoguYeonsugu;
    this.layoutSeoguYeonsuguCallCenter = layoutSeoguYeonsuguCallCenter;
    this.layoutServiceEtc = layoutServiceEtc;
    this.layoutServiceEtcCallCenter = layoutServiceEtcCallCenter;
    this.tvCallCenterTitle = tvCallCenterTitle;
    this.tvCallEtcNumber = tvCallEtcNumber;
    this.tvCallEtcTitle = tvCallEtcTitle;
    this.tvCallSeoguNumber = tvCallSeoguNumber;
    this.tvCallSeoguTitle = tvCallSeoguTitle;
    this.tvCallSeoguYeonsuguNumber = tvCallSeoguYeonsuguNumber;
    this.tvCallServiceEtcNumber = tvCallServiceEtcNumber;
    this.tvCallServiceEtcTitle = tvCallServiceEtcTitle;
    this.tvCenter2Time = tvCenter2Time;
    this.tvCenter2Title = tvCenter2Title;
    this.tvOperationTime = tvOperationTime;
    this.tvOperationTitle = tvOperationTitle;
    this.tvOperationTitle2 = tvOperationTitle2;
    this.tvSeoguYeonsugu = tvSeoguYeonsugu;
    this.viewDottedLineSeogu = viewDottedLineSeogu;
    this.viewDottedLineSeoguYeonsugu = viewDottedLineSeoguYeonsugu;
    this.viewOperationBorder = viewOperationBorder;
  }

  /**
   * Overrides the ViewBinding method with a ConstraintLayout return type, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Entry point for callers that have no view yet; the result is the same as inflating and then
   * calling bind, with attaching left to the flag.
   */
  @NonNull
  public static FragmentMoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater build layout params from
    // the parent while leaving the root detached, so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.fragment_mo_more, parent, false);
    // A true flag with a null parent throws NullPointerException at addView; with false, parent
    // may be null and the root gets no parent-derived layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both entry points end here, so a layout missing an expected id fails the same way whichever
    // one was used.
    return bind(root);
  }

  /**
   * Resolves 35 children in a fixed order; the order decides which id is reported when several are
   * missing, e.g. if both btnNotice and tvOperationTime are absent only btnNotice is named.
   */
  @NonNull
  public static FragmentMoMoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id whose lookup returned null.
    int id;
    // The labeled block works as a forward jump: any break skips the return and falls through to
    // the error path, so the constructor runs only when every lookup succeeded.
    missingId: {
      id = R.id.btnInfoLink;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id; the generic result is cast to the local's type on assignment.
      CustomTextView btnInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoLink == null) {
        break missingId;
      }

      id = R.id.btnNotice;
      TextView btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.ivEtcCallCenter;
      ImageView ivEtcCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivEtcCallCenter == null) {
        break missingId;
      }

      id = R.id.ivFoodMall;
      ImageView ivFoodMall = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodMall == null) {
        break missingId;
      }

      id = R.id.ivNoticeNew;
      ImageView ivNoticeNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeNew == null) {
        break missingId;
      }

      id = R.id.ivSeoguCallCenter;
      ImageView ivSeoguCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivSeoguCallCenter == null) {
        break missingId;
      }

      id = R.id.ivSeoguYeonsuguCallCenter;
      ImageView ivSeoguYeonsuguCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivSeoguYeonsuguCallCenter == null) {
        break missingId;
      }

      id = R.id.ivServiceEtcCallCenter;
      ImageView ivServiceEtcCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceEtcCallCenter == null) {
        break missingId;
      }

      // Container views are looked up from rootView rather than from an enclosing container, so
      // the lookup finds them at any depth.
      id = R.id.layoutCallCenter;
      ConstraintLayout layoutCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCenter == null) {
        break missingId;
      }

      id = R.id.layoutCallCenter2;
      ConstraintLayout layoutCallCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCenter2 == null) {
        break missingId;
      }

      id = R.id.layoutCustomerEtc;
      ConstraintLayout layoutCustomerEtc = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerEtc == null) {
        break missingId;
      }

      id = R.id.layoutEtcCallCenter;
      ConstraintLayout layoutEtcCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtcCallCenter == null) {
        break missingId;
      }

      id = R.id.layoutSeogu;
      ConstraintLayout layoutSeogu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeogu == null) {
        break missingId;
      }

      id = R.id.layoutSeoguCallCenter;
      ConstraintLayout layoutSeoguCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeoguCallCenter == null) {
        break missingId;
      }

      id = R.id.layoutSeoguYeonsugu;
      ConstraintLayout layoutSeoguYeonsugu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeoguYeonsugu == null) {
        break missingId;
      }

      id = R.id.layoutSeoguYeonsuguCallCenter;
      ConstraintLayout layoutSeoguYeonsuguCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeoguYeonsuguCallCenter == null) {
        break missingId;
      }

      id = R.id.layoutServiceEtc;
      ConstraintLayout layoutServiceEtc = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceEtc == null) {
        break missingId;
      }

      id = R.id.layoutServiceEtcCallCenter;
      ConstraintLayout layoutServiceEtcCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceEtcCallCenter == null) {
        break missingId;
      }

      id = R.id.tvCallCenterTitle;
      TextView tvCallCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvCallEtcNumber;
      TextView tvCallEtcNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEtcNumber == null) {
        break missingId;
      }

      id = R.id.tvCallEtcTitle;
      TextView tvCallEtcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEtcTitle == null) {
        break missingId;
      }

      id = R.id.tvCallSeoguNumber;
      TextView tvCallSeoguNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSeoguNumber == null) {
        break missingId;
      }

      id = R.id.tvCallSeoguTitle;
      TextView tvCallSeoguTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSeoguTitle == null) {
        break missingId;
      }

      id = R.id.tvCallSeoguYeonsuguNumber;
      TextView tvCallSeoguYeonsuguNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSeoguYeonsuguNumber == null) {
        break missingId;
      }

      id = R.id.tvCallServiceEtcNumber;
      TextView tvCallServiceEtcNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallServiceEtcNumber == null) {
        break missingId;
      }

      id = R.id.tvCallServiceEtcTitle;
      TextView tvCallServiceEtcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallServiceEtcTitle == null) {
        break missingId;
      }

      id = R.id.tvCenter2Time;
      TextView tvCenter2Time = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter2Time == null) {
        break missingId;
      }

      id = R.id.tvCenter2Title;
      TextView tvCenter2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter2Title == null) {
        break missingId;
      }

      id = R.id.tvOperationTime;
      TextView tvOperationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTime == null) {
        break missingId;
      }

      id = R.id.tvOperationTitle;
      TextView tvOperationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTitle == null) {
        break missingId;
      }

      id = R.id.tvOperationTitle2;
      TextView tvOperationTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSeoguYeonsugu;
      TextView tvSeoguYeonsugu = ViewBindings.findChildViewById(rootView, id);
      if (tvSeoguYeonsugu == null) {
        break missingId;
      }

      id = R.id.viewDottedLineSeogu;
      ImageView viewDottedLineSeogu = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLineSeogu == null) {
        break missingId;
      }

      id = R.id.viewDottedLineSeoguYeonsugu;
      ImageView viewDottedLineSeoguYeonsugu = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLineSeoguYeonsugu == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 35 references are non-null.
      id = R.id.viewOperationBorder;
      View viewOperationBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewOperationBorder == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown here after all lookups have passed. Arguments follow the
      // constructor's parameter order, and since many share a type, a swapped pair would still
      // compile but bind the wrong views.
      return new FragmentMoMoreBinding((ConstraintLayout) rootView, btnInfoLink, btnNotice,
          ivEtcCallCenter, ivFoodMall, ivNoticeNew, ivSeoguCallCenter, ivSeoguYeonsuguCallCenter,
          ivServiceEtcCallCenter, layoutCallCenter, layoutCallCenter2, layoutCustomerEtc,
          layoutEtcCallCenter, layoutSeogu, layoutSeoguCallCenter, layoutSeoguYeonsugu,
          layoutSeoguYeonsuguCallCenter, layoutServiceEtc, layoutServiceEtcCallCenter,
          tvCallCenterTitle, tvCallEtcNumber, tvCallEtcTitle, tvCallSeoguNumber, tvCallSeoguTitle,
          tvCallSeoguYeonsuguNumber, tvCallServiceEtcNumber, tvCallServiceEtcTitle, tvCenter2Time,
          tvCenter2Title, tvOperationTime, tvOperationTitle, tvOperationTitle2, tvSeoguYeonsugu,
          viewDottedLineSeogu, viewDottedLineSeoguYeonsugu, viewOperationBorder);
    }
    // getResourceName turns the failing id into a name of the form package:type/entry, e.g. ending
    // in id/btnInfoLink when the first lookup failed, so the message names the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block; the message is the
    // fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
