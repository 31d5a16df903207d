package com.bumptech.glide;

/** The app's static state merged under this name: lastShownAt is the time of the last "pick a language" toast. */
public class LanguageToast {
    /**
     * Static, so one value is shared for the whole process; it is 0 until first set.
     */
    public static long lastShownAt;
}
