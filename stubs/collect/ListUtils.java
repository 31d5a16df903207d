package collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's List.last() under the name the code uses, handing on to the Kotlin standard library. */
public class ListUtils {
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
