/*
 * Keeps typed references to the twenty-one child views of R.layout.item_brand_detail_header and to
 * its LinearLayout root, so callers reach them without repeated lookups. inflate creates the
 * layout, adds it to viewGroup only when asked, and passes the root to bind. bind can also be
 * called on a view that is already inflated. bind looks up each id in a fixed order and either
 * builds the binding with every view found or throws NullPointerException naming the first id it
 * could not find. All fields are final and are set once, in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 */
public final class BrandDetailHeaderBinding implements ViewBinding {
    public final ImageView backgroundImageView;
    public final TabLayout cardTabLayout;
    public final CustomTextView deliveryTextView;
    public final LinearLayout extraLayout;
    public final RelativeLayout linkLayout;
    public final CustomTextView linkTextView;
    public final LinearLayout menuLayout;
    public final LinearLayout menuListLayout;
    public final LinearLayout merchantLayout;
    public final CustomTextView nameTextView;
    public final LinearLayout openLayout;
    public final CustomTextView openTextView;
    public final CustomTextView parkingTextView;
    public final CustomTextView resvTextView;
    public final ImageButton shareImageButton;
    public final CustomTextView shopMapTextView;
    public final CustomTextView showMapTextView;
    /**
     * This is separate from cardTabLayout, because each is found by its own id (R.id.tabLayout and
     * R.id.card_tabLayout). The two fields are not interchangeable even though both are TabLayout.
     */
    public final TabLayout tabLayout;
    public final LinearLayout telLayout;
    public final CustomTextView telTextView;
    /**
     * This holds the view given to bind, cast to LinearLayout, and is the only field not found by
     * an id lookup.
     */
    public final LinearLayout rootView;
    public final CustomTextView valetTextView;

    /**
     * After rootView, the parameters follow the order in which bind looks them up. Ten of them are
     * CustomTextView, so swapping two still compiles and binds the wrong view. Arguments are
     * stored as given with no null check, so a direct caller can build a binding with null fields
     * that bind itself never produces.
     */
    public BrandDetailHeaderBinding(LinearLayout rootView, ImageView backgroundImageView, TabLayout cardTabLayout, CustomTextView deliveryTextView, LinearLayout extraLayout, RelativeLayout linkLayout, CustomTextView linkTextView, LinearLayout menuLayout, LinearLayout menuListLayout, LinearLayout merchantLayout, CustomTextView nameTextView, LinearLayout openLayout, CustomTextView openTextView, CustomTextView parkingTextView, CustomTextView resvTextView, ImageButton shareImageButton, CustomTextView shopMapTextView, CustomTextView showMapTextView, TabLayout tabLayout, LinearLayout telLayout, CustomTextView telTextView, CustomTextView valetTextView) {
        this.rootView = rootView;
        this.backgroundImageView = backgroundImageView;
        this.cardTabLayout = cardTabLayout;
        this.deliveryTextView = deliveryTextView;
        this.extraLayout = extraLayout;
        this.linkLayout = linkLayout;
        this.linkTextView = linkTextView;
        this.menuLayout = menuLayout;
        this.menuListLayout = menuListLayout;
        this.merchantLayout = merchantLayout;
        this.nameTextView = nameTextView;
        this.openLayout = openLayout;
        this.openTextView = openTextView;
        this.parkingTextView = parkingTextView;
        this.resvTextView = resvTextView;
        this.shareImageButton = shareImageButton;
        this.shopMapTextView = shopMapTextView;
        this.showMapTextView = showMapTextView;
        this.tabLayout = tabLayout;
        this.telLayout = telLayout;
        this.telTextView = telTextView;
        this.valetTextView = valetTextView;
    }

