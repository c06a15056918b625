/*
 * Opens once: tryOpen returns true only on the first call and wakes threads waiting on this
 * object.
 */
package unnamed;

public final class SingleUseLatch {
	public boolean opened;

	public final synchronized boolean tryOpen() {
		if (this.opened) {
			return false;
		} else {
			this.opened = true;
			notifyAll();
			return true;
		}
	}
}
