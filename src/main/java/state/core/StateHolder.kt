package state.core

/** A shared holder of one kind of screen state. */
class StateHolder
