/*
 * Wraps one charge-setting row: two radio buttons with their labels, a name text, a guide section
 * with a text and an image, and a dot marker. The row is built standalone through inflate, or by
 * MainSetCashBinding, which creates it from its included block through bind. Each field is set
 * once and clRoot aliases the root, so state and text changes act on the same tree the host screen
 * displays.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * 충전 설정 항목 View
 */
public final class MainSetCashItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRadioGroup;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ConstraintLayout layoutCardCashGuide;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Nothing in this class keeps rbAuto and rbSemi exclusive. Both are plain RadioButton fields,
   * and any pairing between them is left to the caller.
   */
  @NonNull
  public final RadioButton rbAuto;

  @NonNull
  public final RadioButton rbSemi;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvCardCashGuide;

  @NonNull
  public final TextView tvCardCashName;

  @NonNull
  public final TextView tvSemi;

  @NonNull
  public final View vDot;

  public MainSetCashItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRadioGroup, @NonNull ImageView ivGo,
      @NonNull ConstraintLayout layoutCardCashGuide, @NonNull ConstraintLayout clRoot,
      @NonNull RadioButton rbAuto, @NonNull RadioButton rbSemi, @NonNull TextView tvAuto,
      @NonNull TextView tvCardCashGuide, @NonNull TextView tvCardCashName,
      @NonNull TextView tvSemi, @NonNull View vDot) {
    this.rootView = rootView;
    this.clRadioGroup = clRadioGroup;
    this.ivGo = ivGo;
    this.layoutCardCashGuide = layoutCardCashGuide;
    this.clRoot = clRoot;
    this.rbAuto = rbAuto;
    this.rbSemi = rbSemi;
    this.tvAuto = tvAuto;
    this.tvCardCashGuide = tvCardCashGuide;
    this.tvCardCashName = tvCardCashName;
    this.tvSemi = tvSemi;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload, so every inflation states its parent choice. Pass false
   * inside adapters or lists that attach rows themselves.
   */
  @NonNull
  public static MainSetCashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the row that parent's layout parameters. Attaching is then
    // left to the branch below.
    View root = inflater.inflate(R.layout.view_main_set_cash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSetCashItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.clRadioGroup;
      ConstraintLayout clRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (clRadioGroup == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.layoutCardCashGuide;
      ConstraintLayout layoutCardCashGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardCashGuide == null) {
        break missingId;
      }

      // When MainSetCashBinding creates this binding, the root here is the included block's root.
      // clRoot is then that block, not the outer screen's root.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.rbAuto;
      RadioButton rbAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbAuto == null) {
        break missingId;
      }

      id = R.id.rbSemi;
      RadioButton rbSemi = ViewBindings.findChildViewById(rootView, id);
      if (rbSemi == null) {
        break missingId;
      }

      id = R.id.tvAuto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tvCardCashGuide;
      TextView tvCardCashGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCashGuide == null) {
        break missingId;
      }

      id = R.id.tvCardCashName;
      TextView tvCardCashName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCashName == null) {
        break missingId;
      }

      id = R.id.tvSemi;
      TextView tvSemi = ViewBindings.findChildViewById(rootView, id);
      if (tvSemi == null) {
        break missingId;
      }

      id = R.id.vDot;
      // In a nested call, lookups start at the included root, so only views inside the included
      // block can match here.
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      return new MainSetCashItemBinding((ConstraintLayout) rootView, clRadioGroup, ivGo,
          layoutCardCashGuide, clRoot, rbAuto, rbSemi, tvAuto, tvCardCashGuide, tvCardCashName,
          tvSemi, vDot);
    }
    // For a nested bind, this exception reaches the outer screen's caller unchanged and names the
    // inner view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
