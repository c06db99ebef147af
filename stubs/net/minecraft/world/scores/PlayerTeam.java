package net.minecraft.world.scores;

import java.util.*;

// Stand-in for Minecraft.
public record PlayerTeam(String getName, Collection<String> getPlayers) {}
