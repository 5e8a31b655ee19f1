/*
 * Follows the call path from the chooser to the waiting screen to the live call. liveCall stores
 * the url and size settings before building LiveActivity. The live-call tests then read its
 * VideoView's URI and the camera that its CameraView opened.
 */
package com.calvilia.livevideocallrandomvideochat;

import static android.os.Looper.getMainLooper;
import static com.calvilia.livevideocallrandomvideochat.SpashScreenTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.widget.VideoView;

import com.skyfishjy.library.RippleBackground;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallTest {
    /**
     * The clip expected when the chosen index is zero, whatever url is stored.
     */
    private static final String FIXED_CLIP = "https://videos.example/random_video/02/02.mp4";

    private static ActivityController<LiveActivity> liveCall(String url, String size) {
        // commit writes at once, so the settings are already there when setup creates
        // LiveActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putString("url", url).putString("size", size).commit();
        return Robolectric.buildActivity(LiveActivity.class).setup();
    }

    private static String clip(LiveActivity live) {
        // The VideoView shadow records the URI that the activity gave it.
        return shadowOf((VideoView) live.findViewById(R.id.videoView)).getVideoURIString();
    }

    @Test
    public void chooserButtonsOpenTheWaitingScreenAndTheChatList() {
        Partactivity chooser = Robolectric.buildActivity(Partactivity.class).setup().get();

        chooser.findViewById(R.id.llcall).performClick();
        assertEquals(NextActivity.class.getName(), nextScreen(chooser));
        chooser.findViewById(R.id.llchat).performClick();
        assertEquals(ChatActivity.class.getName(), nextScreen(chooser));
    }

    @Test
    public void waitingScreenRipplesAndBothOfItsButtonsOpenTheLiveCall() {
        NextActivity waiting = Robolectric.buildActivity(NextActivity.class).setup().get();

        assertTrue(((RippleBackground) waiting.findViewById(R.id.content)).isRippleAnimationRunning());
        waiting.findViewById(R.id.call).performClick();
        assertEquals(LiveActivity.class.getName(), nextScreen(waiting));
        waiting.findViewById(R.id.centerImage).performClick();
        assertEquals(LiveActivity.class.getName(), nextScreen(waiting));
    }

    @Test
    public void liveCallPlaysAStoredClipBesideTheFrontCameraAndEndsAfterSixSeconds() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // CameraView.start scans ids from 0 and opens the first camera whose facing matches. With
        // back at 0 and front at 1, an open of id 1 proves the front camera was asked for.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);

        ActivityController<LiveActivity> call = liveCall("http://clips.test/v/", "2");
        LiveActivity live = call.get();
        // The field is private and stop() sets it to null, so the Camera is taken now to check its
        // release later.
        Camera camera = ReflectionHelpers.getField(live.cameraView, "camera");
        String clip = clip(live);
        assertTrue(clip, clip.equals("http://clips.test/v/01/01.mp4") || clip.equals(FIXED_CLIP));
        assertEquals(live.getResources().getDisplayMetrics().heightPixels,
                live.findViewById(R.id.videoView).getLayoutParams().height);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        // 5900 ms then 100 ms pin the end of the call to exactly six seconds after setup.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertFalse(live.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(live.isFinishing());
        // Destroying the activity must stop its CameraView, which releases the camera.
        call.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    @Config(qualifiers = "fa")
    public void indexZeroPlaysTheFixedClipAndATapEndsTheCall() {
        // Size 1 leaves index 0 as the only choice, so the fixed clip plays whatever the url.
        LiveActivity live = liveCall("http://clips.test/v/", "1").get();

        assertEquals(FIXED_CLIP, clip(live));
        live.findViewById(R.id.m).performClick();
        assertTrue(live.isFinishing());
    }
}
