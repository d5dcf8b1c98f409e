package com.soldato.supercomposition;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the content server stand-in, waiting on the main looper, and taps.
 */
public class TestApp {
    /**
     * Starts the content server stand-in (stubs/server) once for the test JVM and points the JVM's
     * HTTP proxy at it, so the app's own URLs reach it.
     */
    public static void startServer() throws IOException {
        if (System.getProperty("http.proxyPort") != null) {
            return;
        }
        Process process = new ProcessBuilder("python3", "stubs/server/content_server.py", "0")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        String port = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
    }

    /**
     * Runs the main looper until done holds, then lets half a second pass, as a user would, so
     * that delayed work (the refresh layout's finish) is done; fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            // Runs what is due, animations too, as 20 ms pass on the main thread's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("timed out", done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Taps view and runs what the tap posted (ButterKnife takes no tap until that has run).
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
