package com.mojang.authlib;

import java.util.UUID;

// Stand-in for Mojang's GameProfile.
public record GameProfile(UUID getId, String getName) {}
