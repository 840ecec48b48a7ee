// Stand-in for Minecraft 1.21.1 (host): RegistryFriendlyByteBuf, an in-memory packet buffer.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class RegistryFriendlyByteBuf {
    private byte[] bytes = new byte[64];
    private int writer, reader;
    public int readableBytes() { return writer - reader; }
    private void put(int b) {
        if (writer == bytes.length) bytes = Arrays.copyOf(bytes, writer * 2);
        bytes[writer++] = (byte) b;
    }
    private int take() {
        if (reader >= writer) throw new IndexOutOfBoundsException("End of buffer");
        return bytes[reader++] & 0xFF;
    }
    public RegistryFriendlyByteBuf writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            put((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        put(value);
        return this;
    }
    public int readVarInt() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            int b = take();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new IllegalStateException("VarInt too big");
    }
    /**
     * No length cap in this stub; Minecraft's writeUtf and readUtf reject strings longer than
     * 32767 characters with encoder and decoder exceptions.
     */
    public RegistryFriendlyByteBuf writeUtf(String s) {
        byte[] data = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(data.length);
        for (byte b : data) put(b);
        return this;
    }
    public String readUtf() {
        int len = readVarInt();
        if (len < 0 || len > readableBytes()) throw new IndexOutOfBoundsException("Bad string length " + len);
        String s = new String(bytes, reader, len, StandardCharsets.UTF_8);
        reader += len;
        return s;
    }
}
