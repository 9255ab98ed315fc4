/*
 * Gives typed access to the views of the reissue request layout through forty-one public final
 * fields: the ConstraintLayout root plus forty children. inflate builds the layout from
 * activity_reissue_request_op and passes its root to bind, which looks up the forty children by id
 * in a fixed order. When every lookup succeeds, bind hands the root and all children to the
 * constructor; otherwise it throws, naming the first id it could not find. The field types
 * declared here must match the layout elements, since each lookup casts to its field's type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class ReissueRequestBinding2 implements ViewBinding {
  /**
   * Not searched by id: bind casts its own argument into this field, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Declared as TextView rather than Button; a Button under id btnNext would still satisfy it,
   * since Button extends TextView.
   */
  @NonNull
  public final TextView btnNext;

  /**
   * The cl-prefixed fields are ConstraintLayout containers; changing any of them to another layout
   * class in the XML also requires changing its type here, or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clAddressCheck;

  @NonNull
  public final ConstraintLayout clCardCost;

  @NonNull
  public final ConstraintLayout clDeliveryContents;

  @NonNull
  public final ConstraintLayout clMobileInfo;

  @NonNull
  public final ConstraintLayout clMobileNumber;

  @NonNull
  public final ConstraintLayout clShippingMethod;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivAddressCheck;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbeNix;

  @NonNull
  public final ImageView ivShippingTooltip;

  @NonNull
  public final ConstraintLayout layoutCardInfo;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressCheck;

  /**
   * Typed ImageView despite its tv prefix; the declared type, not the prefix, is what bind checks,
   * so a TextView under this id would fail the cast.
   */
  @NonNull
  public final ImageView tvAddressCheckArr;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvZalbeNixStatus;

  @NonNull
  public final TextView tvChangeAddress;

  /**
   * tvContents1 to tvContents4 are typed CustomInfoContentsView, so code reaches them through that
   * class's API regardless of the tv prefix.
   */
  @NonNull
  public final CustomInfoContentsView tvContents1;

  @NonNull
  public final CustomInfoContentsView tvContents2;

  @NonNull
  public final CustomInfoContentsView tvContents3;

  @NonNull
  public final CustomInfoContentsView tvContents4;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvMethodPersonal;

  @NonNull
  public final TextView tvMethodPostal;

  @NonNull
  public final TextView tvMobileInfo;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvReissueCost;

  @NonNull
  public final TextView tvSafeMobile;

  @NonNull
  public final TextView tvShippingCostInfo;

  @NonNull
  public final TextView tvShippingMethodTitle;

  /**
   * Every field, including ones a screen never reads, is required: removing its element from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView userHomeTag;

  /**
   * A plain View, so any element with id viewLine passes bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the argument order in bind; eight ConstraintLayout parameters in a
   * row, and many TextViews, mean swapping two compiles but binds the wrong views.
   */
  public ReissueRequestBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView btnNext,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clAddressCheck,
      @NonNull ConstraintLayout clCardCost, @NonNull ConstraintLayout clDeliveryContents,
      @NonNull ConstraintLayout clMobileInfo, @NonNull ConstraintLayout clMobileNumber,
      @NonNull ConstraintLayout clShippingMethod, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivAddressCheck, @NonNull ImageView ivCard, @NonNull ImageView ivZalbeNix,
      @NonNull ImageView ivShippingTooltip, @NonNull ConstraintLayout layoutCardInfo,
      @NonNull ConstraintLayout layoutInfo, @NonNull ScrollView scrollView,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressCheck,
      @NonNull ImageView tvAddressCheckArr, @NonNull TextView tvAddressTag,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvCardName,
      @NonNull TextView tvZalbeNixStatus, @NonNull TextView tvChangeAddress,
      @NonNull CustomInfoContentsView tvContents1, @NonNull CustomInfoContentsView tvContents2,
      @NonNull CustomInfoContentsView tvContents3, @NonNull CustomInfoContentsView tvContents4,
      @NonNull TextView tvGuide, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvMethodPersonal, @NonNull TextView tvMethodPostal,
      @NonNull TextView tvMobileInfo, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvReissueCost, @NonNull TextView tvSafeMobile,
      @NonNull TextView tvShippingCostInfo, @NonNull TextView tvShippingMethodTitle,
      @NonNull TextView userHomeTag, @NonNull View viewLine) {
    // Assignments only copy references; nothing here checks for null, leaving that guarantee to
    // bind.
    this.rootLayout = rootLayout;
    this.btnNext = btnNext;
    this.clAddress = clAddress;
    this.clAddressCheck = clAddressCheck;
    this.clCardCost = clCardCost;
    this.clDeliveryContents = clDeliveryContents;
    this.clMobileInfo = clMobileInfo;
    this.clMobileNumber = clMobileNumber;
    this.clShippingMethod = clShippingMethod;
    this.clTop = clTop;
    this.ivAddressCheck = ivAddressCheck;
    this.ivCard = ivCard;
    this.ivZalbeNix = ivZalbeNix;
    this.ivShippingTooltip = ivShippingTooltip;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutInfo = layoutInfo;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvAddressCheck = tvAddressCheck;
    this.tvAddressCheckArr = tvAddressCheckArr;
    this.tvAddressTag = tvAddressTag;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCardName = tvCardName;
    this.tvZalbeNixStatus = tvZalbeNixStatus;
    this.tvChangeAddress = tvChangeAddress;
    this.tvContents1 = tvContents1;
    this.tvContents2 = tvContents2;
    this.tvContents3 = tvContents3;
    this.tvContents4 = tvContents4;
    this.tvGuide = tvGuide;
    this.tvInfoTitle = tvInfoTitle;
    this.tvMethodPersonal = tvMethodPersonal;
    this.tvMethodPostal = tvMethodPostal;
    this.tvMobileInfo = tvMobileInfo;
    this.tvMobileNumber = tvMobileNumber;
    this.tvReissueCost = tvReissueCost;
    this.tvSafeMobile = tvSafeMobile;
    this.tvShippingCostInfo = tvShippingCostInfo;
    this.tvShippingMethodTitle = tvShippingMethodTitle;
    this.userHomeTag = userHomeTag;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * A null parent leaves the root's layout_ attributes with no parent to build LayoutParams from,
   * so they are ignored; use the three-argument form to keep them.
   */
  @NonNull
  public static ReissueRequestBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReissueRequestBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when attaching, since inflate would otherwise return
    // parent and bind would cast parent instead of this layout's root; parent still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_reissue_request_op, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReissueRequestBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing resource; falling
    // through to the return is only possible once all forty children are found. If both clTop and
    // tvGuide are missing, clTop is reported because it is checked earlier.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById returns a generic type, so this assignment casts to TextView; a layout
      // element of an unrelated type under this id throws ClassCastException here instead of
      // reaching the null check.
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

      id = R.id.clCardCost;
      ConstraintLayout clCardCost = ViewBindings.findChildViewById(rootView, id);
      if (clCardCost == null) {
        break missingId;
      }

      id = R.id.clDeliveryContents;
      ConstraintLayout clDeliveryContents = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryContents == null) {
        break missingId;
      }

      id = R.id.clMobileInfo;
      ConstraintLayout clMobileInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMobileInfo == null) {
        break missingId;
      }

      id = R.id.clMobileNumber;
      ConstraintLayout clMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (clMobileNumber == null) {
        break missingId;
      }

      id = R.id.clShippingMethod;
      ConstraintLayout clShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (clShippingMethod == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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

      id = R.id.ivShippingTooltip;
      ImageView ivShippingTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivShippingTooltip == null) {
        break missingId;
      }

      id = R.id.layoutCardInfo;
      // layoutCardInfo and layoutInfo are ConstraintLayouts too, cast like the cl-prefixed
      // containers despite their different prefix.
      ConstraintLayout layoutCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardInfo == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Cast to ScrollView; a HorizontalScrollView or NestedScrollView in the layout would not
      // pass, since neither extends ScrollView.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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
      // Cast to ImageView to match the tvAddressCheckArr field, so the layout element must be an
      // ImageView or subclass even though its id uses a tv prefix.
      ImageView tvAddressCheckArr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCheckArr == null) {
        break missingId;
      }

      id = R.id.tvAddressTag;
      TextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvZalbeNixStatus;
      TextView tvZalbeNixStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvZalbeNixStatus == null) {
        break missingId;
      }

      id = R.id.tvChangeAddress;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tvContents1;
      // Cast to CustomInfoContentsView; the same rule holds for tvContents2 to tvContents4 below,
      // each needing that class or a subclass in the layout.
      CustomInfoContentsView tvContents1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents1 == null) {
        break missingId;
      }

      id = R.id.tvContents2;
      CustomInfoContentsView tvContents2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents2 == null) {
        break missingId;
      }

      id = R.id.tvContents3;
      CustomInfoContentsView tvContents3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContents3 == null) {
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

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvMethodPersonal;
      TextView tvMethodPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodPersonal == null) {
        break missingId;
      }

      id = R.id.tvMethodPostal;
      TextView tvMethodPostal = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodPostal == null) {
        break missingId;
      }

      id = R.id.tvMobileInfo;
      TextView tvMobileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileInfo == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvReissueCost;
      TextView tvReissueCost = ViewBindings.findChildViewById(rootView, id);
      if (tvReissueCost == null) {
        break missingId;
      }

      id = R.id.tvSafeMobile;
      TextView tvSafeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeMobile == null) {
        break missingId;
      }

      id = R.id.tvShippingCostInfo;
      TextView tvShippingCostInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCostInfo == null) {
        break missingId;
      }

      id = R.id.tvShippingMethodTitle;
      TextView tvShippingMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMethodTitle == null) {
        break missingId;
      }

      id = R.id.userHomeTag;
      TextView userHomeTag = ViewBindings.findChildViewById(rootView, id);
      if (userHomeTag == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Last of the forty lookups; any View type passes, so only a missing id can fail here.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, checked only after
      // all forty lookups succeed; the arguments follow the constructor's order one for one.
      return new ReissueRequestBinding2((ConstraintLayout) rootView, btnNext, clAddress,
          clAddressCheck, clCardCost, clDeliveryContents, clMobileInfo, clMobileNumber,
          clShippingMethod, clTop, ivAddressCheck, ivCard, ivZalbeNix, ivShippingTooltip,
          layoutCardInfo, layoutInfo, scrollView, tvAddress, tvAddressCheck, tvAddressCheckArr,
          tvAddressTag, tvAddressTitle, tvCardName, tvZalbeNixStatus, tvChangeAddress, tvContents1,
          tvContents2, tvContents3, tvContents4, tvGuide, tvInfoTitle, tvMethodPersonal,
          tvMethodPostal, tvMobileInfo, tvMobileNumber, tvReissueCost, tvSafeMobile,
          tvShippingCostInfo, tvShippingMethodTitle, userHomeTag, viewLine);
    }
    // getResourceName returns the package-qualified name, such as package:id/tvGuide, which
    // identifies the absent view without decoding a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with missing
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
