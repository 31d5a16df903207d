package com.facebook.appevents;

/**
 * Stand-in for a shrinker-merged class; the project's concurrent.dispatch.NoopDispatcher only extends it,
 * and calls no member.
 */
public class o_2 {
}
