package com.mojang.serialization;
// Stand-in for DynamicOps (not served here): a data format.
public interface DynamicOps<T> {
}
