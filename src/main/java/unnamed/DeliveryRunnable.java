/*
 * Delivers the registry's current handle to one listener, doing nothing when the handle is null.
 * If the listener throws, it is removed from the registry under its key.
 */
package unnamed;

public final class DeliveryRunnable implements Runnable {

  public final ListenerRegistry owner;
  public final Listener listener;
  public final String key;

  public DeliveryRunnable(ListenerRegistry owner, Listener listener, String key) {
    this.owner = owner;
    this.listener = listener;
    this.key = key;
  }

  @Override
  public final void run() {
    if (owner.handleRef.get() == null) {
      return;
    }

    try {
      listener
          .onHandle(owner.handleRef.get());
    } catch (Exception ex) {
      owner
          .remove(key, false);
    }
  }

}
