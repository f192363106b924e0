/*
 * Stores key/value entries in a doubly linked chain in insertion order: getOrPut adds an entry
 * only for an unseen key, and remove unlinks one by key. Iterators made by iterator() or
 * newIterator() are kept in a WeakHashMap. Before unlinking a node, remove tells each of them
 * about it, so they can step off it while its links are intact. equals, hashCode and toString all
 * walk the entries through iterator(), so each of those calls also registers an iterator.
 */
package app.lru;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Entry<K, V> head;
    public Entry<K, V> tail;
    // Live iterators, told about every removed node so they stay valid.
    public WeakHashMap<NodeRemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    public int size = 0;

    /**
     * Walks from head, comparing each stored key with equals, and returns the first match or null
     * once past the tail; each stored key is dereferenced, so it must be non-null.
     */
    public Entry<K, V> findNode(K key) {
        Entry<K, V> current = this.head;
        while (current != null) {
            if (current.key.equals(key)) {
                break;
            }
            current = current.next;
        }
        return current;
    }

    public final NodeIterator newIterator() {
        NodeIterator result = this.new NodeIterator();
        // Registering lets remove adjust this iterator; the WeakHashMap holds it weakly, so one
        // its user drops leaves the set once collected.
        this.iterators.put(result, false);
        return result;
    }

    /**
     * Appends at the tail without checking for an existing key; getOrPut is the path that checks
     * first. On an empty chain the new entry becomes both head and tail.
     */
    public final Entry<K, V> addNode(K key, V v) {
        Entry<K, V> entry = new Entry<K, V>(key, v);
        this.size++;
        Entry<K, V> entry2 = this.tail;
        if (entry2 == null) {
            this.head = entry;
            this.tail = this.head;
            return entry;
        }
        entry2.next = entry;
        entry.prev = entry2;
        this.tail = entry;
        return entry;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableLinkedMap)) {
            return false;
        }
        IterableLinkedMap<K, V> iterableLinkedMap = (IterableLinkedMap) obj;
        // Different sizes settle it without a walk; otherwise entries are compared pairwise in
        // order, so [a=1, b=2] and [b=2, a=1] are unequal. The instanceof test lets a
        // HashIndexedMap equal a plain IterableLinkedMap.
        if (this.size != iterableLinkedMap.size) {
            return false;
        }
        Iterator thisIterator = iterator();
        Iterator otherIterator = iterableLinkedMap.iterator();
        while (thisIterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry thisEntry = (Map.Entry) thisIterator.next();
            Object otherEntry = otherIterator.next();
            if ((thisEntry == null && otherEntry != null) || (thisEntry != null && !thisEntry.equals(otherEntry))) {
                return false;
            }
        }
        if (thisIterator.hasNext() || otherIterator.hasNext()) {
            z = false;
        }
        return z;
    }

    public V getOrPut(K key, V v) {
        Entry<K, V> current = findNode(key);
        if (current != null) {
            return current.value;
        }
        addNode(key, v);
        return null;
    }

    public V remove(K key) {
        Entry<K, V> current = findNode(key);
        if (current == null) {
            return null;
        }
        this.size--;
        // Listeners are told before unlinking so they can still follow the node's prev and next
        // links to a surviving neighbour.
        if (!this.iterators.isEmpty()) {
            for (NodeRemovalListener<K, V> delete : this.iterators.keySet()) {
                delete.onNodeRemoved(current);
            }
        }
        // When the removed node is an end, head or tail moves to its neighbour; removing the only
        // node leaves both null.
        Entry<K, V> entry = current.prev;
        if (entry != null) {
            entry.next = current.next;
        } else {
            this.head = current.next;
        }
        Entry<K, V> entry2 = current.next;
        if (entry2 != null) {
            entry2.prev = current.prev;
        } else {
            this.tail = current.prev;
        }
        current.next = null;
        current.prev = null;
        return current.value;
    }

    @Override
    public final int hashCode() {
        // Adds the entry hashes, so the sum ignores order while equals does not, and equal maps
        // still hash alike. With Integer keys and values, entries 3=5 and 1=1 give (3^5)+(1^1) =
        // 6+0 = 6.
        Iterator<Map.Entry<K, V>> entries = iterator();
        int result = 0;
        while (entries.hasNext()) {
            result += entries.next().hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append("[");
        for (Iterator<Map.Entry<K, V>> it = iterator(); it.hasNext(); ) {
            b.append(it.next().toString());
            if (it.hasNext()) {
                b.append(", ");
            }
        }
        b.append("]");
        return b.toString();
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // The walk is bounded by the tail at this moment, so entries appended later are not
        // returned; registration lets remove move the iterator off deleted nodes.
        AscendingIterator<K, V> ascendingIterator = new AscendingIterator<>(this.head, this.tail);
        this.iterators.put(ascendingIterator, false);
        return ascendingIterator;
    }

    /**
     * Walks head to tail: predecessorOf steps to next, and successorOf steps to prev to pull the
     * end back when the end node is removed.
     */
    public static final class AscendingIterator<K, V> extends BaseIterator<K, V> {
        public AscendingIterator(Entry<K, V> nextNode, Entry<K, V> end) {
            super(nextNode, end);
        }

        @Override
        public final Entry<K, V> predecessorOf(Entry<K, V> node) {
            return node.next;
        }

        @Override
        public final Entry<K, V> successorOf(Entry<K, V> node) {
            return node.prev;
        }
    }

    /**
     * nextNode is what next() returns and end is the last entry to return; the subclass sets the
     * direction through predecessorOf, while successorOf steps the opposite way.
     */
    public abstract static class BaseIterator<K, V> implements Iterator<Map.Entry<K, V>>, NodeRemovalListener<K, V> {
        public Entry<K, V> end;
        public Entry<K, V> nextNode;

        public BaseIterator(Entry<K, V> nextNode1, Entry<K, V> end1) {
            this.end = end1;
            this.nextNode = nextNode1;
        }

        @Override
        public final void onNodeRemoved(Entry<K, V> node) {
            if (this.end == node && node == this.nextNode) {
                this.nextNode = null;
                this.end = null;
            }
            // A removed end moves one step back: ascending over A, B, C from A, removing C makes
            // end B, so the walk yields A then B.
            if (this.end == node) {
                this.end = successorOf(this.end);
            }
            // A removed next entry moves on one step, unless it was also the end, which ends the
            // walk; with nextNode B and end C, removing B makes nextNode C.
            if (this.nextNode == node) {
                Entry<K, V> entry = this.nextNode;
                if (entry != this.end && this.end != null) {
                    entry = predecessorOf(entry);
                } else {
                    entry = null;
                }
                this.nextNode = entry;
            }
        }

        @Override
        public final boolean hasNext() {
            return this.nextNode != null;
        }

        @Override
        public final Map.Entry<K, V> next() {
            Entry<K, V> result = this.nextNode;
            if (this.nextNode == this.end || this.end == null) {
                this.nextNode = null;
            } else {
                this.nextNode = predecessorOf(this.nextNode);
            }
            return result;
        }

        public abstract Entry<K, V> predecessorOf(Entry<K, V> entry);

        public abstract Entry<K, V> successorOf(Entry<K, V> entry);
    }

    /**
     * Key and value are final and setValue throws, so changing a value means removing and
     * re-adding the key. hashCode is key.hashCode() ^ value.hashCode(), which needs non-null key
     * and value.
     */
    public static final class Entry<K, V> implements Map.Entry<K, V> {
        public final K key;
        public Entry<K, V> next;
        public Entry<K, V> prev;
        public final V value;

        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z = false;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Map.Entry<K, V> entry = (Map.Entry) obj;
            if (this.key.equals(entry.getKey()) && this.value.equals(entry.getValue())) {
                z = true;
            }
            return z;
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }
    }

    /**
     * Follows the live chain rather than a fixed end, so entries appended while it runs are also
     * returned; it yields Entry objects typed as plain Objects.
     */
    public final class NodeIterator implements Iterator, NodeRemovalListener<K, V> {
        public Entry<K, V> current;
        public boolean first = true;

        @Override
        public final boolean hasNext() {
            if (this.first) {
                return IterableLinkedMap.this.head != null;
            } else {
                return this.current != null && this.current.next != null;
            }
        }

        @Override
        public final Object next() {
            if (this.first) {
                this.first = false;
                this.current = IterableLinkedMap.this.head;
            } else {
                Entry<K, V> entry;
                Entry<K, V> entry2 = this.current;
                if (entry2 != null) {
                    entry = entry2.next;
                } else {
                    entry = null;
                }
                this.current = entry;
            }
            return this.current;
        }

        @Override
        public final void onNodeRemoved(Entry<K, V> node) {
            // Steps back to the removed node's prev, still linked because remove notifies first,
            // so the next call lands on the node after the removed one; if it was the head, first
            // resets and the walk restarts from the new head.
            if (node == this.current) {
                this.current = this.current.prev;
                this.first = this.current == null;
            }
        }
    }

    public interface NodeRemovalListener<K, V> {
        void onNodeRemoved(Entry<K, V> entry);
    }

    /**
     * Walks tail to head through prev; successorOf steps to next, so a removed end is pulled back
     * toward the start of the walk.
     */
    public static final class DescendingIterator<K, V> extends BaseIterator<K, V> {
        public DescendingIterator(Entry<K, V> nextNode, Entry<K, V> end) {
            super(nextNode, end);
        }

        @Override
        public final Entry<K, V> predecessorOf(Entry<K, V> node) {
            return node.prev;
        }

        @Override
        public final Entry<K, V> successorOf(Entry<K, V> node) {
            return node.next;
        }
    }
}
