// Stand-in for the ads SDK's builder of set union providers; only what SetUnionProvider calls.
package unnamed;

public final class SetUnionBuilder<T> {
    public SetUnionBuilder(int singleCount, int collectionCount) {
    }
}
