package com.ixdelin.mobile.module.common;

import com.amap.api.maps.model.LatLng;

/**
 * Holds the user's last known position, shared by every screen. Null until a fix is set.
 */
public class LocationManager {

    private static final LocationManager instance = new LocationManager();

    private LatLng latLng;

    public static LocationManager getInstance() {
        return instance;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
