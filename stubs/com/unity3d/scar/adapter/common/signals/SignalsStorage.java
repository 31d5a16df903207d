package com.unity3d.scar.adapter.common.signals;

import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;

/** Stand-in for Unity Ads' SCAR signals storage: the query info of each ad unit. */
public final class SignalsStorage extends HashMap<String, QueryInfo> {
}
