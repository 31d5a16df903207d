/*
 * Serializes any object to JSON with a new default Gson on each call.
 */
package app.json

import com.google.gson.Gson

fun Any.toJson(): String = Gson().toJson(this)
