package com.google.android.gms.appset;

/**
 * Stand-in for Play services' app set id (play-services-appset needs the 18.x Play services base, newer than the
 * build's); only the Vungle stand-in takes it.
 */
public class AppSetIdInfo {
}
