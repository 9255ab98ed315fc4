/*
 * Gives typed access to twelve child views of a screen layout: five ConstraintLayout containers,
 * three image views, a RecyclerView and three text views. The one-argument inflate delegates to
 * the three-argument one with no parent, which inflates the layout and passes the root to bind.
 * bind looks up every child by id in a fixed order and builds the binding only if all of them are
 * present. Otherwise it throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;

public final class PinoMainBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backButtonLayout;

  @NonNull
  public final ConstraintLayout countLayout;

  @NonNull
  public final ConstraintLayout emptyViewLayout;

  @NonNull
  public final ConstraintLayout myInfoLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final AppCompatImageView myInfoImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView emptyText1;

  @NonNull
  public final TextView emptyText2;

  public PinoMainBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backButtonLayout, @NonNull ConstraintLayout countLayout,
      @NonNull ConstraintLayout emptyViewLayout, @NonNull ConstraintLayout myInfoLayout,
      @NonNull ConstraintLayout topLayout, @NonNull AppCompatImageView backImage,
      @NonNull ImageView emptyImage, @NonNull AppCompatImageView myInfoImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView countText, @NonNull TextView emptyText1,
      @NonNull TextView emptyText2) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.countLayout = countLayout;
    this.emptyViewLayout = emptyViewLayout;
    this.myInfoLayout = myInfoLayout;
    this.topLayout = topLayout;
    this.backImage = backImage;
    this.emptyImage = emptyImage;
    this.myInfoImage = myInfoImage;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.emptyText1 = emptyText1;
    this.emptyText2 = emptyText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinoMainBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinoMainBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the returned view as the layout root; LayoutInflater would return
    // the parent instead if asked to attach. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pino_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinoMainBinding2 bind(@NonNull View rootView) {
    // After a break, this still holds the id that failed, so the message below can name it.
    int id;
    missingId: {
      // The five container ids use the cl prefix (clBackBtn, clCount, clEmptyView, clMyInfo,
      // clTop), and each must be a ConstraintLayout or the cast throws ClassCastException.
      id = R.id.clBackBtn;
      ConstraintLayout backButtonLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.clCount;
      ConstraintLayout countLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.clEmptyView;
      ConstraintLayout emptyViewLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }

      id = R.id.clMyInfo;
      ConstraintLayout myInfoLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myInfoLayout == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout topLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // backImage and myInfoImage must be AppCompatImageView, while emptyImage, found by ivEmpty,
      // only needs to be an ImageView.
      id = R.id.ivBack;
      AppCompatImageView backImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView emptyImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.ivMyInfo;
      AppCompatImageView myInfoImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (myInfoImage == null) {
        break missingId;
      }

      // The list is only located here; bind sets no adapter or layout manager on it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView countText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // If tvEmpty1 is absent, tvEmpty2 is never looked up, and the message names tvEmpty1.
      id = R.id.tvEmpty1;
      TextView emptyText1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyText1 == null) {
        break missingId;
      }

      id = R.id.tvEmpty2;
      TextView emptyText2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyText2 == null) {
        break missingId;
      }

      // Arguments follow the field order exactly; several share a type, so swapping two of them
      // would still compile but bind the wrong views.
      return new PinoMainBinding2((ConstraintLayout) rootView, backButtonLayout, countLayout,
          emptyViewLayout, myInfoLayout, topLayout, backImage, emptyImage, myInfoImage, recyclerView,
          countText, emptyText1, emptyText2);
    }
    // The message carries the package-qualified name from getResourceName, for example ending in
    // id/clCount when that container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
