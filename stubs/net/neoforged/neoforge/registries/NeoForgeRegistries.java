package net.neoforged.neoforge.registries;

import net.minecraft.core.*;
import net.neoforged.neoforge.attachment.*;

// Stand-in for NeoForge.
public class NeoForgeRegistries {
    /**
     * An empty anonymous registry with no entries, unlike NeoForge's registry of attachment types.
     */
    public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = new Registry<>() {};
}
