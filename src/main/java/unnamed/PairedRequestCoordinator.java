/*
 * Coordinates a primary and a fallback Glide request, keeping each one's state as an int guarded
 * by a shared lock. begin starts only the primary. A primary failure starts the fallback, while
 * the parent hears of every success but of failure only from the fallback. Image and status
 * changes are allowed for the primary, and for the fallback only once the primary has failed, and
 * only if the parent agrees. Both request fields must be set before any method runs, since none of
 * them checks for null.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

/**
 * A RequestCoordinator that runs a primary request and starts a fallback request once the
 * primary request fails.
 *
 * <p>Request states: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
 */
public final class PairedRequestCoordinator implements RequestCoordinator, Request {

  /**
   * Supplied by the caller. Both state fields are read and written only while holding it.
   */
  public final Object requestLock;
  @Nullable
  public final RequestCoordinator parentCoordinator;
  /** Must only be accessed while holding {@link #requestLock}. */
  @GuardedBy("requestLock")
  public int primaryState = 3;

  public volatile Request primaryRequest;
  public volatile Request fallbackRequest;
  /** Must only be accessed while holding {@link #requestLock}. */
  @GuardedBy("requestLock")
  public int fallbackState = 3;

  /**
   * Both states start at 3 (cleared) and both requests start unset.
   */
  public PairedRequestCoordinator(Object requestLock, @Nullable RequestCoordinator parentCoordinator) {
    this.requestLock = requestLock;
    this.parentCoordinator = parentCoordinator;
  }

  @Override
  public boolean isComplete() {
    synchronized (requestLock) {
      return primaryRequest.isComplete() || fallbackRequest.isComplete();
    }
  }

  @Override
  public void clear() {
    synchronized (requestLock) {
      // The primary is always cleared. The fallback is cleared only if it ever left state 3, so an
      // unused fallback gets no clear call.
      primaryState = 3;
      primaryRequest.clear();

      if (fallbackState != 3) {
        fallbackState = 3;
        fallbackRequest.clear();
      }
    }
  }

  @Override
  public void onRequestSuccess(Request request) {
    synchronized (requestLock) {
      // A success from either request, or from any other request, is forwarded to the parent as a
      // success of this coordinator.
      if (request.equals(primaryRequest)) {
        primaryState = 4;
      } else if (request.equals(fallbackRequest)) {
        fallbackState = 4;
      }

      if (parentCoordinator != null) {
        parentCoordinator.onRequestSuccess(this);
      }
    }
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (requestLock) {
      return primaryState == 4 || fallbackState == 4;
    }
  }

  @Override
  public boolean isEquivalentTo(Request o) {
    if (o instanceof PairedRequestCoordinator) {
      PairedRequestCoordinator that = (PairedRequestCoordinator) o;
      // Compares the two pairs request by request without taking the lock.
      return primaryRequest.isEquivalentTo(that.primaryRequest) && fallbackRequest.isEquivalentTo(
          that.fallbackRequest);
    }
    return false;
  }

  @Override
  public boolean isCleared() {
    synchronized (requestLock) {
      return primaryState == 3 && fallbackState == 3;
    }
  }

  @Override
  public void begin() {
    synchronized (requestLock) {
      // Does nothing while the primary runs, and otherwise restarts it from any state. The
      // fallback is never started here.
      if (primaryState != 1) {
        primaryState = 1;
        primaryRequest.begin();
      }
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (requestLock) {
      return primaryState == 1 || fallbackState == 1;
    }
  }

  @Override
  public RequestCoordinator getRoot() {
    synchronized (requestLock) {
      return parentCoordinator != null ? parentCoordinator.getRoot() : this;
    }
  }

  @Override
  public void onRequestFailed(Request request) {
    synchronized (requestLock) {
      // Any request that is not the fallback counts as the primary here, so its failure sets the
      // primary to state 5.
      if (!request.equals(fallbackRequest)) {
        primaryState = 5;
        // The primary request failed, so start the fallback request.
        if (fallbackState != 1) {
          // Keeps a repeated primary failure from beginning a fallback that is already running.
          fallbackState = 1;
          fallbackRequest.begin();
        }
        return;
      }
      // Only a fallback failure reaches the parent, so the pair reports failure upward once.
      fallbackState = 5;
      if (parentCoordinator != null) {
        parentCoordinator.onRequestFailed(this);
      }
    }
  }

  @Override
  public void pause() {
    synchronized (requestLock) {
      // Only requests in state 1 move to state 2 and receive pause.
      if (primaryState == 1) {
        primaryState = 2;
        primaryRequest.pause();
      }
      if (fallbackState == 1) {
        fallbackState = 2;
        fallbackRequest.pause();
      }
    }
  }

  @GuardedBy("requestLock")
  public final boolean isRequestPrimaryOrFallback(Request request) {
    // The fallback qualifies only after the primary reaches state 5. For example, while the
    // primary is still running, the fallback gets false.
    return request.equals(primaryRequest)
        || (primaryState == 5 && request.equals(fallbackRequest));
  }

  @Override
  public boolean canSetImage(Request request) {
    synchronized (requestLock) {
      // The parent is asked about this coordinator, so it judges the pair as a single child
      // request.
      boolean parentCanSetImage = parentCoordinator == null || parentCoordinator.canSetImage(this);
      return parentCanSetImage && isRequestPrimaryOrFallback(request);
    }
  }

  @Override
  public boolean canNotifyStatusChanged(Request request) {
    synchronized (requestLock) {
      boolean parentCanSendStatus = parentCoordinator == null
          || parentCoordinator.canNotifyStatusChanged(this);
      return parentCanSendStatus && isRequestPrimaryOrFallback(request);
    }
  }

  @Override
  public boolean canNotifyCleared(Request request) {
    synchronized (requestLock) {
      boolean parentCanSendStatus = parentCoordinator == null
          || parentCoordinator.canNotifyCleared(this);
      return parentCanSendStatus && isRequestPrimaryOrFallback(request);
    }
  }
}
