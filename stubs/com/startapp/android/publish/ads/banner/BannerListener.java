package com.startapp.android.publish.ads.banner;

import android.view.View;

/** Stand-in for the StartApp SDK's banner listener: told whether a banner got an ad. */
public interface BannerListener {
    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);
}
