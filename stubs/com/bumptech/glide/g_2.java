package com.bumptech.glide;

import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;

/** Stand-in for Unity Ads' SCAR signals storage under a shrunk name: the query info of each ad unit. */
public final class g_2 extends HashMap<String, QueryInfo> {
}
