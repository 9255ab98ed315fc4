package com.dorletec.konamoney.screen.map;

import android.content.Intent;

/**
 * Operations MapsActivity calls on its presenter; getShopList reads the shops from the launching
 * Intent.
 */
public interface MapContract$Presenter {
    public void getShopList(Intent intent);

    public void detachView();

    public void setMapInfoClickListener();
}
