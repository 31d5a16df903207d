package unity.tags;

import ffmpeg.FfmpegCommands;

public final class ScarTag {
    public final String tag;

    public ScarTag(String scarId) {
        // The tag is built once here and never changes afterwards.
        this.tag = FfmpegCommands.concat("UnityScar", scarId);
    }
}
