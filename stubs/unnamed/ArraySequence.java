// Stand-in for the ads SDK's array-backed immutable list; only what AdCallbackHandler uses.
package unnamed;

public final class ArraySequence<E> extends ImmutableSequence<E> {
    public final Object[] items;
    public final int size;

    public ArraySequence(Object... items) {
        this.items = items;
        this.size = items.length;
    }

    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }
}
