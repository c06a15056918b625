/*
 * Builds a two-entry composite info factory, with the generated factory at index 0 and a
 * descriptor-based factory at index 1. The descriptor-based factory is loaded by reflection when
 * its class is present.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class MessageFactoryChain implements MessageSchemaSource {
   public static final InfoFactory fallbackFactory = new EmptyInfoFactory();
   public final InfoFactory messageInfoFactory;

   public MessageFactoryChain() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      InfoFactory[] factories = new InfoFactory[2];
      factories[0] = GeneratedInfoFactory.instance;

      // Use the descriptor-based factory when it is on the classpath.
      InfoFactory descriptorFactory;
      // Any exception from the class lookup or the reflective getInstance call selects the empty
      // fallback factory, so construction goes ahead whether or not that class is on the
      // classpath.
      try {
         descriptorFactory = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
               .getDeclaredMethod("getInstance").invoke(null);
      } catch (Exception e) {
         descriptorFactory = fallbackFactory;
      }

      factories[1] = descriptorFactory;
      CompositeInfoFactory composite = new CompositeInfoFactory(factories);
      this.messageInfoFactory = composite;
   }

}
