package com.startapp.android.publish.ads.banner;

import android.app.Activity;

/** Stand-in for the StartApp SDK's medium rectangle view; like Banner, it serves no ad. */
public class Mrec extends Banner {

    public Mrec(Activity activity, BannerListener listener) {
        super(activity, listener);
    }
}
