package com.alrirex.mydte.views;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.alrirex.mydte.ApplicationProvider;

import java.io.IOException;
import java.util.List;

/**
 * Torch control that opens the camera only while the flash is on, using this view's surface as the
 * preview display. The torch mode is set only after the preview has started.
 */
public class FlashlightSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;
    private SurfaceHolder holder;
    private Camera.Parameters params;
    private boolean flashOn = false;    // Default to flashing off
    private boolean cameraReady = false; // The camera is opened lazily when the flash is turned on
    private boolean surfaceReady = false;

    public static boolean hasFlashlight() {
        PackageManager packageManager = ApplicationProvider.getApplicationContext().getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public FlashlightSurfaceView(Context context) {
        super(context);
        initHolder();
    }

    public FlashlightSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHolder();
    }

    public FlashlightSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHolder();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera whenever the surface goes away, whether or not the flash was on.
        releaseCamera();
        flashOn = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Surface has changed, so the camera may now be used with it
        surfaceReady = true;
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    public boolean flashOff() {

        boolean turnedFlashOffSuccess = true;       // We successfully turned the flash off unless we hit an exception

        try {
            // Does nothing and still returns true when the camera was never opened or the surface
            // has not reported a size yet.
            if (surfaceReady && cameraReady) {
                params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(params);
                flashOn = false;

                // The flash mode is set to off before the camera is released, so keep this order.
                releaseCamera();            // Release the camera once the flash is off
            }

        } catch (Exception e) {
            turnedFlashOffSuccess = false;
        }

        return turnedFlashOffSuccess;
    }

    /**
     * Also returns true when the view is not shown, since nothing is attempted then. If the camera
     * cannot be opened, camera stays null, startPreview throws and the catch returns false.
     */
    public boolean flashOn() {

        boolean turnedFlashOnSuccess = true;    // We successfully turned the flash on unless we hit an exception

        try {
            if (isShown()) {
                initCamera();
                camera.startPreview();

                // If params variable hasn't been created yet, then create it
                if (params == null)
                    params = camera.getParameters();

                params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(params);
                flashOn = true;
            }
        } catch (Exception e) {
            turnedFlashOnSuccess = false;
        }

        return turnedFlashOnSuccess;
    }

    private void initHolder() {
        holder = getHolder();
        holder.addCallback(this);

        // Before Honeycomb, a camera preview surface must be declared as a push-buffer type. Later
        // versions set this automatically.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Area in pixels, e.g. 176x144 gives 25344.
     */
    private int squareSize(Camera.Size size) {
        return size.height * size.width;
    }

    private void initCamera() {

        // Check if the camera is ready. If we haven't initialized it, then initialize it
        if (!cameraReady) {
            try {
                camera = Camera.open();
                params = camera.getParameters();

                Camera.Size minSize = null;
                List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();

                for (Camera.Size size : previewSizes) {
                    // Keeps the smallest area, and on a tie the earlier size wins. An empty list
                    // leaves minSize null and the default preview size in place.
                    minSize = minSize != null && (squareSize(minSize) <= squareSize(size)) ? minSize : size;
                }

                if (minSize != null) {
                    // The smallest preview size keeps memory use to a minimum
                    params.setPreviewSize(minSize.width, minSize.height);
                    camera.setParameters(params);
                }

                cameraReady = true;

            } catch (RuntimeException e) {
                cameraReady = false;
                return;         // We couldn't get the camera, so there is nothing more we can do
            }

            // If the display cannot be attached, the camera is released here so no open handle
            // remains.
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                camera.release();
                camera = null;
                cameraReady = false;
            }
        }
    }

    private void releaseCamera() {
        // Guarded by cameraReady, so repeated calls (e.g. flashOff followed by surfaceDestroyed)
        // release only once.
        if (cameraReady) {
            camera.stopPreview();
            camera.release();
            camera = null;
            cameraReady = false;
        }
    }
}
