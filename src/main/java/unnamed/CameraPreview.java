/*
 * Binds a camera's preview to this view's surface and restarts it when the surface appears or
 * changes.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the preview of the camera it is given. The activity opens and releases the camera.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        // Registering here makes surfaceCreated start the preview once the surface exists.
        getHolder().addCallback(this);
    }

    // Rebinds the preview to a newly opened camera.
    public void setCamera(Camera camera) {
        // Starts the preview at once, so the surface must already exist when this is called.
        this.camera = camera;
        startPreview();
    }

    public void startPreview() {
        try {
            // The display must be set before startPreview; on IOException the trace is printed and
            // the preview does not start.
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Stopped first so the preview restarts on the surface as it now is.
        camera.stopPreview();
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
