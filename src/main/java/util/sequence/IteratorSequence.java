/*
 * Wraps one existing iterator as a Sequence, and every iterator() call returns that same iterator,
 * so it can be walked only once.
 */
package util.sequence;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence<Object> {

  public final Iterator iterator;

  public IteratorSequence(Iterator iterator) {
    this.iterator = iterator;
  }

  @Override
  public Iterator<Object> iterator() {
    return this.iterator;
  }
}
