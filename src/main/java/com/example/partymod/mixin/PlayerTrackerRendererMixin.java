/*
 * Cancels Xaero's drawing of a player marker on the minimap when that player is a party member and
 * the element did not come from PartyMemberTracker. This leaves one marker per member, the party
 * tracker's own. The injection runs at the head of renderElement, before Xaero draws anything. It
 * acts only when rendering inside or over the minimap, so other render locations are left alone.
 * remap = false because the target is a mod class rather than a Minecraft class.
 */
package com.example.partymod.mixin;

import com.example.partymod.compat.XaerosMinimapPlugin;
import com.example.partymod.network.ClientPartyData;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xaero.hud.minimap.element.render.MinimapElementRenderInfo;
import xaero.hud.minimap.element.render.MinimapElementRenderLocation;
import xaero.hud.minimap.player.tracker.PlayerTrackerMinimapElement;
import xaero.hud.minimap.player.tracker.PlayerTrackerMinimapElementRenderer;

/**
 * Скрывает стандартные маркеры участников пати на миникарте Xaero's Minimap.
 */
@Mixin(value = PlayerTrackerMinimapElementRenderer.class, remap = false)
public class PlayerTrackerRendererMixin {

    /**
     * Перехват renderElement: если игрок в нашей пати, а маркер не от нашего трекера — отменяем отрисовку на миникарте.
     */
    @Inject(
        method = "renderElement",
        at = @At("HEAD"),
        cancellable = true
    )
    private void onRenderElement(
            PlayerTrackerMinimapElement<?> element,
            boolean highlighted,
            boolean outOfBounds,
            double optionalDepth,
            float optionalScale,
            double partialX,
            double partialY,
            MinimapElementRenderInfo renderInfo,
            GuiGraphics guiGraphics,
            MultiBufferSource.BufferSource vanillaBufferSource,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // Only hide in minimap rendering
        if (renderInfo.location == MinimapElementRenderLocation.IN_MINIMAP
            || renderInfo.location == MinimapElementRenderLocation.OVER_MINIMAP) {
            // Setting a return value on a cancellable HEAD injection skips the whole method and
            // makes it return false. Example: member A is reported by both a default tracker and
            // the party tracker; the default element's player is not a TrackedPartyPlayer, so it
            // is dropped, while the TrackedPartyPlayer element passes through and is drawn.
            if (ClientPartyData.isInParty() && ClientPartyData.getMembers().contains(element.getPlayerId())
                    && !(element.getPlayer() instanceof XaerosMinimapPlugin.PartyMemberTracker.TrackedPartyPlayer)) {
                // Party member — skip this element
                cir.setReturnValue(false);
            }
        }
    }
}
