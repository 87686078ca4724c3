package host;

import com.google.gson.*;

import java.util.*;

import net.minecraft.*;

import snownee.jade.api.*;

/** Stand-in for the game with Jade: drops item entities, ticks once, shows each entity's HUD. */
public class Server {

    public static List<String> run(String[] args, JsonArray jadePlugins) throws Exception {
        class_1937 world = new class_1937();
        for (int i = 0; i + 5 < args.length; i += 6) {
            class_1799 stack = new class_1799(new class_1792(args[i], Integer.parseInt(args[i + 2])),
                    Integer.parseInt(args[i + 1]));
            new class_1542(world, stack, Double.parseDouble(args[i + 3]), Double.parseDouble(args[i + 4]),
                    Double.parseDouble(args[i + 5]));
        }
        world.tick();

        List<String> lines = new ArrayList<>();
        for (class_1542 entity : world.entities) {
            lines.add("#" + entity.method_5628() + " " + entity.method_6983().method_7909().name());
            EntityAccessor accessor = new EntityAccessor(entity, new class_2487());
            for (JsonElement name : jadePlugins) {
                IWailaPlugin plugin = (IWailaPlugin) Class.forName(name.getAsString()).getConstructor().newInstance();
                // Calls each provider at once for this entity and ignores the entity class, where
                // Jade stores providers and uses them only for matching entities.
                plugin.register((provider, type) -> provider.appendServerData(accessor.getServerData(), accessor));
                plugin.registerClient((provider, type) ->
                        provider.appendTooltip(line -> lines.add("  " + line), accessor, null));
            }
        }
        return lines;
    }
}
