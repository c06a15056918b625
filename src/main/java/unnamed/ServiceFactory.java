/*
 * Binding that reports Service as both its class and instance type, and builds a new ServiceImpl
 * from the given ReaderContext on each createInstance call.
 */
package unnamed;

public final class ServiceFactory implements ServiceBinding {

  /**
   * @see ServiceBinding#getClassType()
   */
  @Override
  public final Class<Service> getClassType() {
    return Service.class;
  }
  
  @Override
  public final Class<Service> getInstanceType() {
    return Service.class;
  }
  
  @Override
  public final Object createInstance(ReaderContext context) {
    return new ServiceImpl(context);
  }

}
