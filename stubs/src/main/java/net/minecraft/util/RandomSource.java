// Stand-in for Minecraft 1.21.1 (host): a random number source.
package net.minecraft.util;

import java.util.Random;

/**
 * Only two draws here; the game's RandomSource also offers nextDouble, nextLong and more.
 */
public interface RandomSource {
    int nextInt(int bound);
    float nextFloat();

    static RandomSource create() { return create(new Random().nextLong()); }
    static RandomSource create(long seed) {
        Random r = new Random(seed);
        return new RandomSource() {
            public int nextInt(int bound) { return r.nextInt(bound); }
            public float nextFloat() { return r.nextFloat(); }
        };
    }
}
