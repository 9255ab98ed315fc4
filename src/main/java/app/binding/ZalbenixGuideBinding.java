/*
 * Wraps the views of activity_zalbenix_guide as typed final fields, with the three step sections
 * held as nested StepBinding objects rather than views. inflate builds the tree and passes its
 * root to bind, or a caller passes an existing tree to bind directly. bind looks up each required
 * id in a fixed order. For a step, it finds the section's root view, passes it to StepBinding.bind
 * and keeps the result. If any lookup finds nothing, bind throws, naming that id, so no binding is
 * built with a view missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

/**
 * Holds every view of activity_zalbenix_guide that has an id. All fields are non-null because bind
 * throws before it would construct a binding with a view missing.
 */
public final class ZalbenixGuideBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout for this field, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.back_image_button.
   */
  @NonNull
  public final ImageView backImageButton;

  @NonNull
  public final CustomInfoContentsView guideContents0101;

  @NonNull
  public final CustomInfoContentsView guideContents0102;

  @NonNull
  public final CustomInfoContentsView guideContents0202;

  @NonNull
  public final CustomInfoContentsView guideContents0203;

  @NonNull
  public final CustomInfoContentsView guideContents0301;

  /**
   * guideHeaderTitleContent and guideHeaderTitle come from ids that differ only by the _content
   * part, zalbenix_04_guide_header_title_content_tv and zalbenix_04_guide_header_title_tv; mixing
   * them up swaps the two texts.
   */
  @NonNull
  public final TextView guideHeaderTitleContent;

  @NonNull
  public final TextView guideHeaderTitle;

  @NonNull
  public final TextView guideTitle01;

  @NonNull
  public final LinearLayout guideStepLayout;

  /**
   * The step fields hold StepBinding objects, not the views themselves; bind builds them from the
   * views with ids zalbenix_guide_step1 to zalbenix_guide_step3.
   */
  @NonNull
  public final StepBinding guideStep1;

  @NonNull
  public final StepBinding guideStep2;

  @NonNull
  public final StepBinding guideStep3;

  /**
   * homeInfo1 and homeInfo2 are filled from R.id.zalbenix_home_info1 and R.id.zalbenix_home_info2.
   */
  @NonNull
  public final CustomInfoContentsView homeInfo1;

  @NonNull
  public final CustomInfoContentsView homeInfo2;

  /**
   * Plain View from R.id.round_bg_top_layout; only View members are available without a cast.
   */
  @NonNull
  public final View roundBgTopLayout;

  public ZalbenixGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageButton, @NonNull CustomInfoContentsView guideContents0101,
      @NonNull CustomInfoContentsView guideContents0102,
      @NonNull CustomInfoContentsView guideContents0202,
      @NonNull CustomInfoContentsView guideContents0203,
      @NonNull CustomInfoContentsView guideContents0301,
      @NonNull TextView guideHeaderTitleContent, @NonNull TextView guideHeaderTitle,
      @NonNull TextView guideTitle01, @NonNull LinearLayout guideStepLayout,
      @NonNull StepBinding guideStep1, @NonNull StepBinding guideStep2,
      @NonNull StepBinding guideStep3, @NonNull CustomInfoContentsView homeInfo1,
      @NonNull CustomInfoContentsView homeInfo2, @NonNull View roundBgTopLayout) {
    this.rootView = rootView;
    this.backImageButton = backImageButton;
    this.guideContents0101 = guideContents0101;
    this.guideContents0102 = guideContents0102;
    this.guideContents0202 = guideContents0202;
    this.guideContents0203 = guideContents0203;
    this.guideContents0301 = guideContents0301;
    this.guideHeaderTitleContent = guideHeaderTitleContent;
    this.guideHeaderTitle = guideHeaderTitle;
    this.guideTitle01 = guideTitle01;
    this.guideStepLayout = guideStepLayout;
    this.guideStep1 = guideStep1;
    this.guideStep2 = guideStep2;
    this.guideStep3 = guideStep3;
    this.homeInfo1 = homeInfo1;
    this.homeInfo2 = homeInfo2;
    this.roundBgTopLayout = roundBgTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root stays detached, and no parent builds its
   * layout parameters.
   */
  @NonNull
  public static ZalbenixGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalbenixGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root, and a non-null parent still
    // supplies its layout parameters. attachToParent true requires a non-null parent because
    // addView is called on it directly. That call comes before bind, so a missing view leaves the
    // root attached.
    View root = inflater.inflate(R.layout.activity_zalbenix_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalbenixGuideBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // A failed lookup breaks to the error path after this block, and success returns from inside
    // it. Lookups stop at the first miss in this order. If zalbenix_guide_step2 is absent,
    // StepBinding.bind has already run for step 1, and nothing after step 2 is looked up.
    missingId: {
      id = R.id.back_image_button;
      // An id that matches a view of another type throws ClassCastException here instead of
      // breaking out.
      ImageView backImageButton = ViewBindings.findChildViewById(rootView, id);
      if (backImageButton == null) {
        break missingId;
      }

      // Field names shorten these ids: zalbenix_04_guide_contents_01_01 is held as
      // guideContents0101. Search the layout by id, not by field name.
      id = R.id.zalbenix_04_guide_contents_01_01;
      CustomInfoContentsView guideContents0101 = ViewBindings.findChildViewById(rootView, id);
      if (guideContents0101 == null) {
        break missingId;
      }

      id = R.id.zalbenix_04_guide_contents_01_02;
      CustomInfoContentsView guideContents0102 = ViewBindings.findChildViewById(rootView, id);
      if (guideContents0102 == null) {
        break missingId;
      }

      id = R.id.zalbenix_04_guide_contents_02_02;
      CustomInfoContentsView guideContents0202 = ViewBindings.findChildViewById(rootView, id);
      if (guideContents0202 == null) {
        break missingId;
      }

      id = R.id.zalbenix_04_guide_contents_02_03;
      CustomInfoContentsView guideContents0203 = ViewBindings.findChildViewById(rootView, id);
      if (guideContents0203 == null) {
        break missingId;
      }

      id = R.id.zalbenix_04_guide_contents_03_01;
      CustomInfoContentsView guideContents0301 = ViewBindings.findChildViewById(rootView, id);
      if (guideContents0301 == null) {
        break missingId;
      }

      id = R.id.zalbenix_04_guide_header_title_content_tv;
      TextView guideHeaderTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (guideHeaderTitleContent == null) {
        break missingId;
      }

      id = R.id.zalbenix_04_guide_header_title_tv;
      TextView guideHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideHeaderTitle == null) {
        break missingId;
      }

      // zalbenix_guide_01 and zalbenix_guide_02 are held as guideTitle01 and guideStepLayout, so the
      // field names don't carry the id suffixes.
      id = R.id.zalbenix_guide_01;
      TextView guideTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle01 == null) {
        break missingId;
      }

      id = R.id.zalbenix_guide_02;
      LinearLayout guideStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideStepLayout == null) {
        break missingId;
      }

      id = R.id.zalbenix_guide_step1;
      // Each step is found as a plain View and wrapped by StepBinding.bind before the next id
      // is checked.
      View guideStep1 = ViewBindings.findChildViewById(rootView, id);
      if (guideStep1 == null) {
        break missingId;
      }
      // The local binding_guideStep1 is the StepBinding that ends up in the field guideStep1,
      // while the local named guideStep1 here is only the raw view.
      StepBinding binding_guideStep1 = StepBinding.bind(guideStep1);

      id = R.id.zalbenix_guide_step2;
      View guideStep2 = ViewBindings.findChildViewById(rootView, id);
      if (guideStep2 == null) {
        break missingId;
      }
      StepBinding binding_guideStep2 = StepBinding.bind(guideStep2);

      id = R.id.zalbenix_guide_step3;
      View guideStep3 = ViewBindings.findChildViewById(rootView, id);
      if (guideStep3 == null) {
        break missingId;
      }
      StepBinding binding_guideStep3 = StepBinding.bind(guideStep3);

      id = R.id.zalbenix_home_info1;
      CustomInfoContentsView homeInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (homeInfo1 == null) {
        break missingId;
      }

      id = R.id.zalbenix_home_info2;
      CustomInfoContentsView homeInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (homeInfo2 == null) {
        break missingId;
      }

      id = R.id.round_bg_top_layout;
      View roundBgTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundBgTopLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor. Several parameters share
      // CustomInfoContentsView, TextView or StepBinding, so swapping two still compiles but links
      // the wrong view, and the StepBinding values go in rather than the raw step views.
      return new ZalbenixGuideBinding((ConstraintLayout) rootView, backImageButton,
          guideContents0101, guideContents0102, guideContents0202, guideContents0203,
          guideContents0301, guideHeaderTitleContent, guideHeaderTitle, guideTitle01,
          guideStepLayout, binding_guideStep1, binding_guideStep2, binding_guideStep3, homeInfo1,
          homeInfo2, roundBgTopLayout);
    }
    // getResourceName gives the id's package:type/name form, so the message shows a name such as
    // zalbenix_guide_step2 rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
