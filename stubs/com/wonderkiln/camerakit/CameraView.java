package com.wonderkiln.camerakit;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Stand-in for CameraKit 0.13's CameraView, which no registry here serves: opens the camera of the
 * chosen facing through android.hardware.Camera and shows its preview. Where the device has no
 * camera of that facing, it shows no preview. The camera stays held until stop().
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {
    private int facing;
    private int jpegQuality = 100;
    private Camera camera;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 is the back camera and 1 the front one, as in Camera.CameraInfo. */
    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setJpegQuality(int jpegQuality) {
        this.jpegQuality = jpegQuality;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setJpegQuality(jpegQuality);
            camera.setParameters(parameters);
        }
    }

    public void start() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras() && camera == null; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                camera = Camera.open(id);
                setJpegQuality(jpegQuality);
                SurfaceView preview = new SurfaceView(getContext());
                preview.getHolder().addCallback(this);
                addView(preview);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) camera.stopPreview();
    }

    /** Releases the camera that start() opened, as its owner must when it is done with it. */
    public void stop() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
