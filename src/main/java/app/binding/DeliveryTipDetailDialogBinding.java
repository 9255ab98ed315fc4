/*
 * Holds typed references to the twenty views of the dialog_delivery_tip_detail layout, whose root
 * is a RelativeLayout containing a ScrollView, a RecyclerView, a TableLayout, two Group views,
 * three views kept as plain View and several text views. The inflate overloads inflate the layout
 * and hand its root to bind, and bind can also wrap a tree inflated elsewhere. bind resolves the
 * children in a fixed order, stops at the first id it cannot find and throws, so a returned
 * binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeliveryTipDetailDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind stores whatever view carries this id without a cast and never
   * fails on its class.
   */
  @NonNull
  public final View dot2Border;

  @NonNull
  public final View dot3Border;

  @NonNull
  public final View dotBorder;

  /**
   * A Group applies its visibility to every view it references, so groupLocale and groupTime each
   * show or hide a set of views in one call.
   */
  @NonNull
  public final Group groupLocale;

  @NonNull
  public final Group groupTime;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout layoutContents;

  @NonNull
  public final LinearLayout llTimeTable;

  @NonNull
  public final TextView orderAmount;

  /**
   * The binding only holds this RecyclerView; nothing here sets an adapter or a layout manager, so
   * the caller must attach both before it can list any rows.
   */
  @NonNull
  public final RecyclerView orderAmountRecycler;

  @NonNull
  public final TextView orderAmountTip;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TableLayout tlTip;

  @NonNull
  public final TextView tvDongTip;

  @NonNull
  public final TextView tvLocale;

  @NonNull
  public final TextView tvLocaleAmt;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeAmt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each reference as given, with no checks; bind is the path that guarantees every view
   * was found.
   */
  public DeliveryTipDetailDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View dot2Border, @NonNull View dot3Border, @NonNull View dotBorder,
      @NonNull Group groupLocale, @NonNull Group groupTime, @NonNull ImageView ivTitle,
      @NonNull RelativeLayout layoutContents, @NonNull LinearLayout llTimeTable,
      @NonNull TextView orderAmount, @NonNull RecyclerView orderAmountRecycler,
      @NonNull TextView orderAmountTip, @NonNull ScrollView scrollView, @NonNull TableLayout tlTip,
      @NonNull TextView tvDongTip, @NonNull TextView tvLocale, @NonNull TextView tvLocaleAmt,
      @NonNull TextView tvPositive, @NonNull TextView tvTime, @NonNull TextView tvTimeAmt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dot2Border = dot2Border;
    this.dot3Border = dot3Border;
    this.dotBorder = dotBorder;
    this.groupLocale = groupLocale;
    this.groupTime = groupTime;
    this.ivTitle = ivTitle;
    this.layoutContents = layoutContents;
    this.llTimeTable = llTimeTable;
    this.orderAmount = orderAmount;
    this.orderAmountRecycler = orderAmountRecycler;
    this.orderAmountTip = orderAmountTip;
    this.scrollView = scrollView;
    this.tlTip = tlTip;
    this.tvDongTip = tvDongTip;
    this.tvLocale = tvLocale;
    this.tvLocaleAmt = tvLocaleAmt;
    this.tvPositive = tvPositive;
    this.tvTime = tvTime;
    this.tvTimeAmt = tvTimeAmt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTipDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryTipDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root while attach stays false; the
    // attaching is done by addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delivery_tip_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryTipDetailDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Leaving by break keeps id at the failed lookup, so only the first absent view in this order
    // is reported even if others are missing too.
    missingId: {
      // These layout ids use underscores (dot2_border, dot3_border, dot_border) while the fields
      // are camelCase, so searching the layout for the field name will not find the id.
      id = R.id.dot2_border;
      View dot2Border = ViewBindings.findChildViewById(rootView, id);
      if (dot2Border == null) {
        break missingId;
      }

      id = R.id.dot3_border;
      View dot3Border = ViewBindings.findChildViewById(rootView, id);
      if (dot3Border == null) {
        break missingId;
      }

      id = R.id.dot_border;
      View dotBorder = ViewBindings.findChildViewById(rootView, id);
      if (dotBorder == null) {
        break missingId;
      }

      id = R.id.groupLocale;
      Group groupLocale = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupLocale == null) {
        break missingId;
      }

      id = R.id.groupTime;
      Group groupTime = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      // A cast throws ClassCastException when the view under an id is of another class, which is a
      // different failure from the missing-view exception below.
      RelativeLayout layoutContents = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.llTimeTable;
      LinearLayout llTimeTable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTimeTable == null) {
        break missingId;
      }

      id = R.id.orderAmount;
      TextView orderAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      // findChildViewById searches each child's subtree, so a view nested at any depth inside a
      // container is still found from the root.
      id = R.id.orderAmountRecycler;
      RecyclerView orderAmountRecycler =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orderAmountRecycler == null) {
        break missingId;
      }

      id = R.id.orderAmountTip;
      TextView orderAmountTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTip == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tlTip;
      TableLayout tlTip = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlTip == null) {
        break missingId;
      }

      id = R.id.tvDongTip;
      TextView tvDongTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDongTip == null) {
        break missingId;
      }

      id = R.id.tvLocale;
      TextView tvLocale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocale == null) {
        break missingId;
      }

      id = R.id.tvLocaleAmt;
      TextView tvLocaleAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocaleAmt == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeAmt;
      TextView tvTimeAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAmt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails on this cast, and only after all twenty children
      // were already found.
      return new DeliveryTipDetailDialogBinding((RelativeLayout) rootView, dot2Border, dot3Border,
          dotBorder, groupLocale, groupTime, ivTitle, layoutContents, llTimeTable, orderAmount,
          orderAmountRecycler, orderAmountTip, scrollView, tlTip, tvDongTip, tvLocale, tvLocaleAmt,
          tvPositive, tvTime, tvTimeAmt, tvTitle);
    }
    // Resolves the numeric id to its resource name, so the message identifies which id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
