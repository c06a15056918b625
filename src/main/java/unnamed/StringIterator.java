/*
 * Read-only iterator over the values of a ReadOnlyStrings. hasNext and next delegate to that
 * collection's iterator, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final Iterator<String> iterator;

    public StringIterator(ReadOnlyStrings source) {
        // The underlying iterator is taken once, at construction.
        this.iterator = source.values.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.iterator.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
