package app.camera;

import java.util.HashMap;
import java.util.Set;

import cameraoptions.AdPosition;
import cameraoptions.CameraFacing;
import cameraoptions.FlashMode;
import cameraoptions.WhiteBalanceMode;

public final class CameraMappings {
    public static CameraMappings instance;

    public static final HashMap<CameraFacing, Integer> facingMap = new HashMap<>();
    public static final HashMap<WhiteBalanceMode, Integer> whiteBalanceMap = new HashMap<>();
    public static final HashMap<FlashMode, Integer> flashMap = new HashMap<>();

    static {
        facingMap.put(CameraFacing.BACK, 1);
        facingMap.put(CameraFacing.FRONT, 0);

        whiteBalanceMap.put(WhiteBalanceMode.AUTO, 1);
        whiteBalanceMap.put(WhiteBalanceMode.CLOUDY, 6);
        whiteBalanceMap.put(WhiteBalanceMode.DAYLIGHT, 5);
        whiteBalanceMap.put(WhiteBalanceMode.FLUORESCENT, 3);
        whiteBalanceMap.put(WhiteBalanceMode.INCANDESCENT, 2);

        flashMap.put(FlashMode.OFF, 0);
        flashMap.put(FlashMode.ON, 18);
    }

    /**
     * Reverse lookup by linear scan that returns null when no entry maps to value. Every key must
     * be an AdPosition or the loop's cast throws, and value must be non-null. With duplicate
     * values, HashMap order decides which key is returned.
     */
    public static AdPosition findKeyByValue(HashMap mapping, Integer value) {
        for (AdPosition key : (Set<AdPosition>) mapping.keySet()) {
            if (value.equals(mapping.get(key))) return key;
        }
        return null;
    }
}
