package com.calvilia.livevideocallrandomvideochat.CommonUse;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.ads.banner.Mrec;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * StartApp ads for the screens: an interstitial on every second screen opened, and a banner or
 * medium rectangle in a screen's ad slot, with the slot's placeholder image shown until an ad comes.
 */
public class AllAdCommonClass {

    /**
     * The flag starts false, so the first screen opened only sets it and the second shows the
     * interstitial. It is one flag for every screen.
     */
    public static void AdShowActivityQue(Activity activity) {
        if (AllKeyStore.ActivityAdcounter) {
            AllKeyStore.ActivityAdcounter = false;
            new StartAppAd(activity).showAd();
        } else {
            AllKeyStore.ActivityAdcounter = true;
        }
    }

    public static void SmallNativeBanner(Activity activity, FrameLayout frameLayout, ImageView imageView) {
        frameLayout.addView(new Banner(activity, slotListener(frameLayout, imageView)));
    }

    public static void BigNativeAdCodeStore(Activity activity, FrameLayout frameLayout, ImageView imageView) {
        frameLayout.addView(new Mrec(activity, slotListener(frameLayout, imageView)));
    }

    /**
     * When an ad arrives, only the placeholder hides. On a failure the whole frame hides, and the
     * placeholder keeps its own visibility.
     */
    private static BannerListener slotListener(final FrameLayout frameLayout, final ImageView imageView) {
        return new BannerListener() {
            @Override
            public void onReceiveAd(View banner) {
                imageView.setVisibility(View.GONE);
            }

            @Override
            public void onFailedToReceiveAd(View banner) {
                frameLayout.setVisibility(View.GONE);
            }
        };
    }
}
