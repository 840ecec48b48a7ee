/*
 * Tests gear tools crafted from a head and a handle, optionally socketed with a gem, along with
 * the forged heads and the files the data generators write. craft() lays parts into a 3x3 grid and
 * returns what the matching crafting recipe assembles. speed() and harvests() equip a tool over
 * one block to read dig speed and drop rules. Model tests resolve the placeholder item model
 * through its overrides for a given stack.
 */
package beltanix.gundustrycore.tools.gear;

import static beltanix.gundustrycore.items.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import beltanix.gundustrycore.datagen.*;
import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.NeoForgeRenderTypes;
import net.neoforged.neoforge.client.model.CompositeModel;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Issue 6: gear tools, forged heads and their data generators. */
class GearToolsTest {
    @BeforeAll
    static void load() { ModLoader.load(Dist.CLIENT); }

    /**
     * JUnit makes a new instance for each test method by default, so these fields are fresh per
     * test.
     */
    final ServerLevel level = new ServerLevel(ModLoader.getServer(), Level.OVERWORLD);
    final ServerPlayer player = new ServerPlayer(level);
    final BlockPos pos = new BlockPos(0, 64, 0);

    ItemStack craft(Object... parts) {
        var grid = new ArrayList<>(Collections.nCopies(9, ItemStack.EMPTY));
        // Parts fill every other slot (0, 2, 4, 6, 8), so two parts sit at the top-left and
        // top-right corners. More than five parts overflow the grid, and an argument that is
        // neither an ItemStack nor an ItemLike fails the cast.
        for (int i = 0; i < parts.length; i++) grid.set(i * 2, parts[i] instanceof ItemStack s ? s : new ItemStack((ItemLike) parts[i]));
        var input = CraftingInput.of(3, 3, grid);
        // Returns the first matching crafting recipe's assembled result, or an empty stack when no
        // recipe matches.
        return level.getRecipeManager().getRecipeFor(RecipeType.CRAFTING, input, level).map(h -> h.value().assemble(input, level.registryAccess())).orElse(ItemStack.EMPTY);
    }

    static Item forged(String head) { return ForgingItemRegistry.get(head).get(); }

    float speed(ItemStack tool, Block block) {
        player.setItemInHand(InteractionHand.MAIN_HAND, tool);
        level.setBlockAndUpdate(pos, block.defaultBlockState());
        return player.getDigSpeed(block.defaultBlockState(), pos);
    }

    boolean harvests(ItemStack tool, Block block) {
        // Called only to equip the tool and place the block; the speed it returns is ignored.
        speed(tool, block);
        return player.hasCorrectToolForDrops(block.defaultBlockState(), level, pos);
    }

    ItemStack pickaxe() { return craft(CASTED_COPPER_PICKAXE_HEAD, WOOD_HANDLE); }

    static BakedModel model(String name) { return Minecraft.getInstance().getModelManager().getModel(ResourceLocation.parse("gundustrycore:item/" + name)); }

    static BakedModel resolve(BakedModel model, ItemStack stack) { return model.getOverrides().resolve(model, stack, null, null, 0); }

    /**
     * i picks the modifier by its place in the stack's attribute modifier list.
     */
    static double damage(ItemStack tool, int i) { return tool.getAttributeModifiers().modifiers().get(i).modifier().amount(); }

    @Test
    void assembly() {
        var pickaxe = pickaxe();
        assertEquals("Copper Gear Pickaxe", pickaxe.getHoverName().getString());
        assertEquals(250, pickaxe.getMaxDamage());
        assertEquals(1.5f, speed(pickaxe, Blocks.STONE));
        var axe = craft(forged("forged_steel_axe_head"), WOOD_HANDLE);
        assertEquals("Steel Gear Axe", axe.getHoverName().getString());
        assertEquals(1200, axe.getMaxDamage());
        assertEquals(3.5f, speed(axe, Blocks.OAK_LOG));
        // A second head, an extra stick or a head with no handle each match no recipe.
        assertTrue(craft(CASTED_COPPER_PICKAXE_HEAD, CASTED_COPPER_AXE_HEAD, WOOD_HANDLE).isEmpty());
        assertTrue(craft(CASTED_COPPER_PICKAXE_HEAD, WOOD_HANDLE, Items.STICK).isEmpty());
        assertTrue(craft(CASTED_COPPER_PICKAXE_HEAD).isEmpty());
    }

