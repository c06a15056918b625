// Stand-in for the ads SDK's service binding; only what ServiceFactory implements.
package unnamed;

public interface ServiceBinding {
    Class<?> getClassType();

    Class<?> getInstanceType();

    Object createInstance(ReaderContext context);
}
