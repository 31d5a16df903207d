package app.camera;

import java.util.HashMap;
import java.util.Set;

import com.otaliastudios.cameraview.controls.Control;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;

public final class CameraMappings {
    public static CameraMappings instance;

    public static final HashMap<Facing, Integer> facingMap = new HashMap<>();
    public static final HashMap<WhiteBalance, Integer> whiteBalanceMap = new HashMap<>();
    public static final HashMap<Hdr, Integer> hdrMap = new HashMap<>();

    static {
        facingMap.put(Facing.BACK, 1);
        facingMap.put(Facing.FRONT, 0);

        whiteBalanceMap.put(WhiteBalance.AUTO, 1);
        whiteBalanceMap.put(WhiteBalance.CLOUDY, 6);
        whiteBalanceMap.put(WhiteBalance.DAYLIGHT, 5);
        whiteBalanceMap.put(WhiteBalance.FLUORESCENT, 3);
        whiteBalanceMap.put(WhiteBalance.INCANDESCENT, 2);

        hdrMap.put(Hdr.OFF, 0);
        hdrMap.put(Hdr.ON, 18);
    }

    /**
     * Reverse lookup by linear scan that returns null when no entry maps to value. Every key must
     * be a Control or the loop's cast throws, and value must be non-null. With duplicate
     * values, HashMap order decides which key is returned.
     */
    public static Control findKeyByValue(HashMap mapping, Integer value) {
        for (Control key : (Set<Control>) mapping.keySet()) {
            if (value.equals(mapping.get(key))) return key;
        }
        return null;
    }
}
