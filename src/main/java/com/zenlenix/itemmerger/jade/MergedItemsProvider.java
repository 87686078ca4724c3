/*
 * Carries a dropped item's stack size from server to client for Jade. The server half writes the
 * count and the per-stack limit into the accessor's tag. The client half reads them back and adds
 * one or two translated lines. Both halves run on the single INSTANCE, so the tag keys written and
 * read must match.
 */
package com.zenlenix.itemmerger.jade;

import net.minecraft.class_124;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/**
 * Jade Provider：从服务端读取掉落物堆叠信息并在工具提示中渲染为最多两行。
 */
public enum MergedItemsProvider implements IEntityComponentProvider,
        IServerDataProvider<EntityAccessor> {

    INSTANCE;

    /** 服务端写入 NBT */
    @Override
    public void appendServerData(class_2487 data, EntityAccessor accessor) {
        if (!(accessor.getEntity() instanceof class_1542 entity)) return;
        class_1799 stack = entity.method_6983();
        // Returning before writing leaves ItemCount absent, which the client check below treats as
        // nothing to show.
        if (stack.method_7960()) return;
        data.method_10569("ItemCount", stack.method_7947());
        data.method_10569("MaxStackSize", stack.method_7914());
    }

    /** 客户端读取并追加提示 */
    @Override
    public void appendTooltip(ITooltip tooltip, EntityAccessor accessor, IPluginConfig config) {
        class_2487 data = accessor.getServerData();
        if (!data.method_10545("ItemCount")) return;

        int count    = data.method_10550("ItemCount");
        int maxStack = data.method_10550("MaxStackSize");

        // Keeps the division and modulo below away from a zero limit.
        if (count <= 0 || maxStack <= 0) return;

        // The line-one test holds exactly when count exceeds the limit. With a limit of 64, a
        // count of 150 gives 2 groups and 22 left, so the remainder line shows. A count of 64 (1
        // and 0) or 40 (0 groups) shows only the total line.
        int groups    = count / maxStack;
        int remainder = count % maxStack;

        // 第1行：组数（及余数），仅在超过一组时显示
        if (groups > 1 || (groups == 1 && remainder > 0)) {
            class_2561 line1;
            if (remainder > 0) {
                line1 = class_2561.method_43469("itemmerger.jade.merged_stacks_with_remainder",
                                groups, remainder, maxStack)
                        .method_27692(class_124.field_1075);
            } else {
                line1 = class_2561.method_43469("itemmerger.jade.merged_stacks",
                                groups, maxStack)
                        .method_27692(class_124.field_1075);
            }
            tooltip.add(line1);
        }

        // 第2行：物品总数
        tooltip.add(class_2561.method_43469("itemmerger.jade.total_items", count)
                .method_27692(class_124.field_1080));
    }

    @Override
    public class_2960 getUid() {
        return ItemMergerJadePlugin.MERGED_ITEMS;
    }
}
