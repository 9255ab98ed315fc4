/*
 * Binds the views of the activity_mo_not_found layout to typed fields, so callers reach them
 * without their own lookups. Callers either inflate the layout through one of the inflate methods,
 * which end in bind, or hand an already inflated root to bind directly. bind resolves every listed
 * child by id and builds the object only when all of them are present. The first absent child
 * stops the whole bind with a NullPointerException that names its resource. The result only holds
 * final references, each set once by the constructor.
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
 * Holds references to views of one inflated layout and does not change them, so each fresh
 * inflation needs its own instance from bind.
 */
public final class ActivityMoNotFoundBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind fills it by casting the root it was
   * given to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCallInfo;

  @NonNull
  public final View dottedLine2;

  @NonNull
  public final ImageView ivDeliveryIcon;

  @NonNull
  public final ImageView ivEtcPhoneBtn;

  @NonNull
  public final ImageView ivSeoguPhoneBtn;

  @NonNull
  public final ConstraintLayout layoutCallSeogu;

  @NonNull
  public final ConstraintLayout layoutEtcCallCenter;

  @NonNull
  public final TextView tvCallEtc;

  @NonNull
  public final TextView tvCallEtcNum;

  @NonNull
  public final TextView tvCallName;

  @NonNull
  public final TextView tvCallSeogu;

  @NonNull
  public final TextView tvCallSeoguNum;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvJoinTitle;

  @NonNull
  public final TextView tvTitle;

  public ActivityMoNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCallInfo, @NonNull View dottedLine2,
      @NonNull ImageView ivDeliveryIcon, @NonNull ImageView ivEtcPhoneBtn,
      @NonNull ImageView ivSeoguPhoneBtn, @NonNull ConstraintLayout layoutCallSeogu,
      @NonNull ConstraintLayout layoutEtcCallCenter, @NonNull TextView tvCallEtc,
      @NonNull TextView tvCallEtcNum, @NonNull TextView tvCallName, @NonNull TextView tvCallSeogu,
      @NonNull TextView tvCallSeoguNum, @NonNull TextView tvCallTime, @NonNull TextView tvHint,
      @NonNull TextView tvHint2, @NonNull TextView tvHint3, @NonNull TextView tvJoinTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCallInfo = clCallInfo;
    this.dottedLine2 = dottedLine2;
    this.ivDeliveryIcon = ivDeliveryIcon;
    this.ivEtcPhoneBtn = ivEtcPhoneBtn;
    this.ivSeoguPhoneBtn = ivSeoguPhoneBtn;
    this.layoutCallSeogu = layoutCallSeogu;
    this.layoutEtcCallCenter = layoutEtcCallCenter;
    this.tvCallEtc = tvCallEtc;
    this.tvCallEtcNum = tvCallEtcNum;
    this.tvCallName = tvCallName;
    this.tvCallSeogu = tvCallSeogu;
    this.tvCallSeoguNum = tvCallSeoguNum;
    this.tvCallTime = tvCallTime;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvJoinTitle = tvJoinTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a window or
   * container itself.
   */
  @NonNull
  public static ActivityMoNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is always deferred with false and done by hand below, so the layout's own root, not the
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_mo_not_found, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each of the 18 required children in declaration order, and returns
   * a binding only when every one is found.
   */
  @NonNull
  public static ActivityMoNotFoundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup leaves id set to the missing view's id and breaks out of this labeled
    // block, which skips the return; for example, if tvCallTime is absent, id equals
    // R.id.tvCallTime and the five lookups after it are never made.
    missingId: {
      id = R.id.clCallInfo;
      ConstraintLayout clCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCallInfo == null) {
        break missingId;
      }

      id = R.id.dottedLine2;
      View dottedLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine2 == null) {
        break missingId;
      }

      id = R.id.ivDeliveryIcon;
      ImageView ivDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.ivEtcPhoneBtn;
      ImageView ivEtcPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivEtcPhoneBtn == null) {
        break missingId;
      }

      id = R.id.ivSeoguPhoneBtn;
      ImageView ivSeoguPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSeoguPhoneBtn == null) {
        break missingId;
      }

      id = R.id.layoutCallSeogu;
      ConstraintLayout layoutCallSeogu = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallSeogu == null) {
        break missingId;
      }

      id = R.id.layoutEtcCallCenter;
      ConstraintLayout layoutEtcCallCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtcCallCenter == null) {
        break missingId;
      }

      id = R.id.tvCallEtc;
      TextView tvCallEtc = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEtc == null) {
        break missingId;
      }

      id = R.id.tvCallEtcNum;
      TextView tvCallEtcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEtcNum == null) {
        break missingId;
      }

      id = R.id.tvCallName;
      TextView tvCallName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallName == null) {
        break missingId;
      }

      id = R.id.tvCallSeogu;
      TextView tvCallSeogu = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSeogu == null) {
        break missingId;
      }

      id = R.id.tvCallSeoguNum;
      TextView tvCallSeoguNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSeoguNum == null) {
        break missingId;
      }

      id = R.id.tvCallTime;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvHint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
        break missingId;
      }

      id = R.id.tvJoinTitle;
      TextView tvJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout, which is a different failure from a missing child.
      return new ActivityMoNotFoundBinding((ConstraintLayout) rootView, clCallInfo, dottedLine2,
          ivDeliveryIcon, ivEtcPhoneBtn, ivSeoguPhoneBtn, layoutCallSeogu, layoutEtcCallCenter,
          tvCallEtc, tvCallEtcNum, tvCallName, tvCallSeogu, tvCallSeoguNum, tvCallTime, tvHint,
          tvHint2, tvHint3, tvJoinTitle, tvTitle);
    }
    // Control arrives here only through a break, so id is the first required view that was not
    // found, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
