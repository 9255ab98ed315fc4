/*
 * Gives typed access to the views of the activity_mo_start layout: a title text and image, a tab
 * bar, two image buttons and three container views. The one-argument inflate delegates to the
 * three-argument form with no parent, and every path ends in bind, which looks up eight children
 * in a fixed order and throws on the first missing ID. The constructor only stores what bind
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;

public final class MoStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final ImageView detailTitleImg;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final ImageButton merchantOwnerClose;

  @NonNull
  public final ImageButton merchantOwnerSearch;

  @NonNull
  public final ConstraintLayout tabBody;

  @NonNull
  public final View tabView;

  public MoStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deliveryLayout, @NonNull TextView detailTitle,
      @NonNull ImageView detailTitleImg, @NonNull TabLayout layoutTab,
      @NonNull ImageButton merchantOwnerClose, @NonNull ImageButton merchantOwnerSearch,
      @NonNull ConstraintLayout tabBody, @NonNull View tabView) {
    this.rootView = rootView;
    this.deliveryLayout = deliveryLayout;
    this.detailTitle = detailTitle;
    this.detailTitleImg = detailTitleImg;
    this.layoutTab = layoutTab;
    this.merchantOwnerClose = merchantOwnerClose;
    this.merchantOwnerSearch = merchantOwnerSearch;
    this.tabBody = tabBody;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent and leaves it detached, so the root gets no parent-derived
    // layout params and the caller must attach it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps attachment under this method's control; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_mo_start, parent, false);
    // True with a null parent fails at addView, which the one-argument form avoids by passing
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deliveryLayout;
      ConstraintLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.detailTitle;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.detailTitleImg;
      ImageView detailTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleImg == null) {
        break missingId;
      }

      id = R.id.layoutTab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      // The resource IDs use snake_case, merchant_owner_close and merchant_owner_search, while the
      // fields are camelCase; the mapping exists only in these lines.
      id = R.id.merchant_owner_close;
      ImageButton merchantOwnerClose = ViewBindings.findChildViewById(rootView, id);
      if (merchantOwnerClose == null) {
        break missingId;
      }

      id = R.id.merchant_owner_search;
      ImageButton merchantOwnerSearch = ViewBindings.findChildViewById(rootView, id);
      if (merchantOwnerSearch == null) {
        break missingId;
      }

      id = R.id.tabBody;
      ConstraintLayout tabBody = ViewBindings.findChildViewById(rootView, id);
      if (tabBody == null) {
        break missingId;
      }

      id = R.id.tabView;
      // Declared as plain View, so any view class under tabView passes the lookup.
      View tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // Casts the root, so a layout whose top element is not a ConstraintLayout fails here with
      // ClassCastException even after every child was found.
      return new MoStartBinding((ConstraintLayout) rootView, deliveryLayout, detailTitle,
          detailTitleImg, layoutTab, merchantOwnerClose, merchantOwnerSearch, tabBody, tabView);
    }
    // id still holds the failed lookup, for example tabBody if that view were absent, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
