package camera.metering;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;

import request.RequestHolder;

/**
 * A metering step on a camera: start keeps the holder whose characteristics readCharacteristic reads, then
 * applies the area; state is how far the step got (Integer.MAX_VALUE once done).
 */
public abstract class MeteringRegion {
    public RequestHolder holder;
    public int state;

    /**
     * start must run before readCharacteristic, which reads through the holder stored here.
     */
    public final void start(RequestHolder holder, MeteringRectangle area) {
        this.holder = holder;
        applyMeteringArea(holder, area);
    }

    public final int readCharacteristic(CameraCharacteristics.Key<Integer> key, int fallback) {
        Integer value = holder.getCharacteristics().get(key);
        // A key that the camera does not report returns fallback.
        return value == null ? fallback : value;
    }

    public final void setState(int state) {
        this.state = state;
    }

    /**
     * Subclasses apply the area. The holder is already stored when this runs.
     */
    public abstract void applyMeteringArea(RequestHolder holder, MeteringRectangle area);
}
