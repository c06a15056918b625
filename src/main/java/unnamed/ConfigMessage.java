/*
 * Lite-runtime message whose shared DEFAULT_INSTANCE is registered with GeneratedMessageLite when
 * the class loads. Its dynamicMethod answers the runtime's numbered requests with initialization
 * state, schema info, a new message, a new builder or the default instance.
 */
package unnamed;

/**
 * Protobuf message with a single integer version field.
 */
public final class ConfigMessage extends
    GeneratedMessageLite<ConfigMessage, ConfigMessageBuilder> implements
    MessageLiteInterface {
  private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
  private int version_;

  static {
    GeneratedMessageLite.registerDefaultInstance(
        ConfigMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final java.lang.Object dynamicMethod(
      int method, java.lang.Object arg0, java.lang.Object arg1) {
    // The switch tests method - 1, so method 1 reaches case 0 and method 3 reaches case 2. Method
    // 2, or any other value without a case, returns null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        java.lang.Object[] objects = new java.lang.Object[] {
          "",
        };
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ConfigMessage();
      }
      case 4: {
        return new ConfigMessageBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Writes the field directly instead of going through a builder, so the message passed in is
   * changed in place.
   */
  public static void setDefaultVersion(ConfigMessage message) {
    message.version_ = 16;
  }

  public static ConfigMessageBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Returns the global instance of this class containing default property values.
   * @return the default instance.
   */
  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the same object as getDefaultInstance.
   */
  public static ConfigMessage getInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * @return The version.
   */
  public final int getVersion() {
    return version_;
  }

}
