package sollelor.takethatback.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TakeThatBackTest {

    @TempDir
    static File folder;
    static class_310 client;
    static List<String> sent;

    @BeforeAll
    static void start() throws Exception {
        client = Main.start(folder);
        sent = client.method_1562().sent;
    }

    @BeforeEach
    void reset() {
        client.method_1507(null);
        TakeThatBack.ENABLED = false;
        // While the mod is disabled, queued lines leave one per tick with no wait, so three ticks
        // drain up to three lines left over from the previous test before sent is cleared.
        tick(3);
        sent.clear();
        client.field_1724.chat.clear();
        TakeThatBack.ENABLED = true;
        TakeThatBack.MILLIS_DELAY = 100;
    }

    static void type(String... lines) {
        List.of(lines).forEach(Main::handle);
    }

    static void tick(int count) {
        while (count-- > 0) {
            client.tick();
        }
    }

    @Test
    void chatIsHeldForTheDelayThenSentOldestFirstOneATick() throws Exception {
        // leave disconnects, so lines whose delay has passed stay queued; after join, each tick
        // releases one line, oldest first.
        type("first", "second", "leave");
        tick(1);
        assertEquals(List.of(), sent);
        Thread.sleep(150);
        tick(1);
        type("join");
        tick(1);
        assertEquals(List.of("first"), sent);
        tick(1);
        assertEquals(List.of("first", "second"), sent);
    }

    @Test
    void disabledSendsStraightAndTheQueueOneATick() {
        type("held");
        TakeThatBack.ENABLED = false;
        type("straight");
        assertEquals(List.of("straight"), sent);
        tick(1);
        assertEquals(List.of("straight", "held"), sent);
    }

    @Test
    void retractDropsTheNewestLine() throws Exception {
        type("/ttb", "older", "newer", "/takethatback");
        assertEquals(List.of("You have no messages to retract!", "Retracted message 'newer'"), client.field_1724.chat);
        Thread.sleep(150);
        tick(2);
        assertEquals(List.of("older"), sent);
    }

    @Test
    void delayCommandAppliesToQueuedLinesAndRefusesBadValues() throws Exception {
        TakeThatBack.MILLIS_DELAY = 20000;
        // 0.1 s becomes 100 ms, so the line queued under 20 s goes out after the 150 ms sleep: a
        // new delay also reaches lines already waiting. The chat must end with exactly two lines.
        type("queued", "/takethatback 0.1", "/takethatback 25", "/takethatback abc");
        assertEquals(2, client.field_1724.chat.size());
        Thread.sleep(150);
        tick(1);
        assertEquals(List.of("queued"), sent);
    }

    @Test
    void configScreenTogglesTheModAndSetsTheDelay() {
        TakeThatBack.MILLIS_DELAY = 1000;
        type("/takethatback config");
        tick(1);
        String screen = client.field_1755.toString();
        assertTrue(screen.contains("'Cancel Timeframe: 1.0s' at 10,10"));
        assertTrue(screen.contains("'" + TakeThatBack.VERSION_STRING + "' at 3,230"));
        type("click 20 50", "click 42 15");
        assertTrue(client.field_1755.toString().contains("'Cancel Timeframe: 5.0s'"));
        assertEquals(5000, TakeThatBack.MILLIS_DELAY);
        // With the slider at x 10, a click at 10 gives (10 - (10 + 4)) / (width - 8), which is
        // below zero and clamped to 0, hence a delay of 0; typed after then reaches the server
        // without any tick.
        type("click 10 15", "esc", "typed after");
        assertEquals(0, TakeThatBack.MILLIS_DELAY);
        assertEquals(List.of("typed after"), sent);
    }

    @Test
    void settingsAreSavedWhenTheClientStopsAndLoadedWithinBounds() throws Exception {
        type("/takethatback 2.5");
        TakeThatBack.ENABLED = false;
        ClientLifecycleEvents.CLIENT_STOPPING.forEach(listener -> listener.onClientStopping(client));
        TakeThatBack.ENABLED = true;
        TakeThatBack.MILLIS_DELAY = 1000;
        Config.load();
        assertFalse(TakeThatBack.ENABLED);
        assertEquals(2500, TakeThatBack.MILLIS_DELAY);

        Path file = folder.toPath().resolve(Config.FILE_NAME);
        // Config reads this file in the game folder. A delay of 25000 is clamped to 20000, and
        // neither an unreadable delay nor a missing file moves it from 20000, while enabled ends
        // false.
        Files.writeString(file, "true;25000");
        Config.load();
        assertEquals(20000, TakeThatBack.MILLIS_DELAY);
        Files.writeString(file, "false;soon");
        Config.load();
        Files.delete(file);
        Config.load();
        assertFalse(TakeThatBack.ENABLED);
        assertEquals(20000, TakeThatBack.MILLIS_DELAY);
    }
}
