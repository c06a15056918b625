/*
 * Prepares and resets the shared Robolectric world that every screen test runs in. Before each
 * test it clears the static ad flags in AdState and installs the initializer that attaches the
 * process-wide lifecycle owner to the application. After each test it uses reflection to put that
 * owner back to a fresh state. The static helpers drain the main looper, either once or repeatedly
 * while polling a condition, so subclasses can wait for work that another thread posts back to the
 * main thread.
 */
package com.quavonex.livevideochat.randomvideocall.randomchat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.util.function.BooleanSupplier;

import unnamed.AdState;

/**
 * Starts each test as a device starts the app: the manifest's providers installed, the ad flags of
 * an earlier test cleared.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {
    @Before
    public void startHost() {
        AdState.adShowing = false;
        AdState.warningAccepted = false;
        AdState.appOpenShown = false;
        // The initializer provider is what binds ProcessLifecycleOwner to the application, so
        // without it the application's observer would get no process start or stop events.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    // A device ends the process after a run; here the process-wide lifecycle owner lives on into
    // the next test, so it is put back as a new process has it.
    @After
    public void endProcess() throws ReflectiveOperationException {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // The application object is registered as an observer of the owner, so removing it keeps
        // one test's application from receiving the next test's lifecycle events.
        owner.getLifecycle().removeObserver((LifecycleObserver) RuntimeEnvironment.getApplication());
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        // Both counters set to 0 and both "Sent" flags set to true describe an owner with no
        // started or resumed activity, the same state a newly created process begins in.
        for (String name : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Runs the main looper until the condition holds, for answers that come over loopback HTTP.
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop runs at most 250 rounds of 20 ms, which is about five seconds before it returns
        // false, and it idles the looper before each check so that callbacks posted from the
        // network thread have run.
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
