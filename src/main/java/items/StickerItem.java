package items;

import java.io.Serializable;

/** One sticker of the sticker panel: the path of its image in the app's assets. */
public final class StickerItem implements Serializable {
    /**
     * The only serialized field; the sticker is found again by this path alone.
     */
    public final String assetName;

    public StickerItem(String assetName) {
        this.assetName = assetName;
    }
}
