// Stand-in for kotlin.collections.CollectionsKt.listOfNotNull (kotlin-stdlib), giving the ArrayList its caller casts to.
package app.collections;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils {
    public static List listOfNotNull(Object[] elements) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.listOfNotNull(elements));
    }
}
