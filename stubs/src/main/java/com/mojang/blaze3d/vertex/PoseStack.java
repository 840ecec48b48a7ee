// Stand-in for Minecraft 1.21.1 (client): the matrix stack renderers push, transform and pop.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    private final Deque<double[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
    }

    public void pushPose() { poses.push(poses.peek().clone()); }
    public void popPose() { poses.pop(); }

    public void translate(double x, double y, double z) {
        mulPose(new double[] {1, 0, 0, x, 0, 1, 0, y, 0, 0, 1, z, 0, 0, 0, 1});
    }

    // Row-major 4x4 matrices; m is applied before the current pose (no JOML here).
    public void mulPose(double[] m) {
        double[] p = poses.peek(), r = new double[16];
        for (int i = 0; i < 16; i++)
            for (int k = 0; k < 4; k++) r[i] += p[i / 4 * 4 + k] * m[k * 4 + i % 4];
        System.arraycopy(r, 0, p, 0, 16);
    }

    public double[] matrix() { return poses.peek().clone(); }
}
