/*
 * Click handler that flips the wanted camera facing and searches the legacy Camera API for the
 * first camera with that facing. It then swaps the activity's open camera for it and gives the new
 * camera to cameraPreview.
 */
package unnamed;

import android.hardware.Camera;
import android.view.View;

import com.quavonex.livevideochat.randomvideocall.randomchat.activity.VideoConnectActivity;

/**
 * Swaps between the back camera (opened first) and the front camera: the open one is released
 * and the other one is handed to the preview.
 */
public final class SwitchCameraListener implements View.OnClickListener {
    public final VideoConnectActivity activity;
    /**
     * Holds the wanted facing between clicks and starts at back, so the first click asks for
     * front.
     */
    public int facing = Camera.CameraInfo.CAMERA_FACING_BACK;

    public SwitchCameraListener(VideoConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The facing is flipped before the search, so each click asks for the side opposite the
        // last request.
        facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                // The preview is stopped and the old camera released before Camera.open, because a
                // camera still held cannot be opened again.
                activity.camera.stopPreview();
                activity.camera.release();
                activity.camera = Camera.open(id);
                // Rotates the preview by 90 degrees for a portrait screen.
                activity.camera.setDisplayOrientation(90);
                activity.cameraPreview.setCamera(activity.camera);
                // Returns at the first match, so only one camera is opened per click.
                return;
            }
        }
    }
}
