// Stand-in for the ads SDK's immutable list type.
package unnamed;

public abstract class ImmutableSequence<E> {
}
