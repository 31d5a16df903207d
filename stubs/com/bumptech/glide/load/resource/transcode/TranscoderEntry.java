package com.bumptech.glide.load.resource.transcode;

/**
 * Stand-in for Glide's transcoder-registry entry (private there), as registry.ImageRegistry reads it: a
 * transcoder with the class it transcodes from and to.
 */
public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;
    public final ResourceTranscoder transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
