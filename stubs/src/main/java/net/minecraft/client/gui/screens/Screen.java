// Stand-in for Minecraft 1.21.1 (client): a GUI screen.
package net.minecraft.client.gui.screens;

public abstract class Screen {}
