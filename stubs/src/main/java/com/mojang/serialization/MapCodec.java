// Stand-in for DataFixerUpper's MapCodec; no member of it is called.
package com.mojang.serialization;

public class MapCodec<A> {}
