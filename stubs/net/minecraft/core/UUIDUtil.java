package net.minecraft.core;

import io.netty.buffer.*;
import java.util.*;
import net.minecraft.network.codec.*;

// Stand-in for Minecraft.
public class UUIDUtil {
    /**
     * This codec writes and reads nothing, unlike Minecraft's UUID codec.
     */
    public static final StreamCodec<ByteBuf, UUID> STREAM_CODEC = new StreamCodec<>();
}
