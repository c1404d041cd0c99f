package com.mojang.serialization;
// Stand-in for JsonOps (not served here): Gson's format.

import com.google.gson.JsonElement;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();
}
