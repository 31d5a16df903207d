package collections

/** Stand-in for the Kotlin library's internal collection-size helper: a collection's size, else the default. */
object CollectionsHelper {
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}
