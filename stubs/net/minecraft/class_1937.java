package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

/** Stand-in for Minecraft's server world. */
public class class_1937 {
    public final List<class_1542> entities = new ArrayList<>();
    private long time;

    public void tick() {
        for (class_1542 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) entity.tick();
        }
        entities.removeIf(class_1542::method_31481);
        time++;
    }

    /**
     * Fixed false, so this world always acts as the server side.
     */
    public boolean method_8608() { return false; }

    public long method_8510() { return time; }

    public <T> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> e.method_5829().method_994(box)).map(type::cast).filter(filter).toList();
    }
}
