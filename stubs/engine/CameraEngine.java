package engine;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

import request.RequestHolder;

/**
 * Stand-in for CameraView's camera2 engine (not rebuilt): an open capture session with the camera's
 * characteristics and its repeating-request builder; applyRequestBuilder makes the builder's request the
 * session's repeating request.
 */
public class CameraEngine implements RequestHolder {
    public final CameraCharacteristics characteristics;
    public final CameraCaptureSession session;
    public final CaptureRequest.Builder requestBuilder;

    public CameraEngine(CameraCharacteristics characteristics, CameraCaptureSession session, CaptureRequest.Builder requestBuilder) {
        this.characteristics = characteristics;
        this.session = session;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public CameraCharacteristics getCharacteristics() {
        return characteristics;
    }

    public void applyRequestBuilder() {
        try {
            session.setRepeatingRequest(requestBuilder.build(), null, null);
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
