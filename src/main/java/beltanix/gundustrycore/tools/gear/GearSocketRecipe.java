package beltanix.gundustrycore.tools.gear;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/**
 * Sets a socket on a built gear tool: exactly one tool with a GearBuild and one item that
 * GearSocketRegistry holds give a copy of the tool with that item as its GEAR_SOCKET.
 */
public class GearSocketRecipe extends CustomRecipe {

    public GearSocketRecipe(CraftingBookCategory category) {
        super(category);
    }

    /**
     * Returns {tool, socket}, or null unless the grid holds exactly those two stacks.
     */
    private static ItemStack[] findParts(CraftingInput input) {
        ItemStack tool = null;
        ItemStack socket = null;
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;
            if (stack.has(GearComponents.GEAR_BUILD.get()) && tool == null) {
                tool = stack;
            } else if (GearSocketRegistry.isRegistered(stack.getItem()) && socket == null) {
                socket = stack;
            } else {
                return null;
            }
        }
        return tool != null && socket != null ? new ItemStack[] {tool, socket} : null;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        return findParts(input) != null;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        ItemStack[] parts = findParts(input);
        if (parts == null) return ItemStack.EMPTY;
        ItemStack tool = parts[0].copyWithCount(1);
        tool.set(GearComponents.GEAR_SOCKET.get(), parts[1].getItem());
        return tool;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return width * height >= 2;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return GearRecipes.GEAR_SOCKET_SERIALIZER.get();
    }
}
