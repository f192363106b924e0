/*
 * Lazily applies transform to each element of a source sequence during iteration, computing
 * nothing until next() is called. hasNext defers to the source, so the mapped sequence has exactly
 * the source's length.
 */
package util.sequence;

import java.util.Iterator;
import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappingSequence<T, R> implements Sequence<R> {

  public final Sequence<T> source;

  public final Function1<T, R> transform;

  public MappingSequence(
          Sequence<? extends T> source,
          Function1<? super T, ? extends R> transform) {
    this.source = (Sequence<T>) source;
    this.transform = (Function1<T, R>) transform;
  }

  @Override
  public Iterator<R> iterator() {
    return new MappingIterator();
  }

  private final class MappingIterator implements Iterator<R>, KMappedMarker {

    private final Iterator<T> sourceIterator;

    MappingIterator() {
      // Each iterator() call opens a new source iterator.
      this.sourceIterator = source.iterator();
    }

    @Override
    public R next() {
      // transform runs on every next() call and its results are not cached, so walking the
      // sequence again calls transform again.
      return transform.invoke(sourceIterator.next());
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean hasNext() {
      return sourceIterator.hasNext();
    }
  }
}
