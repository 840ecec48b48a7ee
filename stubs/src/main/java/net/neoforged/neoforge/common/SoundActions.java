// Stand-in for NeoForge 21.1: the fluid sound slots.
package net.neoforged.neoforge.common;

public final class SoundActions {
    public static final SoundAction BUCKET_FILL = new SoundAction("bucket_fill"), BUCKET_EMPTY = new SoundAction("bucket_empty");
}
