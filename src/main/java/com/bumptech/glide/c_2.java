package com.bumptech.glide;

/** The app's static state merged under this name: k is the time of the last "pick a language" toast. */
public class c_2 {
    public static long k;
}
