/*
 * Binds one item_taxi_call_cancel row: a radio button, a text input, two ConstraintLayouts and a
 * name text, all under a ConstraintLayout root. inflate builds the row and passes it to bind. bind
 * checks each child by ID and throws NullPointerException naming the first missing resource. When
 * all five are present, bind casts the root and stores everything in final fields through the
 * constructor.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Binds one item_taxi_call_cancel row. Unlike the sibling item bindings, it keeps no container
 * alias of the root. Its input field is a custom edit text from the kr.co.norsano.custom
 * package.
 */
public final class TaxiCallCancelBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.RadioButton radioButton;

  /**
   * The view at etInput must be a TaxiCustomClearEditText or a subclass, or the assignment in bind
   * throws ClassCastException before the null check runs.
   */
  @androidx.annotation.NonNull
  public final kr.co.norsano.custom.TaxiCustomClearEditText input;

  /**
   * inputLayout and normalLayout share the type ConstraintLayout and are adjacent constructor
   * arguments, so swapping them would compile and bind each to the other's field.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout normalLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView name;

  /**
   * The parameters follow the lookup order in bind: radio button, input, input layout, normal
   * layout, name.
   */
  public TaxiCallCancelBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.RadioButton radioButton,
      @androidx.annotation.NonNull kr.co.norsano.custom.TaxiCustomClearEditText input,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout inputLayout,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout normalLayout,
      @androidx.annotation.NonNull android.widget.TextView name) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.input = input;
    this.inputLayout = inputLayout;
    this.normalLayout = normalLayout;
    this.name = name;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TaxiCallCancelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without the view being attached. Attaching happens
    // only through addView below, which needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.item_taxi_call_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TaxiCallCancelBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnRadio;
      // Cast to RadioButton at this assignment. A different view class at btnRadio throws
      // ClassCastException here instead of the missing-view error.
      android.widget.RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.etInput;
      kr.co.norsano.custom.TaxiCustomClearEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      androidx.constraintlayout.widget.ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layoutNormal;
      androidx.constraintlayout.widget.ConstraintLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new TaxiCallCancelBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, radioButton,
          input, inputLayout, normalLayout, name);
    }
    // For example, if btnRadio is absent, id still holds R.id.btnRadio, no later lookup runs, and
    // the message names btnRadio even if other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
