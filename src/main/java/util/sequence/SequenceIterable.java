/*
 * Adapts a Sequence to Java's Iterable so it can drive a for-each loop, passing each iterator()
 * call on to the sequence.
 */
package util.sequence;

import java.util.Iterator;
import kotlin.sequences.Sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterable implements Iterable<Object>, KMappedMarker{

  public final Sequence sequence;

  public SequenceIterable(Sequence sequence) {
    this.sequence = sequence;
  }


  @Override
  public Iterator<Object> iterator() {
    return this.sequence.iterator();
  }
}
