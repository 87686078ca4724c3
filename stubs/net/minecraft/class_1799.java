package net.minecraft;

/** Stand-in for Minecraft's item stack. */
public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return item; }

    public int method_7947() { return count; }

    public int method_7914() { return item.maxCount(); }

    /**
     * Only the count decides here; Minecraft also counts an air stack as empty.
     */
    public boolean method_7960() { return count <= 0; }

    public void method_7933(int amount) { count += amount; }

    public void method_7934(int amount) { count -= amount; }

    public static boolean method_31577(class_1799 a, class_1799 b) { return a.item.equals(b.item); }
}
