package com.facebook.internal;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashSet;

/** Stand-in for the Facebook SDK's utilities. */
public final class Utility {
    /** Requests the profile of a token: there is no server, so the callback gets nothing. */
    public static void getGraphMeRequestWithCacheAsync(profilefetch.ProfileFetchCallback callback, String token) {
    }

    /** Whether the manifest declares the app-link scheme fb<app id>. */
    public static boolean isAutoAppLinkSetup() {
        android.content.Context c = com.facebook.FacebookSdk.getApplicationContext();
        android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("fb" + com.facebook.FacebookSdk.applicationId + "://applinks"));
        return !c.getPackageManager().queryIntentActivities(view.setPackage(c.getPackageName()), 0).isEmpty();
    }

    /** The array's strings as a set; null when an element cannot be read. */
    public static HashSet<String> convertJSONArrayToHashSet(JSONArray array) {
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
