package net.minecraft;

/** Stand-in for Minecraft's box: min x, y, z, max x, y, z. */
public class class_238 {
    private final double[] bounds;

    public class_238(double... bounds) { this.bounds = bounds; }

    public class_238 method_1014(double d) {
        double[] grown = bounds.clone();
        for (int i = 0; i < 6; i++) grown[i] += i < 3 ? -d : d;
        return new class_238(grown);
    }

    public boolean method_994(class_238 other) {
        for (int i = 0; i < 3; i++) {
            if (bounds[i] >= other.bounds[i + 3] || bounds[i + 3] <= other.bounds[i]) return false;
        }
        return true;
    }
}
