package util.sequence;

import androidx.lifecycle.m0_2;

import java.util.Iterator;

public class Sequences extends m0_2 {

  /**
   * The given iterator is consumed by the sequence, so callers should not advance it separately.
   */
  public static final Sequence asSequence(Iterator iterator) {
    Sequence sequence = new IteratorSequence(iterator);
    // An iterator can be walked only once, so wrap it unless already wrapped.
    return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
  }
}