    @Test
    void socketing() {
        GearSocketRegistry.register(Items.DIAMOND, new GearBonus(100, 1f, 2f, 0f, 1f, 0));
        var pickaxe = craft(CASTED_COPPER_PICKAXE_HEAD, ELECTRUM_HANDLE);
        var socketed = craft(pickaxe, Items.DIAMOND);
        // 225 matches the electrum-handled pickaxe's 125 from handles() plus the 100 given to the
        // diamond bonus.
        assertEquals(225, socketed.getMaxDamage());
        assertEquals(4.5f, speed(socketed, Blocks.STONE));
        assertEquals(4.5, damage(socketed, 0), 1e-6);
        // Socketing needs a registered gem and a crafted tool, so an emerald or a bare gear
        // pickaxe gives nothing.
        assertTrue(craft(pickaxe, Items.EMERALD).isEmpty());
        assertTrue(craft(GEAR_PICKAXE, Items.DIAMOND).isEmpty());
    }

    @Test
    void handles() {
        assertEquals(300, craft(CASTED_COPPER_PICKAXE_HEAD, REFINED_WOOD_HANDLE).getMaxDamage());
        assertEquals(125, craft(CASTED_COPPER_PICKAXE_HEAD, ELECTRUM_HANDLE).getMaxDamage());
        var blaze = craft(CASTED_COPPER_PICKAXE_HEAD, BLAZE_HANDLE);
        assertEquals(100, blaze.getMaxDamage());
        // A blaze handle raises the wooden-handle pickaxe's 2.5 to 3.5 and lowers durability to
        // 100.
        assertEquals(3.5, damage(blaze, 0), 1e-6);
    }

    @Test
    void attackPerShape() {
        Object[] heads = {CASTED_COPPER_PICKAXE_HEAD, CASTED_COPPER_AXE_HEAD, CASTED_COPPER_SHOVEL_HEAD, CASTED_COPPER_SWORD_HEAD, CASTED_COPPER_HOE_HEAD};
        double[] expected = {2.5, -2.8, 4, -3.1, 3, -3, 3.25, -2.4, 1.5, -2};
        // heads[i / 2] picks the shape and i % 2 the modifier, so each shape's two expected values
        // sit side by side. For example, i = 3 checks the axe's second modifier, -3.1.
        for (int i = 0; i < 10; i++) assertEquals(expected[i], damage(craft(heads[i / 2], WOOD_HANDLE), i % 2), 1e-6);
    }

    @Test
    void miningAndRepair() {
        var pickaxe = pickaxe();
        assertTrue(harvests(pickaxe, Blocks.STONE));
        player.destroyBlock(pos);
        // One block of stone costs one point of durability and drops stone.
        assertEquals(1, pickaxe.getDamageValue());
        assertTrue(level.getEntitiesOfClass(ItemEntity.class).get(0).getItem().is(Items.STONE));
        assertFalse(harvests(pickaxe, Blocks.OBSIDIAN));
        // A copper pickaxe cannot harvest obsidian and mines it at speed 1, while a steel head can
        // harvest it.
        assertEquals(1f, speed(pickaxe, Blocks.OBSIDIAN));
        assertTrue(harvests(craft(forged("forged_steel_pickaxe_head"), WOOD_HANDLE), Blocks.OBSIDIAN));
        assertFalse(pickaxe.isCorrectToolForDrops(Blocks.DIRT.defaultBlockState()));
        assertEquals(1.5f, speed(craft(CASTED_COPPER_SHOVEL_HEAD, WOOD_HANDLE), Blocks.DIRT));
        assertTrue(pickaxe.getItem().isValidRepairItem(pickaxe, new ItemStack(Items.COPPER_INGOT)));
        assertFalse(pickaxe.getItem().isValidRepairItem(pickaxe, new ItemStack(Items.IRON_INGOT)));
        var bare = new ItemStack(GEAR_PICKAXE);
        assertEquals("Gear Pickaxe", bare.getHoverName().getString());
        assertFalse(harvests(bare, Blocks.STONE));
        assertFalse(bare.getItem().isValidRepairItem(bare, new ItemStack(Items.STICK)));
    }

