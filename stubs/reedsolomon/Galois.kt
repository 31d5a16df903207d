package reedsolomon

// Stand-ins for ZXing's Galois field and polynomials over it (the polynomial class is package-private
// there). Field elements are ints below size; addition is xor.

/** The field GF(size) built from a primitive polynomial; generatorBase is the first root exponent of generators. */
class GaloisField(primitive: Int, @JvmField val size: Int, @JvmField val generatorBase: Int) {
    @JvmField
    val expTable = IntArray(size)
    @JvmField
    val logTable = IntArray(size)

    init {
        var x = 1
        for (i in 0 until size) {
            expTable[i] = x
            x = x shl 1
            if (x >= size) x = (x xor primitive) and (size - 1)
        }
        for (i in 0 until size - 1) logTable[expTable[i]] = i
    }

    @JvmField
    val zero = GaloisPoly(this, intArrayOf(0))

    fun multiply(a: Int, b: Int) = if (a == 0 || b == 0) 0 else expTable[(logTable[a] + logTable[b]) % (size - 1)]
}

/** Coefficients from the highest degree down; leading zeros are dropped, so a zero polynomial is [0]. */
class GaloisPoly(@JvmField val field: GaloisField, coefficients: IntArray) {
    /**
     * An empty array gives the zero polynomial here; ZXing throws IllegalArgumentException
     * instead.
     */
    @JvmField
    val coefficients: IntArray = coefficients.indexOfFirst { it != 0 }.let { first ->
        if (first < 0) intArrayOf(0) else coefficients.copyOfRange(first, coefficients.size)
    }

    fun addOrSubtract(other: GaloisPoly): GaloisPoly {
        require(field == other.field) { "GenericGFPolys do not have same GenericGF field" }
        val (small, large) = if (coefficients.size <= other.coefficients.size) coefficients to other.coefficients else other.coefficients to coefficients
        val sum = large.copyOf()
        val offset = large.size - small.size
        for (i in small.indices) sum[offset + i] = small[i] xor large[offset + i]
        return GaloisPoly(field, sum)
    }
}
