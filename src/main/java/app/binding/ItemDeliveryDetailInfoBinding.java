/*
 * Binds the delivery detail info layout under a ConstraintLayout root. It holds the title and
 * contents text views of the address, bizName, bizNumber, breaktime, conveni, phone, rest,
 * restTemp and time groups, plus a MapView, an image view, a RecyclerView, a CustomEmptyView, tag
 * containers and two NestedScrollViews. inflate builds the tree from the layout resource and gives
 * its root to bind. bind resolves the 41 child IDs one after another in a fixed order and builds
 * the binding only when every lookup succeeds. The first failure ends the search and throws with
 * that ID's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Each of the 42 fields is final and assigned once by the constructor. Each is non-null in any
 * binding that bind returns, because bind throws rather than pass on a view it could not find, so
 * holders of an instance need no null checks on these references.
 */
public final class ItemDeliveryDetailInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names follow the layout IDs in lower camel case: address_contents gives addressContents,
   * bizName_contents gives bizNameContents and restTemp_contents gives restTempContents. Reverse
   * this mapping to find the ID behind a field.
   */
  @NonNull
  public final TextView addressContents;

  @NonNull
  public final TextView addressSubTitle;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView bizNameContents;

  @NonNull
  public final TextView bizNameTitle;

  @NonNull
  public final TextView bizNumberContents;

  @NonNull
  public final TextView bizNumberTitle;

  @NonNull
  public final TextView breaktimeAddContents;

  @NonNull
  public final TextView breaktimeContents;

  /**
   * One of five LinearLayout containers, with layoutMapExpand, mapviewLayout, tagLayout and
   * timeContentsLayout. The binding only stores the references and sets nothing on them.
   */
  @NonNull
  public final LinearLayout breaktimeLayout;

  @NonNull
  public final TextView breaktimeTitle;

  @NonNull
  public final TextView conveniContents;

  @NonNull
  public final TextView conveniTitle;

  @NonNull
  public final CustomEmptyView emptyView;

  /**
   * A RecyclerView shows no items until the owning code gives it a layout manager and an adapter.
   * This binding sets neither.
   */
  @NonNull
  public final RecyclerView introduce;

  @NonNull
  public final TextView introduceTitle;

  @NonNull
  public final ImageView ivMapTransparent;

  /**
   * A child ConstraintLayout found under its own ID, separate from rootView. Code that needs the
   * outermost view should use getRoot instead.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMapExpand;

  /**
   * A different view from tagLayout, with a different ID and type (ConstraintLayout here,
   * LinearLayout there), so the two names must not be swapped.
   */
  @NonNull
  public final ConstraintLayout layoutTag;

  /**
   * The Maps SDK needs the host's lifecycle calls, such as onCreate, onResume, onPause and
   * onDestroy, forwarded to a MapView. The binding only holds the reference, so forwarding is up
   * to the owning code.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout mapviewLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Both this and nestedScroll are NestedScrollView and are told apart only by their IDs. Each is
   * looked up separately, and both must be present for bind to succeed.
   */
  @NonNull
  public final NestedScrollView nsParent;

  @NonNull
  public final TextView phoneContents;

  @NonNull
  public final TextView phoneContentsHint;

  @NonNull
  public final TextView phoneSubTitle;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView restAddContents;

  /**
   * restContents, restSubTitle, restTempContents and restTempSubTitle are typed CustomTextView,
   * while restTitle and restAddContents are plain TextView. Members specific to CustomTextView are
   * reachable only through the first four.
   */
  @NonNull
  public final CustomTextView restContents;

  @NonNull
  public final ConstraintLayout restLayout;

  @NonNull
  public final CustomTextView restSubTitle;

  @NonNull
  public final CustomTextView restTempContents;

  @NonNull
  public final ConstraintLayout restTempLayout;

  @NonNull
  public final CustomTextView restTempSubTitle;

  @NonNull
  public final TextView restTitle;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView timeAddContents;

  @NonNull
  public final TextView timeContents;

  @NonNull
  public final LinearLayout timeContentsLayout;

  @NonNull
  public final TextView timeTitle;

  /**
   * Takes all 42 views by position, and most share the TextView type. An argument out of order
   * still compiles and silently binds the wrong view, so every call must follow this parameter
   * order.
   */
  public ItemDeliveryDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressContents, @NonNull TextView addressSubTitle,
      @NonNull TextView addressTitle, @NonNull TextView bizNameContents,
      @NonNull TextView bizNameTitle, @NonNull TextView bizNumberContents,
      @NonNull TextView bizNumberTitle, @NonNull TextView breaktimeAddContents,
      @NonNull TextView breaktimeContents, @NonNull LinearLayout breaktimeLayout,
      @NonNull TextView breaktimeTitle, @NonNull TextView conveniContents,
      @NonNull TextView conveniTitle, @NonNull CustomEmptyView emptyView,
      @NonNull RecyclerView introduce, @NonNull TextView introduceTitle,
      @NonNull ImageView ivMapTransparent, @NonNull ConstraintLayout layoutMain,
      @NonNull LinearLayout layoutMapExpand, @NonNull ConstraintLayout layoutTag,
      @NonNull MapView map, @NonNull LinearLayout mapviewLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull NestedScrollView nsParent,
      @NonNull TextView phoneContents, @NonNull TextView phoneContentsHint,
      @NonNull TextView phoneSubTitle, @NonNull TextView phoneTitle,
      @NonNull TextView restAddContents, @NonNull CustomTextView restContents,
      @NonNull ConstraintLayout restLayout, @NonNull CustomTextView restSubTitle,
      @NonNull CustomTextView restTempContents, @NonNull ConstraintLayout restTempLayout,
      @NonNull CustomTextView restTempSubTitle, @NonNull TextView restTitle,
      @NonNull LinearLayout tagLayout, @NonNull TextView timeAddContents,
      @NonNull TextView timeContents, @NonNull LinearLayout timeContentsLayout,
      @NonNull TextView timeTitle) {
    this.rootView = rootView;
    this.addressContents = addressContents;
    this.addressSubTitle = addressSubTitle;
    this.addressTitle = addressTitle;
    this.bizNameContents = bizNameContents;
    this.bizNameTitle = bizNameTitle;
    this.bizNumberContents = bizNumberContents;
    this.bizNumberTitle = bizNumberTitle;
    this.breaktimeAddContents = breaktimeAddContents;
    this.breaktimeContents = breaktimeContents;
    this.breaktimeLayout = breaktimeLayout;
    this.breaktimeTitle = breaktimeTitle;
    this.conveniContents = conveniContents;
    this.conveniTitle = conveniTitle;
    this.emptyView = emptyView;
    this.introduce = introduce;
    this.introduceTitle = introduceTitle;
    this.ivMapTransparent = ivMapTransparent;
    this.layoutMain = layoutMain;
    this.layoutMapExpand = layoutMapExpand;
    this.layoutTag = layoutTag;
    this.map = map;
    this.mapviewLayout = mapviewLayout;
    this.nestedScroll = nestedScroll;
    this.nsParent = nsParent;
    this.phoneContents = phoneContents;
    this.phoneContentsHint = phoneContentsHint;
    this.phoneSubTitle = phoneSubTitle;
    this.phoneTitle = phoneTitle;
    this.restAddContents = restAddContents;
    this.restContents = restContents;
    this.restLayout = restLayout;
    this.restSubTitle = restSubTitle;
    this.restTempContents = restTempContents;
    this.restTempLayout = restTempLayout;
    this.restTempSubTitle = restTempSubTitle;
    this.restTitle = restTitle;
    this.tagLayout = tagLayout;
    this.timeAddContents = timeAddContents;
    this.timeContents = timeContents;
    this.timeContentsLayout = timeContentsLayout;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root that bind
    // expects. When attachToParent is true, parent must be non-null, and the root is added to it
    // before bind runs, so it stays added even if bind then throws.
    View root = inflater.inflate(R.layout.item_delivery_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and read only after a break. The message therefore
    // always names the lookup that failed, never an earlier one that succeeded. If the first 19
    // lookups succeed and the view with ID map is absent, the break leaves id equal to the ID of
    // map.
    missingId: {
      id = R.id.address_contents;
      TextView addressContents = ViewBindings.findChildViewById(rootView, id);
      if (addressContents == null) {
        break missingId;
      }

      id = R.id.address_sub_title;
      TextView addressSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressSubTitle == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.bizName_contents;
      TextView bizNameContents = ViewBindings.findChildViewById(rootView, id);
      if (bizNameContents == null) {
        break missingId;
      }

      id = R.id.bizName_title;
      TextView bizNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (bizNameTitle == null) {
        break missingId;
      }

      id = R.id.bizNumber_contents;
      TextView bizNumberContents = ViewBindings.findChildViewById(rootView, id);
      if (bizNumberContents == null) {
        break missingId;
      }

      id = R.id.bizNumber_title;
      TextView bizNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (bizNumberTitle == null) {
        break missingId;
      }

      id = R.id.breaktime_add_contents;
      TextView breaktimeAddContents = ViewBindings.findChildViewById(rootView, id);
      if (breaktimeAddContents == null) {
        break missingId;
      }

      id = R.id.breaktime_contents;
      TextView breaktimeContents = ViewBindings.findChildViewById(rootView, id);
      if (breaktimeContents == null) {
        break missingId;
      }

      id = R.id.breaktime_layout;
      LinearLayout breaktimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (breaktimeLayout == null) {
        break missingId;
      }

      id = R.id.breaktime_title;
      TextView breaktimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (breaktimeTitle == null) {
        break missingId;
      }

      id = R.id.conveni_contents;
      TextView conveniContents = ViewBindings.findChildViewById(rootView, id);
      if (conveniContents == null) {
        break missingId;
      }

      id = R.id.conveni_title;
      TextView conveniTitle = ViewBindings.findChildViewById(rootView, id);
      if (conveniTitle == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // findChildViewById returns the declared local type through a generic cast. A view of
      // another type under this ID throws ClassCastException at this assignment rather than
      // yielding null and reaching the break.
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.introduce;
      RecyclerView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.introduce_title;
      TextView introduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (introduceTitle == null) {
        break missingId;
      }

      id = R.id.ivMapTransparent;
      ImageView ivMapTransparent = ViewBindings.findChildViewById(rootView, id);
      if (ivMapTransparent == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      // Unlike the footer and merchant header bindings, no field here reuses the cast root.
      // layoutMain must therefore exist as a real child under its own ID.
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutMapExpand;
      LinearLayout layoutMapExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapExpand == null) {
        break missingId;
      }

      id = R.id.layoutTag;
      ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapview_layout;
      LinearLayout mapviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapviewLayout == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.nsParent;
      NestedScrollView nsParent = ViewBindings.findChildViewById(rootView, id);
      if (nsParent == null) {
        break missingId;
      }

      id = R.id.phone_contents;
      TextView phoneContents = ViewBindings.findChildViewById(rootView, id);
      if (phoneContents == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both phone_contents and phoneContentsHint were absent,
      // the error would name only phone_contents, and phoneContentsHint would surface on the next
      // run after that one is restored.
      id = R.id.phoneContentsHint;
      TextView phoneContentsHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneContentsHint == null) {
        break missingId;
      }

      id = R.id.phone_sub_title;
      TextView phoneSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneSubTitle == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.rest_add_contents;
      TextView restAddContents = ViewBindings.findChildViewById(rootView, id);
      if (restAddContents == null) {
        break missingId;
      }

      id = R.id.rest_contents;
      CustomTextView restContents = ViewBindings.findChildViewById(rootView, id);
      if (restContents == null) {
        break missingId;
      }

      id = R.id.restLayout;
      ConstraintLayout restLayout = ViewBindings.findChildViewById(rootView, id);
      if (restLayout == null) {
        break missingId;
      }

      id = R.id.restSubTitle;
      CustomTextView restSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (restSubTitle == null) {
        break missingId;
      }

      id = R.id.restTemp_contents;
      CustomTextView restTempContents = ViewBindings.findChildViewById(rootView, id);
      if (restTempContents == null) {
        break missingId;
      }

      id = R.id.restTempLayout;
      ConstraintLayout restTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (restTempLayout == null) {
        break missingId;
      }

      id = R.id.restTempSubTitle;
      CustomTextView restTempSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (restTempSubTitle == null) {
        break missingId;
      }

      id = R.id.rest_title;
      TextView restTitle = ViewBindings.findChildViewById(rootView, id);
      if (restTitle == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.time_add_contents;
      TextView timeAddContents = ViewBindings.findChildViewById(rootView, id);
      if (timeAddContents == null) {
        break missingId;
      }

      id = R.id.time_contents;
      TextView timeContents = ViewBindings.findChildViewById(rootView, id);
      if (timeContents == null) {
        break missingId;
      }

      id = R.id.time_contents_layout;
      LinearLayout timeContentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeContentsLayout == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeed. The argument list must match the constructor's
      // parameter order exactly, and the root is cast to ConstraintLayout here, so any other root
      // type throws ClassCastException.
      return new ItemDeliveryDetailInfoBinding((ConstraintLayout) rootView, addressContents,
          addressSubTitle, addressTitle, bizNameContents, bizNameTitle, bizNumberContents,
          bizNumberTitle, breaktimeAddContents, breaktimeContents, breaktimeLayout, breaktimeTitle,
          conveniContents, conveniTitle, emptyView, introduce, introduceTitle, ivMapTransparent,
          layoutMain, layoutMapExpand, layoutTag, map, mapviewLayout, nestedScroll, nsParent,
          phoneContents, phoneContentsHint, phoneSubTitle, phoneTitle, restAddContents,
          restContents, restLayout, restSubTitle, restTempContents, restTempLayout,
          restTempSubTitle, restTitle, tagLayout, timeAddContents, timeContents, timeContentsLayout,
          timeTitle);
    }
    // getResourceName turns the saved int ID into its full resource name for the message. The
    // NullPointerException is unchecked and passes out through inflate to its caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
