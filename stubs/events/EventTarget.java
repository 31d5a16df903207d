package events;

/** Stand-in for a library type that a holder only keeps. */
public interface EventTarget {
}
