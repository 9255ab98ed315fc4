/*
 * Holds typed references to the views of the delivery detail header layout, so callers can reach
 * them without repeated findViewById calls. Callers either inflate the layout through inflate,
 * which hands the new root to bind, or pass an already inflated root straight to bind. bind looks
 * up each child in a fixed order and either builds an instance from all of them or throws, naming
 * the first ID it could not find. Every field is final, so an instance stays tied to the one view
 * tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.custom.DynamicSeekBarView;

/**
 * View binding for res/layout/item_delivery_detail_header.xml.
 */
public final class DeliveryDetailHeaderBinding implements ViewBinding {
  /**
   * The layout's top-level view, taken by casting the view passed to bind rather than by looking
   * it up; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView allText;

  @NonNull
  public final ConstraintLayout allView;

  /**
   * Declared as plain View, so only View methods such as click listeners and visibility are
   * reachable without a cast.
   */
  @NonNull
  public final View btnStampDetail;

  @NonNull
  public final ConstraintLayout clMerchantUtil;

  @NonNull
  public final ConstraintLayout clTabGuide;

  @NonNull
  public final ConstraintLayout clTabLayout;

  /**
   * A project view type; the binding only stores the reference and leaves all configuration to its
   * users.
   */
  @NonNull
  public final DynamicSeekBarView dynamicSeekbar;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to the views it references, so a visibility set directly on one of those views can be
   * overridden when the group is updated.
   */
  @NonNull
  public final Group groupBubble;

  @NonNull
  public final Group groupTabGuide;

  @NonNull
  public final TextView isDelivery;

  @NonNull
  public final TextView isPickUp;

  @NonNull
  public final ImageView ivAboutLevel;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCoupon1;

  @NonNull
  public final ImageView ivCoupon2;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFirstIcon;

  @NonNull
  public final ImageView ivGuideClose;

  @NonNull
  public final ImageView ivGuideTop;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivOneBg;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivSecondIcon;

  @NonNull
  public final ImageView ivStampDetail;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivThirdIcon;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutImage2;

  @NonNull
  public final ConstraintLayout layoutLevel;

  @NonNull
  public final ConstraintLayout layoutPhoto;

  @NonNull
  public final ConstraintLayout layoutStamp;

  @NonNull
  public final ConstraintLayout layoutTag;

  /**
   * A Lottie animation view; the binding does not start, stop or load any animation on it.
   */
  @NonNull
  public final LottieAnimationView ltLike;

  @NonNull
  public final ConstraintLayout phoneOrderLayout;

  @NonNull
  public final TextView tipMoreBtn;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGuideText;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNoCoupon;

  @NonNull
  public final TextView tvPlaceIntroduce;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStampTitle;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Declared as the project's CustomTextView rather than TextView, so its extra methods are
   * reachable without casting; the widget type in the layout and the type here must agree or bind
   * fails.
   */
  @NonNull
  public final CustomTextView tvSubject;

  @NonNull
  public final CustomTextView tvSubject2;

  @NonNull
  public final CustomTextView tvSubject2Contents;

  @NonNull
  public final LinearLayout tvSubject2Layout;

  @NonNull
  public final CustomTextView tvSubject3;

  @NonNull
  public final CustomTextView tvSubject3Contents;

  @NonNull
  public final RelativeLayout tvSubject3Layout;

  @NonNull
  public final LinearLayout tvSubject3Linear;

  @NonNull
  public final CustomTextView tvSubject3Local;

  @NonNull
  public final CustomTextView tvSubject4;

  @NonNull
  public final CustomTextView tvSubject4Contents;

  @NonNull
  public final LinearLayout tvSubject4Layout;

  @NonNull
  public final CustomTextView tvSubjectContents;

  @NonNull
  public final CustomTextView tvSubjectContentsInfo;

  @NonNull
  public final RelativeLayout tvSubjectLayout;

  /**
   * Plain View like btnStampDetail, so it exposes only View methods.
   */
  @NonNull
  public final View vUtilBorder;

  @NonNull
  public final TextView viewBarDelivery;

  @NonNull
  public final TextView viewBarPickUp;

  @NonNull
  public final View viewEndLine;

