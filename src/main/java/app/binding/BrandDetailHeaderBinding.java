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
 * Holds direct references to every view in the item_brand_detail_header layout, so callers can
 * reach them without repeated id lookups. Every field is final and set once by the constructor. An
 * instance built by bind has no null field, because bind either finds all 21 child views or
 * throws.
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
     * This field is bound from R.id.tabLayout, while cardTabLayout comes from R.id.card_tabLayout.
     * Both are TabLayouts, so mixing them up still compiles.
     */
    public final TabLayout tabLayout;
    public final LinearLayout telLayout;
    public final CustomTextView telTextView;
    /**
     * This is the inflated view itself, not a child looked up by id.
     */
    public final LinearLayout rootView;
    public final CustomTextView valetTextView;

    /**
     * The parameters are in a different order from the field declarations, and many share a type:
     * ten CustomTextViews, seven LinearLayouts and two TabLayouts. If two arguments of the same
     * type are swapped, the code still compiles and a field silently points at the wrong view. For
     * example, the 3rd argument becomes cardTabLayout and the 19th becomes tabLayout. bind relies
     * on exactly this order.
     */
    public BrandDetailHeaderBinding(LinearLayout linearLayout, ImageView imageView, TabLayout tabLayout, CustomTextView customTextView, LinearLayout linearLayout2, RelativeLayout relativeLayout, CustomTextView customTextView2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, CustomTextView customTextView3, LinearLayout linearLayout6, CustomTextView customTextView4, CustomTextView customTextView5, CustomTextView customTextView6, ImageButton imageButton, CustomTextView customTextView7, CustomTextView customTextView8, TabLayout tabLayout2, LinearLayout linearLayout7, CustomTextView customTextView9, CustomTextView customTextView10) {
        this.rootView = linearLayout;
        this.backgroundImageView = imageView;
        this.cardTabLayout = tabLayout;
        this.deliveryTextView = customTextView;
        this.extraLayout = linearLayout2;
        this.linkLayout = relativeLayout;
        this.linkTextView = customTextView2;
        this.menuLayout = linearLayout3;
        this.menuListLayout = linearLayout4;
        this.merchantLayout = linearLayout5;
        this.nameTextView = customTextView3;
        this.openLayout = linearLayout6;
        this.openTextView = customTextView4;
        this.parkingTextView = customTextView5;
        this.resvTextView = customTextView6;
        this.shareImageButton = imageButton;
        this.shopMapTextView = customTextView7;
        this.showMapTextView = customTextView8;
        this.tabLayout = tabLayout2;
        this.telLayout = linearLayout7;
        this.telTextView = customTextView9;
        this.valetTextView = customTextView10;
    }

    /**
     * Returns the LinearLayout given as the first constructor argument, which is the view to
     * attach to a parent or show as content.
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
        View inflate = layoutInflater.inflate(R.layout.item_brand_detail_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView. If a required view is missing, the exception is thrown while
        // the view is already attached to viewGroup.
        return bind(inflate);
    }

    /**
     * Looks up the 21 child views in a fixed order and stops at the first one that is absent. The
     * exception therefore names only that first missing id, even if later ones are also missing.
     * view must be the layout root and must be a LinearLayout.
     */
    public static BrandDetailHeaderBinding bind(View view) {
        // i holds the id currently looked up, so a missing view can be reported by name
        int i = R.id.background_imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.background_imageView);
        if (imageView != null) {
            i = R.id.card_tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.card_tabLayout);
            if (tabLayout != null) {
                i = R.id.delivery_textView;
                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.delivery_textView);
                if (customTextView != null) {
                    i = R.id.extra_layout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.extra_layout);
                    if (linearLayout != null) {
                        i = R.id.link_layout;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.link_layout);
                        if (relativeLayout != null) {
                            i = R.id.link_textView;
                            CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.link_textView);
                            if (customTextView2 != null) {
                                i = R.id.menu_layout;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_layout);
                                if (linearLayout2 != null) {
                                    i = R.id.menu_list_layout;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.menu_list_layout);
                                    if (linearLayout3 != null) {
                                        i = R.id.merchant_layout;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.merchant_layout);
                                        if (linearLayout4 != null) {
                                            i = R.id.name_textView;
                                            CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.name_textView);
                                            if (customTextView3 != null) {
                                                i = R.id.open_layout;
                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.open_layout);
                                                if (linearLayout5 != null) {
                                                    i = R.id.open_textView;
                                                    CustomTextView customTextView4 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.open_textView);
                                                    if (customTextView4 != null) {
                                                        i = R.id.parking_textView;
                                                        CustomTextView customTextView5 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.parking_textView);
                                                        if (customTextView5 != null) {
                                                            i = R.id.resv_textView;
                                                            CustomTextView customTextView6 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.resv_textView);
                                                            if (customTextView6 != null) {
                                                                i = R.id.share_imageButton;
                                                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.share_imageButton);
                                                                if (imageButton != null) {
                                                                    i = R.id.shop_map_textView;
                                                                    CustomTextView customTextView7 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.shop_map_textView);
                                                                    if (customTextView7 != null) {
                                                                        i = R.id.show_map_textView;
                                                                        CustomTextView customTextView8 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.show_map_textView);
                                                                        if (customTextView8 != null) {
                                                                            i = R.id.tabLayout;
                                                                            TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                                                            if (tabLayout2 != null) {
                                                                                i = R.id.tel_layout;
                                                                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tel_layout);
                                                                                if (linearLayout6 != null) {
                                                                                    i = R.id.tel_textView;
                                                                                    CustomTextView customTextView9 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tel_textView);
                                                                                    if (customTextView9 != null) {
                                                                                        i = R.id.valet_textView;
                                                                                        CustomTextView customTextView10 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.valet_textView);
                                                                                        if (customTextView10 != null) {
                                                                                            // view is cast to LinearLayout only here, after
                                                                                            // every lookup has succeeded. A root of another type
                                                                                            // throws ClassCastException, never the missing-view
                                                                                            // exception.
                                                                                            return new BrandDetailHeaderBinding((LinearLayout) view, imageView, tabLayout, customTextView, linearLayout, relativeLayout, customTextView2, linearLayout2, linearLayout3, linearLayout4, customTextView3, linearLayout5, customTextView4, customTextView5, customTextView6, imageButton, customTextView7, customTextView8, tabLayout2, linearLayout6, customTextView9, customTextView10);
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
        // Reached only when a lookup returned null. i then holds that lookup's id, and
        // getResourceName turns it into the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
