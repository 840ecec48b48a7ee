package beltanix.gundustrycore.tools.gear;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/**
 * Crafts a gear tool from exactly one registered head part and one registered handle part. The
 * head decides which tool is built; both parts are stored on it as its GearBuild.
 */
public class GearAssemblyRecipe extends CustomRecipe {

    public GearAssemblyRecipe(CraftingBookCategory category) {
        super(category);
    }

    /**
     * Returns {head, handle}, or null unless the grid holds exactly those two parts and nothing
     * else.
     */
    private static Item[] findParts(CraftingInput input) {
        Item head = null;
        Item handle = null;
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;
            GearSlot slot = GearPartRegistry.getSlot(stack.getItem());
            if (slot == GearSlot.HEAD && head == null) {
                head = stack.getItem();
            } else if (slot == GearSlot.HANDLE && handle == null) {
                handle = stack.getItem();
            } else {
                return null;
            }
        }
        return head != null && handle != null ? new Item[] {head, handle} : null;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        return findParts(input) != null;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        Item[] parts = findParts(input);
        if (parts == null) return ItemStack.EMPTY;
        ItemStack tool = new ItemStack(GearPartRegistry.getResultTool(parts[0]));
        tool.set(GearComponents.GEAR_BUILD.get(), new GearBuild(parts[0], parts[1]));
        return tool;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return width * height >= 2;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return GearRecipes.GEAR_ASSEMBLY_SERIALIZER.get();
    }
}
