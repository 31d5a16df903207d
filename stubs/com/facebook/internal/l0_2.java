package com.facebook.internal;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashSet;

/** Stand-in for the Facebook SDK's utilities. */
public final class l0_2 {
    /** The array's strings as a set; null when an element cannot be read. */
    public static HashSet<String> l(JSONArray array) {
        HashSet<String> set = new HashSet<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
        } catch (JSONException e) {
            return null;
        }
        return set;
    }
}
