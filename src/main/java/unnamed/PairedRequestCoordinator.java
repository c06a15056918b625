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

  public final Object requestLock;
  @Nullable
  public final RequestCoordinator parentCoordinator;
  /** Must only be accessed while holding {@link #requestLock}. */
  @GuardedBy("requestLock")
  public int main = 3;

  public volatile Request primaryRequest;
  public volatile Request thumbRequest;
  /** Must only be accessed while holding {@link #requestLock}. */
  @GuardedBy("requestLock")
  public int thumbState = 3;

  public PairedRequestCoordinator(Object requestLock, @Nullable RequestCoordinator parentCoordinator) {
    this.requestLock = requestLock;
    this.parentCoordinator = parentCoordinator;
  }

  @Override
  public boolean isComplete() {
    synchronized (requestLock) {
      return primaryRequest.isComplete() || thumbRequest.isComplete();
    }
  }

  @Override
  public void clear() {
    synchronized (requestLock) {
      main = 3;
      primaryRequest.clear();

      if (thumbState != 3) {
        thumbState = 3;
        thumbRequest.clear();
      }
    }
  }

  @Override
  public void onRequestSuccess(Request request) {
    synchronized (requestLock) {
      if (request.equals(primaryRequest)) {
        main = 4;
      } else if (request.equals(thumbRequest)) {
        thumbState = 4;
      }

      if (parentCoordinator != null) {
        parentCoordinator.onRequestSuccess(this);
      }
    }
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (requestLock) {
      return main == 4 || thumbState == 4;
    }
  }

  @Override
  public boolean isEquivalentTo(Request o) {
    if (o instanceof PairedRequestCoordinator) {
      PairedRequestCoordinator that = (PairedRequestCoordinator) o;
      return primaryRequest.isEquivalentTo(that.primaryRequest) && thumbRequest.isEquivalentTo(
          that.thumbRequest);
    }
    return false;
  }

  @Override
  public boolean isCleared() {
    synchronized (requestLock) {
      return main == 3 && thumbState == 3;
    }
  }

  @Override
  public void begin() {
    synchronized (requestLock) {
      if (main != 1) {
        main = 1;
        primaryRequest.begin();
      }
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (requestLock) {
      return main == 1 || thumbState == 1;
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
      if (!request.equals(thumbRequest)) {
        main = 5;
        // The primary request failed, so start the fallback request.
        if (thumbState != 1) {
          thumbState = 1;
          thumbRequest.begin();
        }
        return;
      }
      thumbState = 5;
      if (parentCoordinator != null) {
        parentCoordinator.onRequestFailed(this);
      }
    }
  }

  @Override
  public void pause() {
    synchronized (requestLock) {
      if (main == 1) {
        main = 2;
        primaryRequest.pause();
      }
      if (thumbState == 1) {
        thumbState = 2;
        thumbRequest.pause();
      }
    }
  }

  @GuardedBy("requestLock")
  public final boolean isRequestPrimaryOrFallback(Request request) {
    return request.equals(primaryRequest)
        || (main == 5 && request.equals(thumbRequest));
  }

  @Override
  public boolean canSetImage(Request request) {
    synchronized (requestLock) {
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
