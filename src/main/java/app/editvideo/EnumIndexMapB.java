package app.editvideo;

import app.videoedit.VideoEditAction;

public abstract class EnumIndexMapB {
    /**
     * Maps {@link ItemType} ordinals to switch case labels.
     */
    public static final int[] $SwitchMap$types$ItemType;

    static {
        int[] map = new int[VideoEditAction.values().length];
        try {
            // Only index 30 maps to 1; every other entry stays 0. ItemType needs more than 30
            // constants.
            map[30] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$ItemType = map;
    }
}
