package com.mojang.serialization;
// Stand-in for DataResult (not served here): a result or none.

import java.util.Optional;

public record DataResult<R>(Optional<R> result) {
}
