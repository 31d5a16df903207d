package com.bumptech.glide.load.resource.transcode;

/**
 * Stand-in for Glide's transcoder-registry entry (private there), as registry.ImageRegistry reads it: a
 * transcoder (c) with the class it transcodes from (a) and to (b).
 */
public final class TranscoderEntry {
    public final Class a;
    public final Class b;
    public final ResourceTranscoder c;

    public TranscoderEntry(Class a, Class b, ResourceTranscoder c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
