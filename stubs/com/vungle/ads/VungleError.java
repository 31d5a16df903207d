package com.vungle.ads;

/** Stand-in for the Vungle ads SDK's error: a code and a message. */
public class VungleError {
    public final int code;
    public final String message;

    public VungleError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
