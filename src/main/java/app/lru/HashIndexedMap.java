/*
 * Pairs the inherited linked list with a HashMap from key to node, so findNode, contains and the
 * base remove find keys by hashing rather than walking from head.
 */
package app.lru;

import java.util.HashMap;

public final class HashIndexedMap<K, V> extends IterableLinkedMap<K, V> {

    // Key index so lookups skip walking the linked nodes.
    public HashMap<K, Entry<K, V>> index = new HashMap<>();

    @Override
    public final V getOrPut(K key, V value) {
        Entry<K, V> current = findNode(key);
        if (current != null) {
            return current.value;
        }
        index.put(key, addNode(key, value));
        return null;
    }

    @Override
    public final V remove(K key) {
        // The base remove looks the node up through findNode, so the key is dropped from the index
        // only afterwards.
        V v = super.remove(key);
        index.remove(key);
        return v;
    }

    @Override
    public final Entry<K, V> findNode(K key) {
        return index.get(key);
    }

    public final boolean contains(K key) {
        return index.containsKey(key);
    }
}
