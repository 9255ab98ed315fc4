/*
 * Builds a panel of up to five menu rows, each pairing an item name with a price formatted by
 * MoneyDateFormatter.formatWonInt. The constructor inflates the layout without attaching it and
 * looks up the five row containers with their title and price views. It then fills them through
 * bindMenus and only after that adds the root view to the given parent. bindMenus can be called
 * again later to refill the same views, and a null Menu hides its row so old text does not stay
 * visible.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.Menu;
import com.dorletec.konamoney.util.MoneyDateFormatter;

public class PlaceMenuPanel {

    public View rootView;
    public Context context;
    public RelativeLayout menuLayout1;
    public RelativeLayout menuLayout2;
    public RelativeLayout menuLayout3;
    public RelativeLayout menuLayout4;
    public RelativeLayout menuLayout5;
    public CustomTextView itemTitle1;
    public CustomTextView itemTitle2;
    public CustomTextView itemTitle3;
    public CustomTextView itemTitle4;
    public CustomTextView itemTitle5;
    public CustomTextView itemPrice1;
    public CustomTextView itemPrice2;
    public CustomTextView itemPrice3;
    public CustomTextView itemPrice4;
    public CustomTextView itemPrice5;

    public PlaceMenuPanel(final Context context, ViewGroup parentView, Menu menuInfo1, Menu menuInfo2, Menu menuInfo3, Menu menuInfo4, Menu menuInfo5) {
        this.context = context;

        // The inflater comes from the context passed in, so the inflated views take that context's
        // theme.
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so the view gets the parent's layout params but no parent yet.
        // With true, inflate would return the parent, and the addView at the end would fail.
        rootView = layoutInflater.inflate(R.layout.item_viewpager_place_menu, parentView,  false);

        menuLayout1 = (RelativeLayout) rootView.findViewById(R.id.menuinfo_layout_1);
        menuLayout2 = (RelativeLayout) rootView.findViewById(R.id.menuinfo_layout_2);
        menuLayout3 = (RelativeLayout) rootView.findViewById(R.id.menuinfo_layout_3);
        menuLayout4 = (RelativeLayout) rootView.findViewById(R.id.menuinfo_layout_4);
        menuLayout5 = (RelativeLayout) rootView.findViewById(R.id.menuinfo_layout_5);

        itemTitle1 = (CustomTextView) rootView.findViewById(R.id.title_textview_1);
        itemTitle2 = (CustomTextView) rootView.findViewById(R.id.title_textview_2);
        itemTitle3 = (CustomTextView) rootView.findViewById(R.id.title_textview_3);
        itemTitle4 = (CustomTextView) rootView.findViewById(R.id.title_textview_4);
        itemTitle5 = (CustomTextView) rootView.findViewById(R.id.title_textview_5);

        itemPrice1 = (CustomTextView) rootView.findViewById(R.id.place_textview_1);
        itemPrice2 = (CustomTextView) rootView.findViewById(R.id.place_textview_2);
        itemPrice3 = (CustomTextView) rootView.findViewById(R.id.place_textview_3);
        itemPrice4 = (CustomTextView) rootView.findViewById(R.id.place_textview_4);
        itemPrice5 = (CustomTextView) rootView.findViewById(R.id.place_textview_5);

        // Binding must follow the lookups above, because bindMenus dereferences every row, title
        // and price field.
        bindMenus(menuInfo1, menuInfo2, menuInfo3, menuInfo4, menuInfo5);

        // The view is added only after binding, so it enters the parent already filled.
        parentView.addView(rootView);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Declared final so that the call from the constructor cannot reach a subclass override while
     * the object is still being built.
     */
    public final void bindMenus(Menu menuInfo1, Menu menuInfo2, Menu menuInfo3, Menu menuInfo4, Menu menuInfo5) {
        // Every slot follows the same rule. A non-null Menu shows its row with the item name and
        // formatted price, and null sets the row to GONE. Slots are independent, so (a, null, c,
        // null, null) shows rows 1 and 3 only.
        if (menuInfo1 != null) {
            menuLayout1.setVisibility(View.VISIBLE);

            itemTitle1.setText(menuInfo1.getItem());
            // The price goes straight from Menu.getPrice into formatWonInt, and the result is what
            // the user sees.
            itemPrice1.setText(MoneyDateFormatter.formatWonInt(menuInfo1.getPrice()));
        } else {
            menuLayout1.setVisibility(View.GONE);
        }

        if (menuInfo2 != null) {
            menuLayout2.setVisibility(View.VISIBLE);

            itemTitle2.setText(menuInfo2.getItem());
            itemPrice2.setText(MoneyDateFormatter.formatWonInt(menuInfo2.getPrice()));
        } else {
            menuLayout2.setVisibility(View.GONE);
        }

        if (menuInfo3 != null) {
            menuLayout3.setVisibility(View.VISIBLE);

            itemTitle3.setText(menuInfo3.getItem());
            itemPrice3.setText(MoneyDateFormatter.formatWonInt(menuInfo3.getPrice()));
        } else {
            menuLayout3.setVisibility(View.GONE);
        }

        if (menuInfo4 != null) {
            menuLayout4.setVisibility(View.VISIBLE);

            itemTitle4.setText(menuInfo4.getItem());
            itemPrice4.setText(MoneyDateFormatter.formatWonInt(menuInfo4.getPrice()));
        } else {
            menuLayout4.setVisibility(View.GONE);
        }

        if (menuInfo5 != null) {
            menuLayout5.setVisibility(View.VISIBLE);

            itemTitle5.setText(menuInfo5.getItem());
            itemPrice5.setText(MoneyDateFormatter.formatWonInt(menuInfo5.getPrice()));
        } else {
            menuLayout5.setVisibility(View.GONE);
        }
    }
}
