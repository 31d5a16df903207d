/*
 * Applies an auto white balance metering area to a camera request when the device reports at least
 * one AWB region. It then sets the state to Integer.MAX_VALUE whether or not the area was applied.
 */
package camera.metering;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import engine.CameraEngine;
import com.otaliastudios.cameraview.CameraLogger;
import request.RequestHolder;

public final class AwbMeteringRegion extends MeteringRegion {
    public static final CameraLogger log = CameraLogger.create(AwbMeteringRegion.class.getSimpleName());

    @Override
    public final void applyMeteringArea(RequestHolder holder, MeteringRectangle area) {
        log.w("onStarted:", "with area:", area);
        int maxAWB = readCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0);
        // The area is only applied when the device supports AWB regions.
        if (area != null && maxAWB > 0) {
            // The holder is cast to CameraEngine, so any other RequestHolder throws
            // ClassCastException here. Only one rectangle is set, even if the device allows more.
            CameraEngine engine = (CameraEngine) holder;
            engine.requestBuilder.set(CaptureRequest.CONTROL_AWB_REGIONS, new MeteringRectangle[]{area});
            engine.applyRequestBuilder();
        }
        setState(Integer.MAX_VALUE);
    }
}
