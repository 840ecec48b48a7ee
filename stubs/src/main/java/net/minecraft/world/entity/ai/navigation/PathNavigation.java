// Stand-in for Minecraft 1.21.1 (host): straight-line path finding over walkable blocks, and walking the path.
package net.minecraft.world.entity.ai.navigation;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Path path;
    private int index;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }

    /**
     * Steps straight toward the target, one block per axis and at the same height, and gives null
     * at the first blocked step, unlike Minecraft, which searches a path around obstacles.
     */
    public Path createPath(BlockPos target, int accuracy) {
        BlockPos at = mob.blockPosition();
        List<Node> nodes = new ArrayList<>(List.of(new Node(at.getX(), at.getY(), at.getZ())));
        while (Math.max(Math.abs(target.getX() - at.getX()), Math.abs(target.getZ() - at.getZ())) > accuracy) {
            at = at.offset(Integer.signum(target.getX() - at.getX()), 0, Integer.signum(target.getZ() - at.getZ()));
            if (mob.level().getBlockState(at).hasCollision() || mob.level().getBlockState(at.above()).hasCollision()) return null;
            nodes.add(new Node(at.getX(), at.getY(), at.getZ()));
        }
        return new Path(nodes, target);
    }

    public boolean moveTo(Path path, double speed) { this.path = path; this.speed = speed; index = 0; return path != null; }
    public boolean isDone() { return path == null || index >= path.getNodeCount(); }
    public void stop() { path = null; }

    public void tick() {
        if (isDone()) return;
        Node n = path.getNode(index);
        Vec3 to = new Vec3(n.x + 0.5, n.y, n.z + 0.5), d = to.subtract(mob.position());
        double step = 0.25 * speed;
        if (d.length() <= step) { mob.setPos(to); index++; }
        else mob.setPos(mob.position().add(d.normalize().scale(step)));
    }
}