    /**
     * The return type is narrowed from View to LinearLayout, which an override may do, so callers
     * get the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToParent set to false, so viewGroup only supplies layout parameters. The
     * view is added only when attachToParent is true. With attachToParent true, viewGroup must not be null, or addView
     * throws NullPointerException. With attachToParent false, viewGroup may be null.
     */
    public static BrandDetailHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_brand_detail_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView. When attachToParent is true, a layout missing a
        // required id is therefore already inside viewGroup when the exception is thrown.
        return bind(root);
    }

    /**
     * Each nested if continues only when the previous lookup returned a view. The nesting depth
     * therefore equals the number of required children, and only the first missing one is ever
     * reported.
     */
    public static BrandDetailHeaderBinding bind(View view) {
        // id holds the id currently looked up, so a missing view can be reported by name
        int id = R.id.background_imageView;
        // Each cast fixes the view type the layout must use for that id. A view with the right id
        // but another type throws ClassCastException here instead of NullPointerException.
        ImageView backgroundImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.background_imageView);
        if (backgroundImageView != null) {
            // Worked case: if background_imageView is found but card_tabLayout is not, id stays
            // R.id.card_tabLayout. All later lookups are skipped, and the throw at the end names
            // card_tabLayout.
            id = R.id.card_tabLayout;
            TabLayout cardTabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.card_tabLayout);
            if (cardTabLayout != null) {
                id = R.id.delivery_textView;
                CustomTextView deliveryTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.delivery_textView);
                if (deliveryTextView != null) {
                    id = R.id.extra_layout;
                    LinearLayout extraLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.extra_layout);
                    if (extraLayout != null) {
                        id = R.id.link_layout;
                        RelativeLayout linkLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.link_layout);
                        if (linkLayout != null) {
                            id = R.id.link_textView;
                            CustomTextView linkTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.link_textView);
                            if (linkTextView != null) {
                                id = R.id.menu_layout;
                                LinearLayout menuLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_layout);
                                if (menuLayout != null) {
                                    id = R.id.menu_list_layout;
                                    LinearLayout menuListLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_list_layout);
                                    if (menuListLayout != null) {
                                        id = R.id.merchant_layout;
                                        LinearLayout merchantLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.merchant_layout);
                                        if (merchantLayout != null) {
                                            id = R.id.name_textView;
                                            CustomTextView nameTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.name_textView);
                                            if (nameTextView != null) {
                                                id = R.id.open_layout;
                                                LinearLayout openLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.open_layout);
                                                if (openLayout != null) {
                                                    id = R.id.open_textView;
                                                    CustomTextView openTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.open_textView);
                                                    if (openTextView != null) {
                                                        id = R.id.parking_textView;
                                                        CustomTextView parkingTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.parking_textView);
                                                        if (parkingTextView != null) {
                                                            id = R.id.resv_textView;
                                                            CustomTextView resvTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.resv_textView);
                                                            if (resvTextView != null) {
                                                                // This is the only ImageButton child, so a layout
                                                                // that declares share_imageButton as a plain
                                                                // ImageView fails at this cast.
                                                                id = R.id.share_imageButton;
                                                                ImageButton shareImageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.share_imageButton);
                                                                if (shareImageButton != null) {
                                                                    id = R.id.shop_map_textView;
                                                                    CustomTextView shopMapTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.shop_map_textView);
                                                                    if (shopMapTextView != null) {
                                                                        id = R.id.show_map_textView;
                                                                        CustomTextView showMapTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.show_map_textView);
                                                                        if (showMapTextView != null) {
                                                                            id = R.id.tabLayout;
                                                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                                                            if (tabLayout != null) {
                                                                                id = R.id.tel_layout;
                                                                                LinearLayout telLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tel_layout);
                                                                                if (telLayout != null) {
                                                                                    id = R.id.tel_textView;
                                                                                    CustomTextView telTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tel_textView);
                                                                                    if (telTextView != null) {
                                                                                        // valet_textView is the last lookup. Adding another
                                                                                        // required view means a new nesting level, an id
                                                                                        // assignment before it, and a matching constructor
                                                                                        // parameter and field.
                                                                                        id = R.id.valet_textView;
                                                                                        CustomTextView valetTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.valet_textView);
                                                                                        if (valetTextView != null) {
                                                                                            // This is reached only after all twenty-one lookups
                                                                                            // succeed. The root is cast to LinearLayout last, so
                                                                                            // a root of another type raises ClassCastException
                                                                                            // only after every child has been found.
                                                                                            return new BrandDetailHeaderBinding((LinearLayout) view, backgroundImageView, cardTabLayout, deliveryTextView, extraLayout, linkLayout, linkTextView, menuLayout, menuListLayout, merchantLayout, nameTextView, openLayout, openTextView, parkingTextView, resvTextView, shareImageButton, shopMapTextView, showMapTextView, tabLayout, telLayout, telTextView, valetTextView);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id then holds that lookup's id, and
        // getResourceName turns it into the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
