/*
 * Builds an unmodifiable set from two groups of suppliers: ones that give single elements and ones
 * that give whole collections. Each get call queries every supplier again and returns a new set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class SetUnionProvider<T> implements ValueSource<Set<T>> {
    public static final int INITIAL_VALUE;
    public final List<SupplierHolder<T>> singleProviders;
    public final List<SupplierHolder<Collection<T>>> collectionProviders;

    static {
        INITIAL_VALUE = 0;
        // Builds the empty-set source when the class loads; the result is not kept.
        ValueSources.constant(Collections.emptySet());
    }

    public SetUnionProvider(List singleProviders, List collectionProviders) {
        this.singleProviders = singleProviders;
        this.collectionProviders = collectionProviders;
    }

    /**
     * Static factory for the builder, which receives the two counts unchanged.
     */
    public static <T> SetUnionBuilder<T> builderWithCapacity(int singleCount, int collectionCount) {
        return new SetUnionBuilder<>(singleCount, collectionCount);
    }

    @Override // unnamed.ValueSource
    public final Set<T> get() {
        int i = 0;
        int size = this.singleProviders.size();
        // Collections are fetched first so that their sizes can be added to the single-supplier
        // count to presize the set. For example, 2 single suppliers and collections of 3 and 4
        // elements give an expected size of 9.
        ArrayList arrayList = new ArrayList(this.collectionProviders.size());
        int size2 = this.collectionProviders.size();
        int i2 = 0;
        while (i2 < size2) {
            Collection<T> collection = this.collectionProviders.get(i2).get();
            size += collection.size();
            arrayList.add(collection);
            i2++;
        }
        HashSet hashSet = new HashSet(CapacityUtil.forExpectedSize(size));
        int size3 = this.singleProviders.size();
        for (int i3 = 0; i3 < size3; i3++) {
            T item = this.singleProviders.get(i3).get();
            // A null element from any supplier throws NullPointerException, and no set is
            // returned. Duplicates collapse, so the result can hold fewer elements than the
            // expected size.
            Objects.requireNonNull(item);
            hashSet.add(item);
        }
        int size4 = arrayList.size();
        for (; i < size4; i++) {
            for (Object next : (Collection) arrayList.get(i)) {
                Objects.requireNonNull(next);
                hashSet.add(next);
            }
        }
        // Callers get a read-only view, so add or remove on it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableSet(hashSet);
    }
}
