package app.editvideo;

import app.videoedit.VideoEditAction;

public abstract class EnumIndexMapA {
    /**
     * Maps {@link ItemType} ordinals to switch case labels.
     */
    public static final int[] $SwitchMap$types$ItemType;

    static {
        int[] map = new int[VideoEditAction.values().length];
        try {
            // Only index 24 maps to 1; every other entry stays 0. ItemType needs more than 24
            // constants.
            map[24] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$ItemType = map;
    }
}
