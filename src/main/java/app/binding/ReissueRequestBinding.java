/*
 * Binds the layout R.layout.activity_reissue_request, rooted at a ConstraintLayout, and keeps
 * typed references to 21 of its child views. inflate builds the tree and passes it to bind. bind
 * finds every child by id in declaration order and passes all of them to the constructor in one
 * call. Two of the children are CustomInfoContentsView instances from the app's custom package,
 * and the rest are platform or ConstraintLayout widgets. Every reference is final and stays fixed
 * once bind returns.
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

public final class ReissueRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a TextView rather than a Button, so only TextView methods are available on it without
   * a cast.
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
   * The name is used as it stands; the view is an ImageView and is found by the id of the same
   * name.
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
   * Typed as an ImageView despite the tv prefix, so text methods such as setText are not available
   * on it.
   */
  @NonNull
  public final ImageView tvAddressCheckArr;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvChangeAddress;

  /**
   * This field and tvServiceInfo are CustomInfoContentsView, so what they can do comes from that
   * class rather than from TextView.
   */
  @NonNull
  public final CustomInfoContentsView tvContents3;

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

  public ReissueRequestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clAddressCheck,
      @NonNull ImageView ivAddressCheck, @NonNull ImageView ivCard, @NonNull ImageView ivZalbeNix,
      @NonNull ImageView ivLine2, @NonNull ConstraintLayout layoutCardInfo,
      @NonNull ConstraintLayout layoutInfo, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressCheck, @NonNull ImageView tvAddressCheckArr,
      @NonNull TextView tvAddressTag, @NonNull TextView tvCardName,
      @NonNull TextView tvChangeAddress, @NonNull CustomInfoContentsView tvContents3,
      @NonNull TextView tvGuide, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvReceiveAddress, @NonNull CustomInfoContentsView tvServiceInfo) {
    // Assigns the 22 references as given, with no checks; the parameter order matches the field
    // order, and several neighbouring parameters share a type, so a direct caller that swaps two
    // of them still compiles.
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
    this.tvCardName = tvCardName;
    this.tvChangeAddress = tvChangeAddress;
    this.tvContents3 = tvContents3;
    this.tvGuide = tvGuide;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvServiceInfo = tvServiceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ReissueRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent-derived layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReissueRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the manual addView below does that, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reissue_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReissueRequestBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id naming the view that was not found; only
    // a full run of all 21 lookups reaches the return.
    missingId: {
      // The order of the lookups decides which id is reported: if btnNext and tvPhone are both
      // missing, only btnNext is named.
      id = R.id.btnNext;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clAddress;
      // A view that exists under this id but is not a ConstraintLayout throws a ClassCastException
      // here, not the missing-view error.
      ConstraintLayout clAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clAddressCheck;
      ConstraintLayout clAddressCheck = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddressCheck == null) {
        break missingId;
      }

      id = R.id.ivAddressCheck;
      ImageView ivAddressCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddressCheck == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbeNix;
      ImageView ivZalbeNix = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivZalbeNix == null) {
        break missingId;
      }

      id = R.id.ivLine2;
      ImageView ivLine2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      ConstraintLayout layoutCardInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressCheck;
      TextView tvAddressCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCheck == null) {
        break missingId;
      }

      id = R.id.tvAddressCheckArr;
      ImageView tvAddressCheckArr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCheckArr == null) {
        break missingId;
      }

      id = R.id.tvAddressTag;
      TextView tvAddressTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvChangeAddress;
      TextView tvChangeAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tvContents3;
      // The cast to CustomInfoContentsView needs the layout to declare that exact class, or a
      // subclass of it, under tvContents3.
      CustomInfoContentsView tvContents3 = (CustomInfoContentsView) ViewBindings.findChildViewById(rootView, id);
      if (tvContents3 == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReceiveAddress;
      TextView tvReceiveAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tvServiceInfo;
      CustomInfoContentsView tvServiceInfo = (CustomInfoContentsView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfo == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the root cast fails with a ClassCastException
      // if the tree's top view is not a ConstraintLayout.
      return new ReissueRequestBinding((ConstraintLayout) rootView, btnNext, clAddress,
          clAddressCheck, ivAddressCheck, ivCard, ivZalbeNix, ivLine2, layoutCardInfo, layoutInfo,
          tvAddress, tvAddressCheck, tvAddressCheckArr, tvAddressTag, tvCardName, tvChangeAddress,
          tvContents3, tvGuide, tvName, tvPhone, tvReceiveAddress, tvServiceInfo);
    }
    // Runs only after a break, with id still set to the failing lookup, so the message carries
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
