// Stand-in for Minecraft 1.21.1 (client): the client singleton; reloadResourcePacks() and tick() are host entry points.
package net.minecraft.client;

import java.nio.file.Files;
import java.util.function.Function;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer player;
    public ClientLevel level;
    // Host: client ticks so far, and the partial tick of the frame being drawn.
    public int clientTicks;
    public float partialTick;
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final ModelManager modelManager = new ModelManager();

    public static Minecraft getInstance() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public User getUser() {
        return new User(System.getProperty("minecraft.username", System.getProperty("user.name")));
    }

    public ItemRenderer getItemRenderer() { return itemRenderer; }
    public ModelManager getModelManager() { return modelManager; }

    // A texture is in the atlas when a loaded mod ships its png; vanilla ones are taken as present.
    public Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation atlas) {
        return id -> new TextureAtlasSprite(atlas, id.getNamespace().equals("minecraft")
            || ModLoader.resourceRoots().stream().anyMatch(r -> Files.exists(
                r.resolve("assets/" + id.getNamespace() + "/textures/" + id.getPath() + ".png")))
            ? id : ResourceLocation.withDefaultNamespace("missingno"));
    }

    public void reloadResourcePacks() {
        ModelEvent.RegisterGeometryLoaders event = new ModelEvent.RegisterGeometryLoaders();
        ModLoader.postEvent(event);
        modelManager.reload(ModLoader.resourceRoots(), event.getLoaders());
    }

    public void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        clientTicks++;
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
}
