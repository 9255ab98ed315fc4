/*
 * Binds the activity_couponshop_select_favorite_card layout, whose root is a LinearLayout, to
 * sixteen typed child views. Callers use inflate, with or without a parent, or call bind on an
 * existing tree; inflate always goes through bind. bind resolves the IDs in field order and
 * returns only if each one is found. Otherwise it throws naming the first missing ID, so callers
 * can use every field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Root is a LinearLayout, unlike the ConstraintLayout roots of the other bindings here, and
 * getRoot is typed to match.
 */
public final class SelectFavoriteCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Declared as CustomTextView, so the element with this ID in the layout must be that class or a
   * subclass of it, whatever its name suggests.
   */
  @NonNull
  public final CustomTextView btnChangeCard;

  @NonNull
  public final Button btnChangeCard2;

  /**
   * Typed as LinearLayout, so the layout element with this ID must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final ImageButton btnMainCard;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivEmptyCard;

  @NonNull
  public final LinearLayout layoutFavoriteCard;

  @NonNull
  public final LinearLayout layoutNonFavoriteCard;

  @NonNull
  public final CustomTextView tvCardNumber;

  @NonNull
  public final CustomTextView tvFavoriteCardHeader;

  @NonNull
  public final CustomTextView tvFavoriteCardHeader2;

  @NonNull
  public final CustomTextView tvPaymentInfo;

  @NonNull
  public final View vSecondBg;

  @NonNull
  public final View vUnderline;

  /**
   * Parameters follow field order, with the LinearLayout root first. bind is the usual caller and
   * passes only non-null views.
   */
  public SelectFavoriteCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull CustomTextView btnChangeCard, @NonNull Button btnChangeCard2,
      @NonNull LinearLayout btnClose, @NonNull ImageButton btnMainCard, @NonNull Button btnPayment,
      @NonNull ImageView ivCard, @NonNull ImageView ivEmptyCard,
      @NonNull LinearLayout layoutFavoriteCard, @NonNull LinearLayout layoutNonFavoriteCard,
      @NonNull CustomTextView tvCardNumber, @NonNull CustomTextView tvFavoriteCardHeader,
      @NonNull CustomTextView tvFavoriteCardHeader2, @NonNull CustomTextView tvPaymentInfo,
      @NonNull View vSecondBg, @NonNull View vUnderline) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangeCard = btnChangeCard;
    this.btnChangeCard2 = btnChangeCard2;
    this.btnClose = btnClose;
    this.btnMainCard = btnMainCard;
    this.btnPayment = btnPayment;
    this.ivCard = ivCard;
    this.ivEmptyCard = ivEmptyCard;
    this.layoutFavoriteCard = layoutFavoriteCard;
    this.layoutNonFavoriteCard = layoutNonFavoriteCard;
    this.tvCardNumber = tvCardNumber;
    this.tvFavoriteCardHeader = tvFavoriteCardHeader;
    this.tvFavoriteCardHeader2 = tvFavoriteCardHeader2;
    this.tvPaymentInfo = tvPaymentInfo;
    this.vSecondBg = vSecondBg;
    this.vUnderline = vUnderline;
  }

  /**
   * Covariant override: it returns the LinearLayout itself rather than the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the view is neither attached nor given layout params from a container.
   */
  @NonNull
  public static SelectFavoriteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFavoriteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource loaded is activity_couponshop_select_favorite_card, so any change to the IDs
    // looked up below must be made in that layout.
    View root = inflater.inflate(R.layout.activity_couponshop_select_favorite_card, parent, false);
    // Manual attachment, which needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFavoriteCardBinding bind(@NonNull View rootView) {
    // Keeps the most recent lookup's ID so the code after the labeled block can report it.
    int id;
    // Any break leaves this block early. Falling through to the return means all sixteen lookups
    // succeeded.
    missingId: {
      // For example, if btnCancel is found but btnChangeCard is not, the break after the second
      // lookup leaves id at R.id.btnChangeCard, and that name appears in the exception.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChangeCard;
      CustomTextView btnChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCard == null) {
        break missingId;
      }

      id = R.id.btnChangeCard2;
      Button btnChangeCard2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCard2 == null) {
        break missingId;
      }

      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMainCard;
      ImageButton btnMainCard = ViewBindings.findChildViewById(rootView, id);
      if (btnMainCard == null) {
        break missingId;
      }

      id = R.id.btnPayment;
      Button btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivEmptyCard;
      ImageView ivEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCard == null) {
        break missingId;
      }

      id = R.id.layoutFavoriteCard;
      LinearLayout layoutFavoriteCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteCard == null) {
        break missingId;
      }

      id = R.id.layoutNonFavoriteCard;
      LinearLayout layoutNonFavoriteCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonFavoriteCard == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      CustomTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvFavoriteCardHeader;
      CustomTextView tvFavoriteCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteCardHeader == null) {
        break missingId;
      }

      id = R.id.tvFavoriteCardHeader2;
      CustomTextView tvFavoriteCardHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteCardHeader2 == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      CustomTextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.vSecondBg;
      View vSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (vSecondBg == null) {
        break missingId;
      }

      id = R.id.vUnderline;
      View vUnderline = ViewBindings.findChildViewById(rootView, id);
      if (vUnderline == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout; any other root
      // class throws ClassCastException here.
      return new SelectFavoriteCardBinding((LinearLayout) rootView, btnCancel, btnChangeCard,
          btnChangeCard2, btnClose, btnMainCard, btnPayment, ivCard, ivEmptyCard,
          layoutFavoriteCard, layoutNonFavoriteCard, tvCardNumber, tvFavoriteCardHeader,
          tvFavoriteCardHeader2, tvPaymentInfo, vSecondBg, vUnderline);
    }
    // Resolves the failing ID to its resource name; it is reached only through one of the breaks
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as NullPointerException, so no binding is ever returned with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
