package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import stark.common.api.StkResApi;

/** Test helper: the content server on a free loopback port, with StkResApi pointed at it. */
public class ServerRule extends ExternalResource {
    public HttpServer server;
    public String url;

    @Override
    protected void before() throws Exception {
        // Port 0 lets the system pick a free port. The URL is then built from the port actually
        // bound.
        server = ContentServer.start(0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        StkResApi.setBaseUrl(url);
    }

    @Override
    protected void after() {
        // Set back before the server stops, so later tests don't keep this run's port.
        StkResApi.setBaseUrl(null);
        server.stop(0);
    }

    /** Runs the main looper (clock and real time) until the condition holds, for up to about 5 s of real time. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 250 rounds of 20 ms is about 5 s of real time. Each round also advances the looper clock
        // by 50 ms (12.5 s in total), so delayed posts run too.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }
}
