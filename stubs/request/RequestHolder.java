package request;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Stand-in for CameraView's action holder (engine.action.ActionHolder) as the project's metering uses it:
 * it gives the camera's characteristics.
 */
public interface RequestHolder {
    CameraCharacteristics getCharacteristics();
}
