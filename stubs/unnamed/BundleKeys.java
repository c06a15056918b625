// Stand-in for the asset session bundle keys; only what AdCallbackHandler calls.
package unnamed;

public final class BundleKeys {
    public static String compose(String name, String suffix) {
        return name + ":" + suffix;
    }
}
