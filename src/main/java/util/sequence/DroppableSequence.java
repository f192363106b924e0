package util.sequence;

import kotlin.sequences.Sequence;

/** A sequence that can merge a further drop into itself (kotlin.sequences.DropTakeSequence, internal there). */
public interface DroppableSequence<T> extends Sequence<T> {
    /**
     * Drops n further elements on top of what this sequence already skips.
     */
    Sequence<T> drop(int n);
}
