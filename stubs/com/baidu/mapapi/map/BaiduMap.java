package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Plain stand-in for the Baidu map (a renderer, not rebuilt): it draws nothing but keeps the
 * zoom, centre and location it is given.
 */
public class BaiduMap {
    private float zoom;
    private LatLng target;
    private boolean myLocationEnabled;
    private MyLocationData locationData;

    public void setMapStatus(MapStatusUpdate update) {
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        if (update.target != null) {
            target = update.target;
        }
    }

    /** Applied at once; there is no animation. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public float getZoom() {
        return zoom;
    }

    public LatLng getTarget() {
        return target;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }
}
