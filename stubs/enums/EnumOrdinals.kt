// Stand-in for the shrinker's enum-ordinal helper: two unboxed enum values are the same constant.
package enums

object EnumOrdinals {
    @JvmStatic
    fun same(a: Int, b: Int) = a == b
}
