// Stand-in for Minecraft 1.21.1 (host): chat colours.
package net.minecraft;

public enum ChatFormatting { RED, GRAY, GOLD, GREEN, WHITE }
