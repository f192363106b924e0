/*
 * Drains a sequence into an ArrayList in iteration order, then passes it to optimizeReadOnlyList,
 * which returns a compact list for zero or one element.
 */
package util.sequence;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import java.util.List;

public final class SequenceListKt extends Sequences{

  public static final List toList(Sequence sequence) {
    ArrayList destination;
    destination = new ArrayList();

    for (Iterator iterator = sequence.iterator(); iterator.hasNext(); ) {
      Object item = iterator.next();
      destination.add(item);
    }
    return CollectionsKt.optimizeReadOnlyList(destination);
  }
}
