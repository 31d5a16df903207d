package app.state

/**
 * Base of the screens' state events; message carries an error text or "".
 */
open class BaseState(open val message: String? = null)
