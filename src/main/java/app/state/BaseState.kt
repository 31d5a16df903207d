package app.state

/**
 * Base of the screens' state events; message carries an error text or "".
 */
open class BaseState(val message: String? = null)
