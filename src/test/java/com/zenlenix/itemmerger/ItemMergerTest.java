/*
 * Runs the mod through the host launcher and checks two things: the message printed while it
 * loads, and the HUD lines shown for dropped stacks after one world tick.
 */
package com.zenlenix.itemmerger;

import static org.junit.jupiter.api.Assertions.*;

import host.Launcher;

import java.io.*;
import java.util.List;

import org.junit.jupiter.api.*;

class ItemMergerTest {
    private static final ByteArrayOutputStream LOAD_LOG = new ByteArrayOutputStream();

    @BeforeAll
    static void load() throws Exception {
        // The mod loads only on the first Launcher.run call, so standard error is captured around
        // that call and restored afterwards even if loading throws.
        PrintStream err = System.err;
        System.setErr(new PrintStream(LOAD_LOG, true));
        try {
            Launcher.run();
        } finally {
            System.setErr(err);
        }
    }

    @Test
    void loads() {
        assertTrue(LOAD_LOG.toString().contains("[ItemMerger] Loaded! Merge radius=3.0b, interval=1t, max=6400"));
    }

    // #1 drains #2, and #3 in part at the cap; near swords and a far stone stay
    @Test
    void mergesNearbyStacks() throws Exception {
        // 6300 plus 64 from #2 makes 6364, so #3 gives up 36 to reach the 6400 cap and keeps 28.
        assertEquals(List.of("#1 stone", "  [aqua] 100 stacks (64 each)", "  [gray] Total: 6400 items",
                "#3 stone", "  [gray] Total: 28 items", "#4 sword", "  [gray] Total: 1 items", "#5 sword",
                "  [gray] Total: 1 items", "#6 stone", "  [gray] Total: 5 items"),
                Launcher.run(("stone 6300 64 0 0 0 stone 64 64 1 0 0 stone 64 64 1 0 0 sword 1 1 2 0 0 "
                        + "sword 1 1 2 0 0 stone 5 64 9 0 0").split(" ")));
    }

    // A remainder; an empty stack shows no line
    @Test
    void showsStacksAndTotal() throws Exception {
        // 40 pearls in stacks of 16 give 2 full stacks and 8 left over.
        assertEquals(List.of("#1 pearl", "  [aqua] 2 stacks + 8 (16 each)", "  [gray] Total: 40 items", "#2 dirt"),
                Launcher.run("pearl 40 16 0 0 0 dirt 0 64 9 0 0".split(" ")));
    }
}
