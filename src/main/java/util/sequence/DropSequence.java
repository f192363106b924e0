/*
 * Lazily skips the first count elements of a source sequence. Each iterator does the skipping on
 * its first hasNext or next call, so nothing is pulled from the source until iteration begins. A
 * source shorter than count gives an empty result. drop merges chained drops into one DropSequence
 * over the original source.
 */
package util.sequence;

import java.util.Iterator;
import kotlin.sequences.Sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class DropSequence<T> implements Sequence<T>, DroppableSequence<T> {

  public final Sequence<T> source;


  public final int count;


  public DropSequence(Sequence<? extends T> sequence, int count) {
    this.source = (Sequence<T>) sequence;
    this.count = count;
    boolean valid = true;
    // Negative counts are rejected, while zero is allowed and drops nothing.
    if(!(count >= 0)){
      valid=false;
    }

    if (valid) {
      return;
    }
    String s = "count must be non-negative, but was " + count + ".";
    throw new IllegalArgumentException(s.toString());
  }


  @Override
  public final Sequence<T> drop(int n) {
    // For example, count 3 followed by drop(2) gives one DropSequence over source with count 5.
    int newCount = this.count + n;
    // A negative sum means the count overflowed, so wrap instead of merging.
    return newCount < 0 ? new DropSequence<>(this, n) : new DropSequence<>(this.source, newCount);
  }


  @Override
  public final Iterator<T> iterator() {
    return new DropSequenceIterator(this);
  }

  private final class DropSequenceIterator implements Iterator<T> , KMappedMarker {
    private final Iterator<T> source;
    private int remaining;

    DropSequenceIterator(DropSequence<T> dropSequence) {
      // Each iterator() call starts a new source iterator and its own countdown.
      this.source = dropSequence.source.iterator();
      this.remaining = dropSequence.count;
    }

    private final void skipItems() {
      // Stops early if the source runs out; remaining then stays above zero, but hasNext reports
      // false.
      while (this.remaining > 0 && this.source.hasNext()) {
        this.source.next();
        this.remaining--;
      }
    }


    @Override
    public boolean hasNext() {
      skipItems();
      return this.source.hasNext();
    }


    @Override
    public T next() {
      skipItems();
      // On an exhausted source, the source iterator's next() throws.
      return this.source.next();
    }

    @Override
    public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }
}
