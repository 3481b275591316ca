// Stand-in for Fabric API's ItemStorage: SIDED finds inventory block entities, as Fabric's fallback does.
package net.fabricmc.fabric.api.transfer.v1.item;

import net.minecraft.class_1263;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

import org.jetbrains.annotations.Nullable;

public final class ItemStorage {
    public static final Lookup SIDED = (world, pos, side) -> world.method_8321(pos) instanceof class_1263 inventory ? inventory : null;

    private ItemStorage() {}

    public interface Lookup {
        @Nullable
        class_1263 find(class_1937 world, class_2338 pos, @Nullable class_2350 side);
    }
}
