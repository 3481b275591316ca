/*
 * Exercises the kiln in a server world whose map gives COAL the value 2, which the kiln's fuel
 * lookup returns as burn ticks. place sets the placing player's yaw before building the state.
 * burn places a kiln at yaw 0, puts one item in its fuel slot and records LIT after each of three
 * world ticks.
 */
package com.drarilin.core.fabricator;

import static org.junit.jupiter.api.Assertions.*;

import com.drarilin.LogisticsCore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KilnTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    static final class_1792 COAL = new class_1792(new class_1792.class_1793());
    final class_3218 world = new class_3218(new class_9895(Map.of(COAL, 2)));

    @BeforeAll
    static void start() {
        new LogisticsCore().onInitialize();
    }

    class_2680 place(float yaw) {
        class_1657 player = new class_1657(world);
        player.method_36456(yaw);
        world.method_8652(POS, LogisticsCore.KILN.method_9605(new class_1750(player, class_1268.field_5808, new class_3965(POS, class_2350.field_11036))), class_2248.field_31036);
        return world.method_8320(POS);
    }

    List<Boolean> burn(class_1792 fuel) {
        place(0);
        ((class_1263) world.method_8321(POS)).method_5447(0, new class_1799(fuel, 1));
        List<Boolean> lit = new ArrayList<>();
        for (int tick = 0; tick < 3; tick++) {
            world.method_18471();
            lit.add(world.method_8320(POS).method_11654(KilnBlock.LIT));
        }
        return lit;
    }

    @Test
    void placedFacingThePlayerUnlitAndTickingOnTheServerOnly() {
        class_2680 state = place(90);
        KilnBlock kiln = (KilnBlock) state.method_26204();

        // Yaw 90 gives the player HORIZONTAL[round(90 / 90) mod 4] = HORIZONTAL[1], which is
        // field_11039, and the kiln takes that facing.
        assertEquals(class_2350.field_11039, state.method_11654(KilnBlock.FACING));
        assertFalse(state.method_11654(KilnBlock.LIT));
        assertInstanceOf(KilnBlockEntity.class, world.method_8321(POS));
        assertNotNull(kiln.method_31645(world, state, LogisticsCore.ENTITY.KILN));
        assertNull(kiln.method_31645(new class_638(), state, LogisticsCore.ENTITY.KILN));
    }

    @Test
    void fuelBurnsForItsTicksThenGoesOut() {
        // On tick 1 burnTime is 0, so the kiln burns the coal, sets burnTime to 2 and is lit; tick
        // 2 drops it to 1, still lit; tick 3 reaches 0 with an empty slot and goes dark.
        assertEquals(List.of(true, true, false), burn(COAL));
        assertTrue(((class_1263) world.method_8321(POS)).method_5438(0).method_7960());
    }

    @Test
    void noFuelNoLight() {
        assertEquals(List.of(false, false, false), burn(LogisticsCore.WRENCH));
        assertEquals(1, ((class_1263) world.method_8321(POS)).method_5438(0).method_7947());
    }

    @Test
    void recipeFitsOnlyThreeByThreeMatchesNothingAndIsRegistered() {
        KilnRecipeWrapper recipe = new KilnRecipeWrapper();
        assertEquals(List.of(true, false, false), List.of(recipe.method_8113(3, 3), recipe.method_8113(2, 3), recipe.method_8113(4, 4)));
        assertFalse(recipe.method_8115(new class_9695(), world));
        class_2960 kiln = class_2960.method_60655("logistics", "kiln");
        // Both lookups must return the instances that LogisticsCore registered under
        // logistics:kiln.
        assertSame(class_7923.field_41189.method_63535(kiln), recipe.method_8119());
        assertSame(class_7923.field_41188.method_63535(kiln), recipe.method_17716());
    }
}
