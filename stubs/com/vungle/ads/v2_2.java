package com.vungle.ads;

/** Stand-in for the Vungle ads SDK's error under a shrunk name: a code and a message. */
public class v2_2 {
    public final int code;
    public final String message;

    public v2_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
