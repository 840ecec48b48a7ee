// Stand-in for Minecraft 1.21.1 (host): a found path.
package net.minecraft.world.level.pathfinder;

import java.util.List;
import net.minecraft.core.BlockPos;

public class Path {
    private final List<Node> nodes;
    private final BlockPos target;

    /**
     * Takes no reached flag, unlike Minecraft's constructor.
     */
    public Path(List<Node> nodes, BlockPos target) { this.nodes = nodes; this.target = target; }

    public Node getEndNode() { return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1); }
    public Node getNode(int i) { return nodes.get(i); }
    public int getNodeCount() { return nodes.size(); }
    public BlockPos getTarget() { return target; }
}
