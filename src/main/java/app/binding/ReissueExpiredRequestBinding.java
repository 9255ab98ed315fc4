/*
 * Binds a request screen with a ConstraintLayout root holding card info, address and contact rows,
 * a next button and several CustomInfoContentsView blocks. Two inflate overloads load
 * R.layout.activity_reissue_expired_request and pass the root to bind; bind can also be called on
 * a root inflated elsewhere. bind resolves twenty-three children in a fixed order, and the
 * constructor stores them with the root in final fields. Because the fields are final, a binding
 * never points at different views later.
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
import com.dorletec.konamoney.custom.CustomInfoContentsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReissueExpiredRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the element under R.id.btnNext must be a TextView or a subclass of
   * it, such as Button.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clAddressCheck;

  @NonNull
  public final ImageView ivAddressCheck;

  @NonNull
  public final ImageView ivCard;

  /**
   * Use this name as it stands: it must match R.id.ivZalbeNix exactly for bind to find the view.
   */
  @NonNull
  public final ImageView ivZalbeNix;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressCheck;

  /**
   * An ImageView despite its tv prefix. The layout element must match this type, not the name.
   */
  @NonNull
  public final ImageView tvAddressCheckArr;

  @NonNull
  public final TextView tvAddressTag;

  /**
   * Four fields here (tvAfNotice, tvBottomContents, tvContents4, tvServiceInfo) have the custom
   * CustomInfoContentsView type. A plain TextView under any of these ids would fail with
   * ClassCastException in bind.
   */
  @NonNull
  public final CustomInfoContentsView tvAfNotice;

  @NonNull
  public final CustomInfoContentsView tvBottomContents;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final CustomInfoContentsView tvContents4;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final CustomInfoContentsView tvServiceInfo;

  /**
   * Stores the views without checks. Calling it directly skips bind's lookups, so such a caller
   * must make sure the views come from one tree.
   */
  public ReissueExpiredRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clAddressCheck, @NonNull ImageView ivAddressCheck,
      @NonNull ImageView ivCard, @NonNull ImageView ivZalbeNix, @NonNull ImageView ivLine2,
      @NonNull ConstraintLayout layoutCardInfo, @NonNull ConstraintLayout layoutInfo,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressCheck,
      @NonNull ImageView tvAddressCheckArr, @NonNull TextView tvAddressTag,
      @NonNull CustomInfoContentsView tvAfNotice, @NonNull CustomInfoContentsView tvBottomContents,
      @NonNull TextView tvCardName, @NonNull TextView tvChangeAddress,
      @NonNull CustomInfoContentsView tvContents4, @NonNull TextView tvGuide,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvReceiveAddress,
      @NonNull CustomInfoContentsView tvServiceInfo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clAddress = clAddress;
    this.clAddressCheck = clAddressCheck;
    this.ivAddressCheck = ivAddressCheck;
    this.ivCard = ivCard;
    this.ivZalbeNix = ivZalbeNix;
    this.ivLine2 = ivLine2;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutInfo = layoutInfo;
    this.tvAddress = tvAddress;
    this.tvAddressCheck = tvAddressCheck;
    this.tvAddressCheckArr = tvAddressCheckArr;
    this.tvAddressTag = tvAddressTag;
    this.tvAfNotice = tvAfNotice;
    this.tvBottomContents = tvBottomContents;
    this.tvCardName = tvCardName;
    this.tvChangeAddress = tvChangeAddress;
    this.tvContents4 = tvContents4;
    this.tvGuide = tvGuide;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvServiceInfo = tvServiceInfo;
  }

  /**
   * Returns the root stored by the constructor; every child field lives below this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places the returned root itself.
   */
  @NonNull
  public static ReissueExpiredRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReissueExpiredRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false takes layout params from parent when one is
    // given. Attaching happens only through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reissue_expired_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the unattached root go through the same checks in bind.
    return bind(root);
  }

  @NonNull
  public static ReissueExpiredRequestBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its id.
    int id;
    // Each failed lookup below breaks out of this block with id set to that view's id. The return
    // inside is reached only when all twenty-three are found.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clAddressCheck;
      ConstraintLayout clAddressCheck = ViewBindings.findChildViewById(rootView, id);
      if (clAddressCheck == null) {
        break missingId;
      }

      id = R.id.ivAddressCheck;
      ImageView ivAddressCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressCheck == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbeNix;
      ImageView ivZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbeNix == null) {
        break missingId;
      }

      id = R.id.ivLine2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressCheck;
      TextView tvAddressCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCheck == null) {
        break missingId;
      }

      id = R.id.tvAddressCheckArr;
      // The generic lookup takes its type from this ImageView variable, so a TextView under
      // R.id.tvAddressCheckArr fails with ClassCastException at this assignment.
      ImageView tvAddressCheckArr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCheckArr == null) {
        break missingId;
      }

      id = R.id.tvAddressTag;
      TextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = R.id.tvAfNotice;
      // A CustomInfoContentsView lookup; the cast happens here, before the null check.
      CustomInfoContentsView tvAfNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAfNotice == null) {
        break missingId;
      }

      id = R.id.tvBottomContents;
      CustomInfoContentsView tvBottomContents = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContents == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvChangeAddress;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tvContents4;
      CustomInfoContentsView tvContents4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents4 == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReceiveAddress;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tvServiceInfo;
      CustomInfoContentsView tvServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a root of the
      // wrong type is reported by ClassCastException, not by the missing-view message.
      return new ReissueExpiredRequestBinding((ConstraintLayout) rootView, btnNext, clAddress,
          clAddressCheck, ivAddressCheck, ivCard, ivZalbeNix, ivLine2, layoutCardInfo, layoutInfo,
          tvAddress, tvAddressCheck, tvAddressCheckArr, tvAddressTag, tvAfNotice, tvBottomContents,
          tvCardName, tvChangeAddress, tvContents4, tvGuide, tvName, tvPhone, tvReceiveAddress,
          tvServiceInfo);
    }
    // Example: in a layout lacking tvPhone, the first twenty lookups pass and the twenty-first
    // stops with id set to R.id.tvPhone. The message then ends with id/tvPhone, and the two later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so fixing one may uncover the next on a later call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
