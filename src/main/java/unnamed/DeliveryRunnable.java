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
    ListenerRegistry owner = this.owner;
    Listener canActivate = this.listener;
    String canCompile = this.key;

    if ((ListenerHandle) owner.handleRef.get() == null) {
      return;
    }

    try {
      canActivate
          .onHandle(owner.handleRef.get());
    } catch (Exception ex) {
      owner
          .remove(canCompile, false);
    }
  }

}
