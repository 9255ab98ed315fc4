/*
 * Turns the merchant detail info item layout into a binding with one final field for each of its
 * forty-six views, plus the root. inflate builds the tree and hands it to bind. bind resolves
 * every child id in a fixed order and stops at the first view it cannot find, then throws with
 * that id's resource name. The root itself is not searched for: it is cast and stored twice, as
 * rootView and clRoot. The binding only holds references; it sets no text, adapter, listener or
 * visibility, so callers fill the views after binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomEmptyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MerchantDetailInfoBinding implements ViewBinding {
  /**
   * Same object as clRoot; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressAll;

  @NonNull
  public final TextView addressContents;

  @NonNull
  public final ImageView addressImage;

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

  @NonNull
  public final TextView breaktimeTitle;

  @NonNull
  public final CardView cardView;

  /**
   * Not found by id. bind casts the root into this field, so it is the very view held in rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final TextView conveniContents;

  @NonNull
  public final TextView conveniTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dummyMapView;

  /**
   * Found and cast like the framework views; a view with this id of another class fails the cast
   * in bind instead of yielding null.
   */
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final RecyclerView introduce;

  @NonNull
  public final TextView introduceTitle;

  @NonNull
  public final LinearLayout layoutBottomPhone;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView madeInContents;

  @NonNull
  public final TextView madeInTitle;

  /**
   * Binding only locates the MapView. Lifecycle calls, which the Maps SDK expects its owner to
   * forward, are not made here.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout phoneAll;

  @NonNull
  public final TextView phoneContents;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextView phoneSubTitle;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView restAddContents;

  @NonNull
  public final TextView restContents;

  @NonNull
  public final ConstraintLayout restLayout;

  @NonNull
  public final TextView restSubTitle;

  @NonNull
  public final TextView restTitle;

  /**
   * A ConstraintLayout helper, bound by id like any other child, so it must sit beneath the root
   * for bind to succeed.
   */
  @NonNull
  public final Flow tagFlow;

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

  @NonNull
  public final TextView tvBottomPhone;

  @NonNull
  public final TextView tvBottomTitle;

  /**
   * Plain View like dummyMapView; only its presence under this id is checked.
   */
  @NonNull
  public final View vDot;

  /**
   * Stores the views exactly as given and checks none of them; the NonNull annotations are not
   * enforced at run time, so a direct caller must pass matching, non-null views in this parameter
   * order.
   */
  public MerchantDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressAll, @NonNull TextView addressContents,
      @NonNull ImageView addressImage, @NonNull TextView addressSubTitle,
      @NonNull TextView addressTitle, @NonNull TextView bizNameContents,
      @NonNull TextView bizNameTitle, @NonNull TextView bizNumberContents,
      @NonNull TextView bizNumberTitle, @NonNull TextView breaktimeAddContents,
      @NonNull TextView breaktimeContents, @NonNull TextView breaktimeTitle,
      @NonNull CardView cardView, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clMap, @NonNull ConstraintLayout clTag,
      @NonNull TextView conveniContents, @NonNull TextView conveniTitle,
      @NonNull View dummyMapView, @NonNull CustomEmptyView emptyView,
      @NonNull RecyclerView introduce, @NonNull TextView introduceTitle,
      @NonNull LinearLayout layoutBottomPhone, @NonNull LinearLayout llMain,
      @NonNull TextView madeInContents, @NonNull TextView madeInTitle, @NonNull MapView map,
      @NonNull LinearLayout phoneAll, @NonNull TextView phoneContents,
      @NonNull ImageView phoneImage, @NonNull TextView phoneSubTitle, @NonNull TextView phoneTitle,
      @NonNull TextView restAddContents, @NonNull TextView restContents,
      @NonNull ConstraintLayout restLayout, @NonNull TextView restSubTitle,
      @NonNull TextView restTitle, @NonNull Flow tagFlow, @NonNull LinearLayout tagLayout,
      @NonNull TextView timeAddContents, @NonNull TextView timeContents,
      @NonNull LinearLayout timeContentsLayout, @NonNull TextView timeTitle,
      @NonNull TextView tvBottomPhone, @NonNull TextView tvBottomTitle, @NonNull View vDot) {
    this.rootView = rootView;
    this.addressAll = addressAll;
    this.addressContents = addressContents;
    this.addressImage = addressImage;
    this.addressSubTitle = addressSubTitle;
    this.addressTitle = addressTitle;
    this.bizNameContents = bizNameContents;
    this.bizNameTitle = bizNameTitle;
    this.bizNumberContents = bizNumberContents;
    this.bizNumberTitle = bizNumberTitle;
    this.breaktimeAddContents = breaktimeAddContents;
    this.breaktimeContents = breaktimeContents;
    this.breaktimeTitle = breaktimeTitle;
    this.cardView = cardView;
    this.clRoot = clRoot;
    this.clMap = clMap;
    this.clTag = clTag;
    this.conveniContents = conveniContents;
    this.conveniTitle = conveniTitle;
    this.dummyMapView = dummyMapView;
    this.emptyView = emptyView;
    this.introduce = introduce;
    this.introduceTitle = introduceTitle;
    this.layoutBottomPhone = layoutBottomPhone;
    this.llMain = llMain;
    this.madeInContents = madeInContents;
    this.madeInTitle = madeInTitle;
    this.map = map;
    this.phoneAll = phoneAll;
    this.phoneContents = phoneContents;
    this.phoneImage = phoneImage;
    this.phoneSubTitle = phoneSubTitle;
    this.phoneTitle = phoneTitle;
    this.restAddContents = restAddContents;
    this.restContents = restContents;
    this.restLayout = restLayout;
    this.restSubTitle = restSubTitle;
    this.restTitle = restTitle;
    this.tagFlow = tagFlow;
    this.tagLayout = tagLayout;
    this.timeAddContents = timeAddContents;
    this.timeContents = timeContents;
    this.timeContentsLayout = timeContentsLayout;
    this.timeTitle = timeTitle;
    this.tvBottomPhone = tvBottomPhone;
    this.tvBottomTitle = tvBottomTitle;
    this.vDot = vDot;
  }

  /**
   * Returns the inflated root even when inflate attached it to a parent, never the parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws before bind runs.
   */
  @NonNull
  public static MerchantDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, comes back to be bound, while a
    // non-null parent still supplies its layout params; attaching happens only on the next step.
    View root = inflater.inflate(R.layout.item_merchant_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children with ViewBindings.findChildViewById, which searches beneath the given view.
   * Any absent id ends the labelled block early, and the code after it turns the saved id into an
   * exception. Apart from the absent id, the search leaves nothing changed.
   */
  @NonNull
  public static MerchantDetailInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the order decides which id is reported. If address_all
      // and map were both absent, only address_all would be named, because the block is left on
      // the first miss.
      id = R.id.address_all;
      LinearLayout addressAll = ViewBindings.findChildViewById(rootView, id);
      if (addressAll == null) {
        break missingId;
      }

      id = R.id.address_contents;
      // findChildViewById is generic, so the cast to TextView happens at this assignment; a view
      // with this id but another class throws ClassCastException here rather than returning null.
      TextView addressContents = ViewBindings.findChildViewById(rootView, id);
      if (addressContents == null) {
        break missingId;
      }

      id = R.id.address_image;
      ImageView addressImage = ViewBindings.findChildViewById(rootView, id);
      if (addressImage == null) {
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

      // The title and contents views of each section are checked separately, so a layout missing
      // only one of a pair still fails.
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

      id = R.id.breaktime_title;
      TextView breaktimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (breaktimeTitle == null) {
        break missingId;
      }

      // The last lookup before the root cast. If a view was missing up to here,
      // NullPointerException wins over any ClassCastException from the cast below.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, because findChildViewById does not
      // search the root itself. If cardView is found but the root is not a ConstraintLayout, this
      // throws ClassCastException before clMap is ever checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clMap;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.clTag;
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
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

      // Declared as View, so no cast can fail here; only a null result stops binding.
      id = R.id.dummyMapView;
      View dummyMapView = ViewBindings.findChildViewById(rootView, id);
      if (dummyMapView == null) {
        break missingId;
      }

      // The cast to CustomEmptyView is checked like the framework types; a plain view carrying
      // this id would throw at this line.
      id = R.id.emptyView;
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Only found here; its layout manager and adapter are left for the caller to set.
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

      id = R.id.layoutBottomPhone;
      LinearLayout layoutBottomPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomPhone == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.madeIn_contents;
      TextView madeInContents = ViewBindings.findChildViewById(rootView, id);
      if (madeInContents == null) {
        break missingId;
      }

      id = R.id.madeIn_title;
      TextView madeInTitle = ViewBindings.findChildViewById(rootView, id);
      if (madeInTitle == null) {
        break missingId;
      }

      // Must be a MapView subclass or the assignment throws; a missing map view ends binding with
      // R.id.map as the reported id.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.phone_all;
      LinearLayout phoneAll = ViewBindings.findChildViewById(rootView, id);
      if (phoneAll == null) {
        break missingId;
      }

      id = R.id.phone_contents;
      TextView phoneContents = ViewBindings.findChildViewById(rootView, id);
      if (phoneContents == null) {
        break missingId;
      }

      id = R.id.phone_image;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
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
      TextView restContents = ViewBindings.findChildViewById(rootView, id);
      if (restContents == null) {
        break missingId;
      }

      id = R.id.restLayout;
      ConstraintLayout restLayout = ViewBindings.findChildViewById(rootView, id);
      if (restLayout == null) {
        break missingId;
      }

      id = R.id.restSubTitle;
      TextView restSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (restSubTitle == null) {
        break missingId;
      }

      id = R.id.rest_title;
      TextView restTitle = ViewBindings.findChildViewById(rootView, id);
      if (restTitle == null) {
        break missingId;
      }

      // Flow extends View, so findChildViewById can return it like any other child.
      id = R.id.tagFlow;
      Flow tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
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

      id = R.id.tvBottomPhone;
      TextView tvBottomPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPhone == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // The last of the lookups; reaching the return below means every field resolved to a
      // non-null view.
      id = R.id.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object as clRoot, so the two fields
      // always match.
      return new MerchantDetailInfoBinding((ConstraintLayout) rootView, addressAll, addressContents,
          addressImage, addressSubTitle, addressTitle, bizNameContents, bizNameTitle,
          bizNumberContents, bizNumberTitle, breaktimeAddContents, breaktimeContents, breaktimeTitle,
          cardView, clRoot, clMap, clTag, conveniContents, conveniTitle, dummyMapView, emptyView,
          introduce, introduceTitle, layoutBottomPhone, llMain, madeInContents, madeInTitle, map,
          phoneAll, phoneContents, phoneImage, phoneSubTitle, phoneTitle, restAddContents,
          restContents, restLayout, restSubTitle, restTitle, tagFlow, tagLayout, timeAddContents,
          timeContents, timeContentsLayout, timeTitle, tvBottomPhone, tvBottomTitle, vDot);
    }
    // Reached only through a break, with id holding the first view that was not found.
    // getResourceName gives the full package:type/entry name, which is appended to the message of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
