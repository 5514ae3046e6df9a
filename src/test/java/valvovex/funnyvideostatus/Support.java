/*
 * Helpers shared by the test classes. server() makes one StubServer on the first call and keeps it
 * for the JVM. Every call points the server property at that server and clears ApiClient.retrofit.
 * The idle helpers run the main looper, either until a condition holds or for a span of its clock.
 * nextStarted pops recorded activity starts, and count reads a video's number from the server's
 * data under the server's lock.
 */
package valvovex.funnyvideostatus;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import stubserver.StubServer;

/**
 * What the tests share: the stand-in server the app is pointed at, and the main looper, on which
 * network answers and timers arrive.
 */
public class Support {
    /**
     * Static and never stopped here, so every test class after the first reuses the same server
     * and its changed counts.
     */
    public static StubServer server;

    public static StubServer server() throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port; url() reports the port actually bound.
            server = new StubServer(0);
        }
        System.setProperty("funnyvideostatus.server", server.url());
        // Reset on every call, because a test may have pointed the property elsewhere, as
        // SplashTest does.
        ApiClient.retrofit = null;
        return server;
    }

    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // A 10 second wall-clock limit. Each round runs only the looper tasks already due, then
        // sleeps 10 ms so server threads can answer.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static void idleFor(long millis) {
        // Advances the main looper's clock by millis, running every task that falls due along the
        // way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static Intent nextStarted() {
        // Removes and returns the oldest recorded start, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A video's count on the server: "views", "downloads" or "likes". */
    public static int count(String videoId, String field) {
        // The same lock StubServer's handlers take, so a count is never read while a request is
        // raising it.
        synchronized (server) {
            for (JsonElement video : server.data.getAsJsonArray("videos")) {
                if (video.getAsJsonObject().get("id").getAsString().equals(videoId)) {
                    return video.getAsJsonObject().get(field).getAsInt();
                }
            }
        }
        // Reached when no video's "id" string equals videoId.
        throw new AssertionError("no video " + videoId);
    }
}
