package com.mojang.authlib;

import java.util.*;

// Stand-in for Mojang's authlib.
public record GameProfile(UUID getId, String getName) {}
