/*
 * Makes a dropped item entity, on the server at the start of its tick, pull matching items from
 * nearby item entities into its own stack, up to a fixed cap. It searches a box grown by the merge
 * radius and moves counts from each neighbor in list order. Neighbors that become empty are
 * removed and the rest are written back, then the result is logged. Only the lower-id entity of a
 * pair absorbs, so each pair merges in one direction.
 */
package com.zenlenix.itemmerger.mixin;

import com.zenlenix.itemmerger.ItemMerger;

import java.util.List;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    private void im_tryMergeNearby(CallbackInfo ci) {
        class_1542 self = (class_1542)(Object)this;
        class_1937 level = self.method_37908();

        // Client worlds are skipped, so only the server changes stacks.
        if (level.method_8608()) return;
        if (self.method_31481())     return;
        if (self.method_6977()) return;
        class_1799 myStack = self.method_6983();
        if (myStack.method_7960())  return;
        // 无法堆叠（最大堆叠数=1）的物品不参与合并
        if (myStack.method_7914() <= 1) return;

        // 已达上限，不再合并（退回原版处理）
        if (myStack.method_7947() >= ItemMerger.MAX_MERGED_COUNT) return;

        long gameTime = level.method_8510();
        // Adding the entity id spreads entities over different ticks when the interval is above 1.
        // With the interval at 1, every value mod 1 is 0, so this check never returns.
        if ((gameTime + self.method_5628()) % ItemMerger.MERGE_INTERVAL != 0) return;

        class_238 searchBox = self.method_5829().method_1014(ItemMerger.MERGE_RADIUS);
        // 只由 id 较小的实体吸收 id 较大的同类实体，避免双向合并
        List<class_1542> neighbors = level.method_8390(
            class_1542.class,
            searchBox,
            other -> other != self
                && !other.method_31481()
                && !other.method_6977()
                && !other.method_6983().method_7960()
                && class_1799.method_31577(myStack, other.method_6983())
                && other.method_5628() > self.method_5628()
        );

        if (neighbors.isEmpty()) return;

        // This is the room left under the cap. A stack of 6300 has 100 left, so a 150-item
        // neighbor gives 100, keeps 50 and is written back, and the loop then stops.
        int remaining = ItemMerger.MAX_MERGED_COUNT - myStack.method_7947();
        int totalAbsorbed = 0;
        int entitiesMerged = 0;

        for (class_1542 other : neighbors) {
            if (remaining <= 0) break;

            class_1799 otherStack = other.method_6983();
            int toMerge = Math.min(otherStack.method_7947(), remaining);

            myStack.method_7933(toMerge);
            otherStack.method_7934(toMerge);

            remaining      -= toMerge;
            totalAbsorbed  += toMerge;

            if (otherStack.method_7960() || otherStack.method_7947() <= 0) {
                other.method_31472();
                entitiesMerged++;
            } else {
                other.method_6979(otherStack);
            }
        }

        // The logged starting count is recovered by subtracting the absorbed total from the new
        // count.
        if (totalAbsorbed > 0) {
            self.method_6979(myStack);
            ItemMerger.LOGGER.info(
                "Entity {} ({}x {}) absorbed {} items from {} neighbors, removed {} entities, final count: {}",
                self.method_5628(),
                myStack.method_7947() - totalAbsorbed,
                myStack.method_7909().method_7876(),
                totalAbsorbed,
                neighbors.size(),
                entitiesMerged,
                myStack.method_7947()
            );
        }
    }
}
