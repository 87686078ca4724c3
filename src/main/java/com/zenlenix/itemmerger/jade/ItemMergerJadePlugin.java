/*
 * Registers one enum-singleton provider with Jade for dropped item entities in both roles. The
 * common registration lets the server attach stack data, and the client registration has the same
 * object render that data into the tooltip.
 */
package com.zenlenix.itemmerger.jade;

import com.zenlenix.itemmerger.ItemMerger;

import net.minecraft.class_1542;
import net.minecraft.class_2960;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

/**
 * 合物夹 Jade 插件 —— 注册掉落物（ItemEntity）的 HUD 显示。
 *
 * <p>所有用户可见文本均使用 Minecraft 语言文件翻译。
 */
@WailaPlugin
public class ItemMergerJadePlugin implements IWailaPlugin {

    /**
     * The provider's getUid returns this id, so both registrations share one key.
     */
    public static final class_2960 MERGED_ITEMS =
            new class_2960(ItemMerger.MOD_ID, "merged_items");

    @Override
    public void register(IWailaCommonRegistration registration) {
        registration.registerEntityDataProvider(MergedItemsProvider.INSTANCE, class_1542.class);
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerEntityComponent(MergedItemsProvider.INSTANCE, class_1542.class);
    }
}
