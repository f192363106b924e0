package util.sequence;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public class Sequences {

  /**
   * The given iterator is consumed by the sequence, so callers should not advance it separately.
   */
  public static final Sequence asSequence(Iterator iterator) {
    Sequence sequence = new IteratorSequence(iterator);
    // An iterator can be walked only once, so wrap it unless already wrapped.
    return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
  }
}
