package app.state

/**
 * Base of the screens' LiveData states; message is an error or note, when any.
 */
open class BaseState(message: String?)
