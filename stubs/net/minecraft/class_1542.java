package net.minecraft;

/** Stand-in for Minecraft's dropped item entity. */
public class class_1542 {
    private final class_1937 world;
    private final int id;
    private final class_238 box;
    private class_1799 stack;
    private boolean removed;

    public class_1542(class_1937 world, class_1799 stack, double x, double y, double z) {
        this.world = world;
        this.stack = stack;
        box = new class_238(x - 0.125, y, z - 0.125, x + 0.125, y + 0.25, z + 0.125);
        world.entities.add(this);
        id = world.entities.size();
    }

    /**
     * Empty body, unlike Minecraft's item entity tick, which moves, ages and merges the item.
     */
    public void tick() { }

    public class_1937 method_37908() { return world; }

    public int method_5628() { return id; }

    public class_238 method_5829() { return box; }

    public boolean method_31481() { return removed; }

    public void method_31472() { removed = true; }

    public boolean method_6977() { return false; }

    public class_1799 method_6983() { return stack; }

    public void method_6979(class_1799 stack) { this.stack = stack; }
}
