// Stand-in for the ads SDK's native asset names; only what AdCallbackHandler reads.
package unnamed;

public final class AssetNames {
    public static final ImmutableSequence<String> clickableAssets =
            new ArraySequence<>("3001", "3002", "3003", "3004", "3005", "3006", "3007", "3008", "3009");
}
