/*
 * A waiting screen with a ripple animation and a large native ad; tapping either the call button
 * or the center image starts LiveActivity on top. NextActivity stays on the back stack, so the
 * user returns here when LiveActivity finishes. The nested User holder has getters and setters for
 * fields named like the "v_url" and "videosize" keys that SpashScreen reads.
 */
package com.calvilia.livevideocallrandomvideochat;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.calvilia.livevideocallrandomvideochat.CommonUse.AllAdCommonClass;
import com.calvilia.livevideocallrandomvideochat.CommonUse.AllKeyStore;
import com.skyfishjy.library.RippleBackground;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class NextActivity extends AppCompatActivity {
    RippleBackground rippleBackground;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private ImageView call;
    FirebaseDatabase mdatabase;
    DatabaseReference databaseref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        rippleBackground = findViewById(R.id.content);
        AllAdCommonClass.AdShowActivityQue(this);
        FrameLayout frameLayout=findViewById(R.id.nativead);
        ImageView imageView=findViewById(R.id.image);
        AllAdCommonClass.BigNativeAdCodeStore(this,frameLayout,imageView);
        call=findViewById(R.id.call);
        // This is the same "prefs" file that SpashScreen writes and LiveActivity reads.
        preferences=getSharedPreferences("prefs",MODE_PRIVATE);
        editor=preferences.edit();
        rippleBackground.startRippleAnimation();
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are passed, because LiveActivity reads its settings from "prefs"
                // itself.
                Intent intent=new Intent(NextActivity.this,LiveActivity.class);

                startActivity(intent);
            }
        });
        ImageView centerImage=findViewById(R.id.centerImage);
        // The center image starts the same LiveActivity as the call button, so either tap behaves
        // alike.
        centerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(NextActivity.this,LiveActivity.class);

                startActivity(intent);
            }
        });

    }
    /**
     * User is a non-static inner class, so creating one needs an enclosing NextActivity instance.
     */
    public class User{
        public String videosize,v_url;

        public String getV_url() {
            return v_url;
        }

        public void setV_url(String v_url) {
            this.v_url = v_url;
        }

        public String getVideosize() {
            return videosize;
        }

        public void setVideosize(String videosize) {
            this.videosize = videosize;
        }
    }

    @Override
    public void onBackPressed() {
        // A press that finds the shared flag true clears it and makes the StartApp back call;
        // otherwise it sets the flag, so the ad call comes on alternate presses.
        if (AllKeyStore.BackAdcounter) {
            AllKeyStore.BackAdcounter=false;
            StartAppAd.onBackPressed(this);
        }
        else {
            AllKeyStore.BackAdcounter=true;
        }
        finish();
    }
}
