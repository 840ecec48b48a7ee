// Stand-in for Minecraft 1.21.1 (host): chat text: literal or translated, with appended parts.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class Component {
    private final String text;
    private final boolean translate;
    private final List<Component> siblings = new ArrayList<>();
    private final List<ChatFormatting> style = new ArrayList<>();

    private Component(String text, boolean translate) { this.text = text; this.translate = translate; }

    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }
    public Component withStyle(ChatFormatting... formats) { style.addAll(List.of(formats)); return this; }
    public Component append(Component sibling) { siblings.add(sibling); return this; }
    public String getString() {
        StringBuilder sb = new StringBuilder(translate ? Language.getInstance().getOrDefault(text) : text);
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }
    /**
     * toString gives the plain text here, unlike the game, whose components print a debug form of
     * their contents.
     */
    @Override public String toString() { return getString(); }
}
