// Stand-in for the game's Vec3: an immutable 3D vector.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public Vec3 m_82520_(double dx, double dy, double dz) {
        return new Vec3(x + dx, y + dy, z + dz);
    }

    public Vec3 m_82546_(Vec3 o) {
        return m_82520_(-o.x, -o.y, -o.z);
    }

    public double m_82553_() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    public Vec3 m_82490_(double f) {
        return new Vec3(x * f, y * f, z * f);
    }
}
