// Stand-in for the ads SDK's object wrapper that passes an object as a binder.
package unnamed;

public final class BinderWrapper<T> extends WrappedObject.Stub {
    public final T value;

    public BinderWrapper(T value) {
        this.value = value;
    }
}
