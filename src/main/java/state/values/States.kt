/*
 * Five singletons, each with its own StateHolder, published as a static field for Java callers
 * through @JvmField.
 */
package state.values

import state.core.StateHolder

object PhotoState { @JvmField val holder = StateHolder() }
object VideoState { @JvmField val holder = StateHolder() }
object ShareState { @JvmField val holder = StateHolder() }
object FileState { @JvmField val holder = StateHolder() }
object DefaultState { @JvmField val holder = StateHolder() }
