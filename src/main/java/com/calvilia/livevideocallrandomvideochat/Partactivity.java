/*
 * Shows the screen that opens after the splash, with a large native ad and two buttons that lead
 * to the call flow and the chat flow. Back handling uses the global BackAdcounter toggle, so
 * whether a StartApp ad call happens depends on back presses made on other screens too.
 */
package com.calvilia.livevideocallrandomvideochat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvilia.livevideocallrandomvideochat.CommonUse.AllAdCommonClass;
import com.calvilia.livevideocallrandomvideochat.CommonUse.AllKeyStore;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Chooser screen: llcall opens NextActivity and llchat opens ChatActivity. This activity stays on
 * the back stack beneath either one.
 */
public class Partactivity extends AppCompatActivity {
    private ImageView chat;
    private ImageView live;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partactivity);
        // AdShowActivityQue runs before the native ad setup, in the same order as on the other ad
        // screens.
        AllAdCommonClass.AdShowActivityQue(this);
        FrameLayout frameLayout=findViewById(R.id.nativead);
        ImageView imageView=findViewById(R.id.image);
        AllAdCommonClass.BigNativeAdCodeStore(this,frameLayout,imageView);
        live=findViewById(R.id.llcall);
        chat=findViewById(R.id.llchat);

        // Each tap starts a new NextActivity, so repeated taps after returning stack nothing
        // extra, because NextActivity's own back finishes it.
        live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Partactivity.this,NextActivity.class);
                startActivity(intent);

            }
        });

        chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Partactivity.this,ChatActivity.class);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onBackPressed() {
        // A press that finds the flag true clears it and makes the StartApp back call; the next
        // press sets it again.
        if (AllKeyStore.BackAdcounter) {
            AllKeyStore.BackAdcounter=false;
            StartAppAd.onBackPressed(this);
        }
        else {
            AllKeyStore.BackAdcounter=true;
        }
        // This closes the last screen of the flow, since SpashScreen finishes itself after
        // starting this one.
        finish();
    }
}