  @NonNull
  public final View viewEndLine2;

  @NonNull
  public final View viewLine;

  public DeliveryDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allText, @NonNull ConstraintLayout allView, @NonNull View btnStampDetail,
      @NonNull ConstraintLayout clMerchantUtil, @NonNull ConstraintLayout clTabGuide,
      @NonNull ConstraintLayout clTabLayout, @NonNull DynamicSeekBarView dynamicSeekbar,
      @NonNull Group groupBubble, @NonNull Group groupTabGuide, @NonNull TextView isDelivery,
      @NonNull TextView isPickUp, @NonNull ImageView ivAboutLevel, @NonNull ImageView ivBubble,
      @NonNull ImageView ivCamera, @NonNull ImageView ivCoupon1, @NonNull ImageView ivCoupon2,
      @NonNull ImageView ivDiscount, @NonNull ImageView ivFirst, @NonNull ImageView ivFirstIcon,
      @NonNull ImageView ivGuideClose, @NonNull ImageView ivGuideTop, @NonNull ImageView ivLevel,
      @NonNull ImageView ivOne, @NonNull ImageView ivOneBg, @NonNull ImageView ivSecond,
      @NonNull ImageView ivSecondIcon, @NonNull ImageView ivStampDetail, @NonNull ImageView ivThird,
      @NonNull ImageView ivThirdIcon, @NonNull ConstraintLayout layoutCoupon,
      @NonNull ConstraintLayout layoutImage2, @NonNull ConstraintLayout layoutLevel,
      @NonNull ConstraintLayout layoutPhoto, @NonNull ConstraintLayout layoutStamp,
      @NonNull ConstraintLayout layoutTag, @NonNull LottieAnimationView ltLike,
      @NonNull ConstraintLayout phoneOrderLayout, @NonNull TextView tipMoreBtn,
      @NonNull TextView tvBubble, @NonNull TextView tvCategory, @NonNull TextView tvCoupon,
      @NonNull TextView tvGuideText, @NonNull TextView tvLevel, @NonNull TextView tvLike,
      @NonNull TextView tvNoCoupon, @NonNull TextView tvPlaceIntroduce, @NonNull TextView tvShare,
      @NonNull TextView tvStampTitle, @NonNull TextView tvStoreName,
      @NonNull CustomTextView tvSubject, @NonNull CustomTextView tvSubject2,
      @NonNull CustomTextView tvSubject2Contents, @NonNull LinearLayout tvSubject2Layout,
      @NonNull CustomTextView tvSubject3, @NonNull CustomTextView tvSubject3Contents,
      @NonNull RelativeLayout tvSubject3Layout, @NonNull LinearLayout tvSubject3Linear,
      @NonNull CustomTextView tvSubject3Local, @NonNull CustomTextView tvSubject4,
      @NonNull CustomTextView tvSubject4Contents, @NonNull LinearLayout tvSubject4Layout,
      @NonNull CustomTextView tvSubjectContents, @NonNull CustomTextView tvSubjectContentsInfo,
      @NonNull RelativeLayout tvSubjectLayout, @NonNull View vUtilBorder,
      @NonNull TextView viewBarDelivery, @NonNull TextView viewBarPickUp, @NonNull View viewEndLine,
      @NonNull View viewEndLine2, @NonNull View viewLine) {
    // The root view fills the root field; every other argument goes to the field of the same name.
    this.root = rootView;
    this.allText = allText;
    this.allView = allView;
    this.btnStampDetail = btnStampDetail;
    this.clMerchantUtil = clMerchantUtil;
    this.clTabGuide = clTabGuide;
    this.clTabLayout = clTabLayout;
    this.dynamicSeekbar = dynamicSeekbar;
    this.groupBubble = groupBubble;
    this.groupTabGuide = groupTabGuide;
    this.isDelivery = isDelivery;
    this.isPickUp = isPickUp;
    this.ivAboutLevel = ivAboutLevel;
    this.ivBubble = ivBubble;
    this.ivCamera = ivCamera;
    this.ivCoupon1 = ivCoupon1;
    this.ivCoupon2 = ivCoupon2;
    this.ivDiscount = ivDiscount;
    this.ivFirst = ivFirst;
    this.ivFirstIcon = ivFirstIcon;
    this.ivGuideClose = ivGuideClose;
    this.ivGuideTop = ivGuideTop;
    this.ivLevel = ivLevel;
    this.ivOne = ivOne;
    this.ivOneBg = ivOneBg;
    this.ivSecond = ivSecond;
    this.ivSecondIcon = ivSecondIcon;
    this.ivStampDetail = ivStampDetail;
    this.ivThird = ivThird;
    this.ivThirdIcon = ivThirdIcon;
    this.layoutCoupon = layoutCoupon;
    this.layoutImage2 = layoutImage2;
    this.layoutLevel = layoutLevel;
    this.layoutPhoto = layoutPhoto;
    this.layoutStamp = layoutStamp;
    this.layoutTag = layoutTag;
    this.ltLike = ltLike;
    this.phoneOrderLayout = phoneOrderLayout;
    this.tipMoreBtn = tipMoreBtn;
    this.tvBubble = tvBubble;
    this.tvCategory = tvCategory;
    this.tvCoupon = tvCoupon;
    this.tvGuideText = tvGuideText;
    this.tvLevel = tvLevel;
    this.tvLike = tvLike;
    this.tvNoCoupon = tvNoCoupon;
    this.tvPlaceIntroduce = tvPlaceIntroduce;
    this.tvShare = tvShare;
    this.tvStampTitle = tvStampTitle;
    this.tvStoreName = tvStoreName;
    this.tvSubject = tvSubject;
    this.tvSubject2 = tvSubject2;
    this.tvSubject2Contents = tvSubject2Contents;
    this.tvSubject2Layout = tvSubject2Layout;
    this.tvSubject3 = tvSubject3;
    this.tvSubject3Contents = tvSubject3Contents;
    this.tvSubject3Layout = tvSubject3Layout;
    this.tvSubject3Linear = tvSubject3Linear;
    this.tvSubject3Local = tvSubject3Local;
    this.tvSubject4 = tvSubject4;
    this.tvSubject4Contents = tvSubject4Contents;
    this.tvSubject4Layout = tvSubject4Layout;
    this.tvSubjectContents = tvSubjectContents;
    this.tvSubjectContentsInfo = tvSubjectContentsInfo;
    this.tvSubjectLayout = tvSubjectLayout;
    this.vUtilBorder = vUtilBorder;
    this.viewBarDelivery = viewBarDelivery;
    this.viewBarPickUp = viewBarPickUp;
    this.viewEndLine = viewEndLine;
    this.viewEndLine2 = viewEndLine2;
    this.viewLine = viewLine;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates a fresh header tree and binds it. parent may be null only when attachToParent is
   * false, because attaching calls parent.addView directly.
   */
  @NonNull
  public static DeliveryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters for the new root, but the inflater
    // is never told to attach; with true here inflate would return the parent rather than the new
    // root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_delivery_detail_header, parent, false);
    // Attaching happens before binding, so if a required view is missing the root is already in
    // the parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root itself whether or not it was attached.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree whose top view must be a ConstraintLayout. Every
   * listed view is required: one missing ID aborts the whole bind with an exception, and no partly
   * filled binding is ever returned.
   */
  @NonNull
  public static DeliveryDetailHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can name the
    // missing view.
    int id;
    // Each break leaves this block and skips the return, landing on the error path below; reaching
    // the return means every lookup found its view.
    missingId: {
      // The ID is stored before each lookup so that, if this lookup fails, id already names it.
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // nothing matches.
      id = R.id.allText;
      // The result is assigned to the declared type through an unchecked generic cast, so a
      // different widget type under this ID shows up as a ClassCastException here rather than as a
      // null.
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.allView;
      ConstraintLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.btnStampDetail;
      View btnStampDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnStampDetail == null) {
        break missingId;
      }

      id = R.id.clMerchantUtil;
      ConstraintLayout clMerchantUtil = ViewBindings.findChildViewById(rootView, id);
      if (clMerchantUtil == null) {
        break missingId;
      }

      id = R.id.clTabGuide;
      ConstraintLayout clTabGuide = ViewBindings.findChildViewById(rootView, id);
      if (clTabGuide == null) {
        break missingId;
      }

      id = R.id.clTabLayout;
      ConstraintLayout clTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTabLayout == null) {
        break missingId;
      }

      id = R.id.dynamicSeekbar;
      DynamicSeekBarView dynamicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (dynamicSeekbar == null) {
        break missingId;
      }

      // Group is a View subclass, so it is found by ID like any other child even though it draws
      // nothing.
      id = R.id.groupBubble;
      Group groupBubble = ViewBindings.findChildViewById(rootView, id);
      if (groupBubble == null) {
        break missingId;
      }

      id = R.id.groupTabGuide;
      Group groupTabGuide = ViewBindings.findChildViewById(rootView, id);
      if (groupTabGuide == null) {
        break missingId;
      }

      id = R.id.isDelivery;
      TextView isDelivery = ViewBindings.findChildViewById(rootView, id);
      if (isDelivery == null) {
        break missingId;
      }

      id = R.id.isPickUp;
      TextView isPickUp = ViewBindings.findChildViewById(rootView, id);
      if (isPickUp == null) {
        break missingId;
      }

      id = R.id.ivAboutLevel;
      ImageView ivAboutLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutLevel == null) {
        break missingId;
      }

      id = R.id.ivBubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivCoupon1;
      ImageView ivCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon1 == null) {
        break missingId;
      }

      id = R.id.ivCoupon2;
      ImageView ivCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon2 == null) {
        break missingId;
      }

      id = R.id.ivDiscount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivFirstIcon;
      ImageView ivFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstIcon == null) {
        break missingId;
      }

      id = R.id.ivGuideClose;
      ImageView ivGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideClose == null) {
        break missingId;
      }

      id = R.id.ivGuideTop;
      ImageView ivGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideTop == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivOneBg;
      ImageView ivOneBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOneBg == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivSecondIcon;
      ImageView ivSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondIcon == null) {
        break missingId;
      }

      id = R.id.ivStampDetail;
      ImageView ivStampDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivStampDetail == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ivThirdIcon;
      ImageView ivThirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdIcon == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutImage2;
      ConstraintLayout layoutImage2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage2 == null) {
        break missingId;
      }

      id = R.id.layoutLevel;
      ConstraintLayout layoutLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevel == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      ConstraintLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layoutStamp;
      ConstraintLayout layoutStamp = ViewBindings.findChildViewById(rootView, id);
      if (layoutStamp == null) {
        break missingId;
      }

      id = R.id.layoutTag;
      ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      // A LottieAnimationView lookup; as with the CustomTextView and DynamicSeekBarView lookups,
      // the layout must declare this exact type or a compatible subclass.
      id = R.id.ltLike;
      LottieAnimationView ltLike = ViewBindings.findChildViewById(rootView, id);
      if (ltLike == null) {
        break missingId;
      }

      id = R.id.phoneOrderLayout;
      ConstraintLayout phoneOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneOrderLayout == null) {
        break missingId;
      }

      id = R.id.tipMoreBtn;
      TextView tipMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipMoreBtn == null) {
        break missingId;
      }

      id = R.id.tvBubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvGuideText;
      TextView tvGuideText = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideText == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvNoCoupon;
      TextView tvNoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCoupon == null) {
        break missingId;
      }

      id = R.id.tvPlaceIntroduce;
      TextView tvPlaceIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceIntroduce == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvStampTitle;
      TextView tvStampTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStampTitle == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The CustomTextView lookups from here on follow the same rule: the layout must declare the
      // custom type or the assignment fails.
      id = R.id.tvSubject;
      CustomTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvSubject2;
      CustomTextView tvSubject2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject2 == null) {
        break missingId;
      }

      id = R.id.tvSubject2Contents;
      CustomTextView tvSubject2Contents = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject2Contents == null) {
        break missingId;
      }

      id = R.id.tvSubject2Layout;
      LinearLayout tvSubject2Layout = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject2Layout == null) {
        break missingId;
      }

      id = R.id.tvSubject3;
      CustomTextView tvSubject3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject3 == null) {
        break missingId;
      }

      id = R.id.tvSubject3Contents;
      CustomTextView tvSubject3Contents = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject3Contents == null) {
        break missingId;
      }

      id = R.id.tvSubject3Layout;
      RelativeLayout tvSubject3Layout = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject3Layout == null) {
        break missingId;
      }

      id = R.id.tvSubject3Linear;
      LinearLayout tvSubject3Linear = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject3Linear == null) {
        break missingId;
      }

      id = R.id.tvSubject3Local;
      CustomTextView tvSubject3Local = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject3Local == null) {
        break missingId;
      }

      id = R.id.tvSubject4;
      CustomTextView tvSubject4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject4 == null) {
        break missingId;
      }

      id = R.id.tvSubject4Contents;
      CustomTextView tvSubject4Contents = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject4Contents == null) {
        break missingId;
      }

      id = R.id.tvSubject4Layout;
      LinearLayout tvSubject4Layout = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject4Layout == null) {
        break missingId;
      }

      id = R.id.tvSubjectContents;
      CustomTextView tvSubjectContents = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectContents == null) {
        break missingId;
      }

      id = R.id.tvSubjectContentsInfo;
      CustomTextView tvSubjectContentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectContentsInfo == null) {
        break missingId;
      }

      // A RelativeLayout container, unlike the LinearLayout used for tvSubject2Layout and
      // tvSubject4Layout; each lookup's type must track the layout separately.
      id = R.id.tvSubjectLayout;
      RelativeLayout tvSubjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectLayout == null) {
        break missingId;
      }

      id = R.id.vUtilBorder;
      View vUtilBorder = ViewBindings.findChildViewById(rootView, id);
      if (vUtilBorder == null) {
        break missingId;
      }

      id = R.id.viewBarDelivery;
      TextView viewBarDelivery = ViewBindings.findChildViewById(rootView, id);
      if (viewBarDelivery == null) {
        break missingId;
      }

      id = R.id.viewBarPickUp;
      TextView viewBarPickUp = ViewBindings.findChildViewById(rootView, id);
      if (viewBarPickUp == null) {
        break missingId;
      }

      id = R.id.viewEndLine;
      View viewEndLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEndLine == null) {
        break missingId;
      }

      id = R.id.viewEndLine2;
      View viewEndLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewEndLine2 == null) {
        break missingId;
      }

      // Last lookup. Block order only decides which ID is reported when several are missing, since
      // the first failure stops the search: with both tvLike and viewLine absent, the error names
      // tvLike.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all child lookups succeed. Arguments must follow the
      // constructor's order exactly; adjacent parameters of the same type, such as the ImageViews,
      // would be swapped silently if reordered.
      return new DeliveryDetailHeaderBinding((ConstraintLayout) rootView, allText, allView,
          btnStampDetail, clMerchantUtil, clTabGuide, clTabLayout, dynamicSeekbar, groupBubble,
          groupTabGuide, isDelivery, isPickUp, ivAboutLevel, ivBubble, ivCamera, ivCoupon1, ivCoupon2,
          ivDiscount, ivFirst, ivFirstIcon, ivGuideClose, ivGuideTop, ivLevel, ivOne, ivOneBg,
          ivSecond, ivSecondIcon, ivStampDetail, ivThird, ivThirdIcon, layoutCoupon, layoutImage2,
          layoutLevel, layoutPhoto, layoutStamp, layoutTag, ltLike, phoneOrderLayout, tipMoreBtn,
          tvBubble, tvCategory, tvCoupon, tvGuideText, tvLevel, tvLike, tvNoCoupon, tvPlaceIntroduce,
          tvShare, tvStampTitle, tvStoreName, tvSubject, tvSubject2, tvSubject2Contents,
          tvSubject2Layout, tvSubject3, tvSubject3Contents, tvSubject3Layout, tvSubject3Linear,
          tvSubject3Local, tvSubject4, tvSubject4Contents, tvSubject4Layout, tvSubjectContents,
          tvSubjectContentsInfo, tvSubjectLayout, vUtilBorder, viewBarDelivery, viewBarPickUp,
          viewEndLine, viewEndLine2, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form so the message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return true: bind either
    // returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
