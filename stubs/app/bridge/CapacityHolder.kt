// Stand-in for an unknown library's capacity holder (DelegateAdapter mode 0 only holds it).
package app.bridge

class CapacityHolder(@JvmField val capacity: Int)