    @Test
    void model() {
        var placeholder = model("gear_pickaxe");
        var model = resolve(placeholder, pickaxe());
        // The resolved model is a composite whose quads are the handle sprite and then the head
        // sprite. Resolving the same build again returns the same instance.
        assertEquals(List.of("gundustrycore:item/wood_handle", "gundustrycore:item/casted_copper_pickaxe_head"), sprites(model));
        assertSame(model, resolve(placeholder, pickaxe()));
        assertEquals(List.of(NeoForgeRenderTypes.ITEM_LAYERED_CUTOUT.get()), ((CompositeModel.Baked) model).getRenderTypes(pickaxe(), true));
        // A blaze handle on a sword uses a sword-specific handle sprite.
        assertEquals(List.of("gundustrycore:item/blaze_handle_sword", "gundustrycore:item/casted_copper_sword_head"),
                sprites(resolve(model("gear_sword"), craft(CASTED_COPPER_SWORD_HEAD, BLAZE_HANDLE))));
        // A gear pickaxe with no parts resolves to the placeholder itself.
        assertSame(placeholder, resolve(placeholder, new ItemStack(GEAR_PICKAXE)));
        var json = new ItemOverrides(JsonParser.parseString("[{'predicate':{},'model':'gundustrycore:item/wood_handle'}]").getAsJsonArray());
        // When a JSON override with an empty predicate is given, resolving returns that override's
        // model rather than a composite.
        assertSame(model("wood_handle"), new GearOverrides(json, null, null).resolve(placeholder, pickaxe(), null, null, 0));
    }

    static List<String> sprites(BakedModel model) { return model.getQuads().stream().map(q -> q.getSprite().getName().toString()).toList(); }

    @Test
    void forgedHeads() {
        var tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.TOOLS_AND_UTILITIES.location()).getDisplayItems().stream().map(ItemStack::getItem).toList();
        Item[] tools = {GEAR_PICKAXE.get(), GEAR_AXE.get(), GEAR_SWORD.get(), GEAR_SHOVEL.get(), GEAR_HOE.get()};
        // Six materials with five heads each give 30 heads here. heads[i] and tools[i] share the
        // order pickaxe, axe, sword, shovel, hoe, which differs from attackPerShape.
        assertEquals(6, ForgingMaterials.ALL.size());
        for (ForgingMaterial material : ForgingMaterials.ALL) {
            assertNotNull(GearMaterialRegistry.get(material.id()));
            String[] heads = {material.pickaxeHead(), material.axeHead(), material.swordHead(), material.shovelHead(), material.hoeHead()};
            for (int i = 0; i < 5; i++) {
                Item head = forged(heads[i]);
                assertEquals(GearSlot.HEAD, GearPartRegistry.getSlot(head), heads[i]);
                assertEquals(material.id(), GearPartRegistry.getMaterialId(head));
                assertSame(tools[i], GearPartRegistry.getResultTool(head));
                assertTrue(tab.contains(head));
            }
        }
    }

    @Test
    void dataGenerators(@TempDir Path out) throws Exception {
        ModLoader.runData(out);
        var models = files(out.resolve("assets/gundustrycore/models/item"));
        // 30 files matches six materials times five heads.
        assertEquals(30, models.size());
        for (Path model : models) {
            var texture = ResourceLocation.parse(json(model).getAsJsonObject("textures").get("layer0").getAsString());
            // The atlas must return a sprite of the same name, so each texture a model names
            // exists in the block atlas.
            assertEquals(texture, Minecraft.getInstance().getTextureAtlas(InventoryMenu.BLOCK_ATLAS).apply(texture).getName());
        }
        var names = json(out.resolve("assets/gundustrycore/lang/en_us.json"));
        assertEquals(30, names.size());
        assertEquals("Steel Axe Head", names.get("item.gundustrycore.forged_steel_axe_head").getAsString());
        // Each generated name must equal what the loaded language gives for its key.
        names.entrySet().forEach(e -> assertEquals(e.getValue().getAsString(), Language.getInstance().getOrDefault(e.getKey())));
        assertEquals(30, files(out.resolve("data/createdieselgenerators/recipe/hammering")).size());
        assertEquals(30, files(out.resolve("data/vintageimprovements/recipe/hammering")).size());
        // Manual hammering of a steel head takes 10 blows on a steel storage block, and the
        // machine recipe for the axe head takes 5.
        assertEquals(JsonParser.parseString("{'type':'createdieselgenerators:hammering','hammer_blows':10,'ingredients':[{'item':'immersiveengineering:storage_steel'}],"
                + "'results':[{'count':1,'id':'gundustrycore:forged_steel_pickaxe_head'}]}"), json(out.resolve("data/createdieselgenerators/recipe/hammering/forged_steel/forged_steel_pickaxe_head_manual.json")));
        var axe = json(out.resolve("data/vintageimprovements/recipe/hammering/forged_steel/forged_steel_axe_head_machine.json"));
        assertEquals(5, axe.get("hammer_blows").getAsInt());
    }

    static List<Path> files(Path dir) throws Exception {
        // Walks subfolders too, since recipes sit in one folder per material; try-with-resources
        // closes the stream.
        try (var walk = Files.walk(dir)) { return walk.filter(Files::isRegularFile).toList(); }
    }

    static JsonObject json(Path file) throws Exception { return JsonParser.parseString(Files.readString(file)).getAsJsonObject(); }
}
