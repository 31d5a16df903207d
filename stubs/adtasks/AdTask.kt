package adtasks

/** Stand-in for a Vungle ad task (ad SDK, not rebuilt); it loads no ad. */
class AdTask
