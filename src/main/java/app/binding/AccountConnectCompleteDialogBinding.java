/*
 * Holds typed references to the views of the dialog_account_connect_complete_renewal layout, so
 * callers can reach them without repeated lookups. Either inflate overload turns the layout
 * resource into a view tree and passes its root to bind. bind looks up twenty-one child views by
 * id and hands them, with the root, to the constructor. bind can also be called directly on a view
 * inflated elsewhere, provided that view has the same ids. Every field is final and assigned once,
 * so a binding stays tied to the views it found when it was created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class AccountConnectCompleteDialogBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; bind casts whatever root it is given to ConstraintLayout,
   * so that root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivIcon;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references as one unit;
   * layoutPhone below works the same way.
   */
  @NonNull
  public final Group layoutChargeLimit;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final Group layoutPhone;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameTitle;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvBankNumberTitle;

  @NonNull
  public final TextView tvChargeLimit;

  @NonNull
  public final TextView tvChargeLimitTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContents1;

  @NonNull
  public final TextView tvContents2;

  /**
   * Typed as CustomInfoContentsView, so the view with this id must be that class or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomInfoContentsView tvContentsSub1;

  @NonNull
  public final CustomInfoContentsView tvContentsSub2;

  @NonNull
  public final TextView tvContentsTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given and checks nothing; only bind guarantees that each one is
   * non-null and comes from the same tree.
   */
  public AccountConnectCompleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivIcon, @NonNull Group layoutChargeLimit,
      @NonNull ConstraintLayout layoutFooter, @NonNull ConstraintLayout layoutInfo,
      @NonNull Group layoutPhone, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNameTitle,
      @NonNull TextView tvBankNumber, @NonNull TextView tvBankNumberTitle,
      @NonNull TextView tvChargeLimit, @NonNull TextView tvChargeLimitTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvContents1, @NonNull TextView tvContents2,
      @NonNull CustomInfoContentsView tvContentsSub1,
      @NonNull CustomInfoContentsView tvContentsSub2, @NonNull TextView tvContentsTitle,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumberTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutChargeLimit = layoutChargeLimit;
    this.layoutFooter = layoutFooter;
    this.layoutInfo = layoutInfo;
    this.layoutPhone = layoutPhone;
    this.layoutTitle = layoutTitle;
    this.tvBankName = tvBankName;
    this.tvBankNameTitle = tvBankNameTitle;
    this.tvBankNumber = tvBankNumber;
    this.tvBankNumberTitle = tvBankNumberTitle;
    this.tvChargeLimit = tvChargeLimit;
    this.tvChargeLimitTitle = tvChargeLimitTitle;
    this.tvConfirm = tvConfirm;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvContentsSub1 = tvContentsSub1;
    this.tvContentsSub2 = tvContentsSub2;
    this.tvContentsTitle = tvContentsTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must place it itself.
   */
  @NonNull
  public static AccountConnectCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountConnectCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root instead of the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by
    // hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_account_connect_complete_renewal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountConnectCompleteDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup searches rootView's child views. The first null result leaves this labelled
    // block early, skipping the constructor and falling through to the exception below. Because
    // the lookups run in this fixed order, only the first missing view is reported.
    missingId: {
      id = R.id.ivIcon;
      LottieAnimationView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutChargeLimit;
      Group layoutChargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeLimit == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      Group layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNameTitle;
      TextView tvBankNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameTitle == null) {
        break missingId;
      }

      id = R.id.tvBankNumber;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tvBankNumberTitle;
      TextView tvBankNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvChargeLimit;
      TextView tvChargeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeLimit == null) {
        break missingId;
      }

      id = R.id.tvChargeLimitTitle;
      TextView tvChargeLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeLimitTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      TextView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      TextView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvContentsSub1;
      CustomInfoContentsView tvContentsSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsSub1 == null) {
        break missingId;
      }

      id = R.id.tvContentsSub2;
      CustomInfoContentsView tvContentsSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsSub2 == null) {
        break missingId;
      }

      id = R.id.tvContentsTitle;
      TextView tvContentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentsTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a
      // ConstraintLayout.
      return new AccountConnectCompleteDialogBinding((ConstraintLayout) rootView, ivIcon,
          layoutChargeLimit, layoutFooter, layoutInfo, layoutPhone, layoutTitle, tvBankName,
          tvBankNameTitle, tvBankNumber, tvBankNumberTitle, tvChargeLimit, tvChargeLimitTitle,
          tvConfirm, tvContents1, tvContents2, tvContentsSub1, tvContentsSub2, tvContentsTitle,
          tvPhoneNumber, tvPhoneNumberTitle, tvTitle);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding
    // whose @NonNull fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
