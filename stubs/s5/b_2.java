package s5;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Stand-in for Glide's transcoder-registry entry (private there), as registry.ImageRegistry reads it: a
 * transcoder (c) with the class it transcodes from (a) and to (b).
 */
public final class b_2 {
    public final Class a;
    public final Class b;
    public final ResourceTranscoder c;

    public b_2(Class a, Class b, ResourceTranscoder c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
