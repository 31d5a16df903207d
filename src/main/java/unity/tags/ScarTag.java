/*
 * Stores a tag built by concatenating a fixed prefix with the given id.
 */
package unity.tags;

import app.ui.util.UiHelpers;

public final class ScarTag {
    public final String tag;

    public ScarTag(String scarId) {
        this.tag = UiHelpers.INSTANCE.concatTwo("UnityScar", scarId);
    }
}
