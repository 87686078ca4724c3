/*
 * Holds the mod's shared merge settings, which the item-entity merge logic reads directly, and
 * logs them once at startup.
 */
package com.zenlenix.itemmerger;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ItemMerger implements ModInitializer {
    /**
     * Serves both as the logger name and as the namespace of the HUD plugin's identifier.
     */
    public static final String MOD_ID = "itemmerger";
    public static final Logger  LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 合并半径（格）
    public static final double MERGE_RADIUS  = 3.0;

    // 合并执行间隔（tick，每tick执行一次）
    public static final int     MERGE_INTERVAL = 1;

    // 合并堆叠上限，达到后不再吸收
    public static final int     MAX_MERGED_COUNT = 6400; // 100组（每组64）

    @Override
    public void onInitialize() {
        LOGGER.info("[ItemMerger] Loaded! Merge radius={}b, interval={}t, max={}",
                MERGE_RADIUS, MERGE_INTERVAL, MAX_MERGED_COUNT);
    }
}
