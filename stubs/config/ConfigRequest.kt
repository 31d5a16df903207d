// Stand-in for a request and its handler under other names (library not identified).
package config

open class ConfigRequest

interface ConfigRequestHandler {
    fun onRequest(request: ConfigRequest, kind: Int)
}
