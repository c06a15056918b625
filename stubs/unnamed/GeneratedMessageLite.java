// Stand-in for protobuf-lite's generated message base; only what ConfigMessage uses.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite<M, B> {
    private static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();

    /**
     * Public here and open to any class and instance, unlike protobuf-lite, whose
     * registerDefaultInstance is protected and takes only GeneratedMessageLite subclasses.
     */
    public static <T> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    /**
     * protobuf-lite's createBuilder is protected and calls dynamicMethod with a MethodToInvoke
     * enum value, while this version is public and hands the subclass a plain int.
     */
    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(5, null, null);
    }
}
