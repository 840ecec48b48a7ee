// Stand-in for Flywheel: chained transforms applied to a PoseStack.
package dev.engine_room.flywheel.lib.transform;

import com.mojang.blaze3d.vertex.PoseStack;

public record TransformStack(PoseStack pose) {
    public static TransformStack of(PoseStack pose) { return new TransformStack(pose); }

    public TransformStack translate(double x, double y, double z) {
        pose.translate(x, y, z);
        return this;
    }

    public TransformStack rotateYDegrees(float degrees) {
        double r = Math.toRadians(degrees), c = Math.cos(r), s = Math.sin(r);
        pose.mulPose(new double[] {c, 0, s, 0, 0, 1, 0, 0, -s, 0, c, 0, 0, 0, 0, 1});
        return this;
    }
}
