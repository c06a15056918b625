// Stand-in for the ads SDK's unwrapper of binder-wrapped objects.
package unnamed;

public final class WrapperUtils {
    public static Object unwrap(WrappedObject wrapped) {
        return ((BinderWrapper<?>) wrapped).value;
    }
}
