/*
 * Plays one randomly picked remote clip at full display height while the front camera runs, then
 * closes itself after six seconds. The clip address is built from the base URL and clip count that
 * SpashScreen stores in the "prefs" file. The camera started in onCreate is stopped in onDestroy,
 * whichever way the screen ends.
 */
package com.calvilia.livevideocallrandomvideochat;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvilia.livevideocallrandomvideochat.CommonUse.AllKeyStore;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.wonderkiln.camerakit.CameraView;

import java.util.Locale;
import java.util.Random;

public class LiveActivity extends AppCompatActivity {

    private SharedPreferences prefs;
    private int sizev;
    CameraView cameraView;
    VideoView videoView;
    LinearLayout end;
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);

        videoView=findViewById(R.id.videoView);
        cameraView=findViewById(R.id.camera);
        // 1 = front camera
        cameraView.setFacing(1);
        // Paired with cameraView.stop in onDestroy.
        cameraView.start();
        cameraView.setJpegQuality(100);



        end=findViewById(R.id.m);
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        WindowManager wm = (WindowManager) getSystemService( Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Sets the video height to the display height in pixels, as read by getSize.
        videoView.getLayoutParams().height=size.y;
        prefs=getSharedPreferences("prefs",MODE_PRIVATE);
        // The defaults apply until SpashScreen has stored values. size must parse as a positive
        // integer: parseInt throws on non-digits, and nextInt throws for a bound of zero or less.
        String vid_size=prefs.getString("size","5");
        String vid_url=prefs.getString("url","dfjdifjjfkj");


        // Formatting to two digits and parsing back gives the same number: "5" becomes "05" and
        // then 5.
        String format = String.format(Locale.US, "%02d", Integer.parseInt(vid_size));
        int max = Integer.parseInt(format);
        Random rand = new Random();
        // index runs from 0 to max-1; with max 5 it is 0 to 4.
        int index = rand.nextInt(max);

        // Zero-pads to two digits, so index 3 gives "03" and the url ends in "03/03.mp4".
        String clip = String.format(Locale.US, "%02d", index);

        String url = vid_url.trim() + clip + "/" + clip + ".mp4";
        Log.e("vid", "onCreate: |"+url );
        Uri uri=Uri.parse(url);


        // fallback video used when index 00 is picked
        Uri fallbackUri=Uri.parse("https://videos.example/random_video/02/02.mp4");
        if (clip.equals("00")) {
            videoView.setVideoURI(fallbackUri);
            videoView.requestFocus();
            videoView.start();
        }
        else {
            videoView.setVideoURI(uri);
            videoView.requestFocus();
            videoView.start();
        }
        // Closes the screen six seconds after onCreate, whether or not the video has finished. The
        // Handler uses the main thread's looper because it is created in onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                finish();
            }
        },6000);

        Log.e("ss", "onCreate: "+format+"\t"+index+"\t"+clip+"\n"+vid_url);

    }

    @Override
    protected void onDestroy() {
        // Stops the camera before super.onDestroy; this covers the timer, the end button and back
        // alike.
        cameraView.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // This uses the same shared toggle as the other screens: a press that finds the flag true
        // clears it and makes the StartApp back call, and otherwise it sets the flag.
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
