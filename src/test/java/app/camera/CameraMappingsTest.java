/*
 * Checks the camera control maps in both directions. BACK maps to 1, while the reverse lookups of
 * 0, 6 and 18 give FRONT, CLOUDY and Hdr.ON.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import org.junit.Test;

public class CameraMappingsTest {
    @Test
    public void mapsControlsToCamera2ValuesAndBack() {
        assertEquals(1, (int) CameraMappings.facingMap.get(Facing.BACK));
        assertEquals(Facing.FRONT, CameraMappings.findKeyByValue(CameraMappings.facingMap, 0));
        assertEquals(WhiteBalance.CLOUDY, CameraMappings.findKeyByValue(CameraMappings.whiteBalanceMap, 6));
        // CONTROL_SCENE_MODE_HDR
        assertEquals(Hdr.ON, CameraMappings.findKeyByValue(CameraMappings.hdrMap, 18));
        // A value that no entry holds gives null rather than throwing.
        assertNull(CameraMappings.findKeyByValue(CameraMappings.whiteBalanceMap, 99));
    }
}
