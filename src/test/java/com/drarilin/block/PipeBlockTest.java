/*
 * Checks the item pipe's PipeBlock in stub worlds: placement state, connections, the shape, wrench
 * toggling, the filter screen, power updates and hook forwarding. start runs the mod initializer
 * once for the class, so the registered blocks exist before any test places one. place builds a
 * state from a placement context hitting the top face and writes it. use sends a held wrench
 * through the item's method_7884 and anything else through the pipe block's method_55765.
 */
package com.drarilin.block;

import static com.drarilin.block.PipeBlock.ConnectionType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.drarilin.LogisticsCore;
import com.drarilin.block.entity.PipeBlockEntity;
import com.drarilin.pipe.Pipe;
import com.drarilin.pipe.PipeContext;
import com.drarilin.pipe.ui.ItemFilterScreenHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PipeBlockTest {
    static final class_2350 UP = class_2350.field_11036, EAST = class_2350.field_11034, WEST = class_2350.field_11039;
    static final class_2338 POS = new class_2338(0, 64, 0), EAST_POS = POS.method_10093(EAST), WEST_POS = POS.method_10093(WEST);
    static PipeBlock pipe;
    /**
     * JUnit builds a new test instance for each test method, so each test starts with an empty
     * world and a fresh player.
     */
    final class_3218 world = new class_3218(new class_9895(Map.of()));
    final class_1657 player = new class_1657(world);

    @BeforeAll
    static void start() {
        new LogisticsCore().onInitialize();
        pipe = (PipeBlock) LogisticsCore.ITEM_PIPE;
    }

    static class_2680 place(class_1937 world, class_2248 block, class_2338 pos) {
        world.method_8652(pos, block.method_9605(new class_1750(new class_1657(world), class_1268.field_5808, new class_3965(pos, UP))), class_2248.field_31036);
        return world.method_8320(pos);
    }

    class_1269 use(class_1799 held, class_2338 pos, class_2350 side) {
        player.method_6122(class_1268.field_5808, held);
        class_3965 hit = new class_3965(pos, side);
        return held.method_7909() == LogisticsCore.WRENCH ? held.method_7909().method_7884(new class_1838(player, class_1268.field_5808, hit))
                : pipe.method_55765(held, world.method_8320(pos), world, pos, player, class_1268.field_5808, hit);
    }

    @Test
    void placementTakesWaterAndPowerAndWaterloggedSchedulesTicks() {
        class_2680 dry = place(world, pipe, EAST_POS);
        // An anonymous block whose fluid state is water stands at POS, so the pipe placed there
        // reads water.
        world.method_8652(POS, new class_2248(class_4970.class_2251.method_9637()) {
            @Override
            protected class_3610 method_9545(class_2680 state) {
                return class_3612.field_15910.method_15729(false);
            }
        }.method_9564(), class_2248.field_31036);
        // Power is given only above POS, so the pipe placed earlier at EAST_POS stays unpowered as
        // well as dry.
        world.poweredPositions.add(POS.method_10093(UP));
        class_2680 wet = place(world, pipe, POS);

        assertFalse(dry.method_11654(PipeBlock.POWERED) || dry.method_11654(PipeBlock.WATERLOGGED));
        assertTrue(wet.method_11654(PipeBlock.POWERED) && wet.method_11654(PipeBlock.WATERLOGGED));
        assertSame(class_3612.field_15910, wet.method_26227().method_15772());
        // Both pipes get a neighbour update, yet POS is the only scheduled fluid tick, so only the
        // waterlogged pipe schedules one.
        pipe.method_9559(dry, world, world, EAST_POS, UP, POS, wet, null);
        assertSame(wet, pipe.method_9559(wet, world, world, POS, UP, EAST_POS, dry, null));
        assertEquals(List.of(POS), world.scheduledFluidTicks);
    }

    @Test
    void connectsToPipesAndInventoriesWithAnArmEachAndTheClientReadsTheCache() {
        class_638 client = new class_638();
        for (class_1937 level : List.of(world, client)) {
            place(level, pipe, POS);
            place(level, pipe, EAST_POS);
            place(level, LogisticsCore.KILN, WEST_POS);
        }
        // East is a pipe, west is the kiln, whose block entity is an inventory, and up is empty.
        assertEquals(List.of(PIPE, INVENTORY, NONE), List.of(pipe.getConnectionType(world, POS, EAST),
                pipe.getConnectionType(world, POS, WEST), pipe.getConnectionType(world, POS, UP)));
        // The expected shape is the core box from 4 to 12 on each axis plus a 4-pixel arm per
        // connected side: east spans x 12–16 and west x 0–4.
        class_265 core = class_2248.method_9541(4, 4, 4, 12, 12, 12);
        class_265 arms = class_259.method_1084(class_2248.method_9541(12, 4, 4, 16, 12, 12), class_2248.method_9541(0, 4, 4, 4, 12, 12));
        assertEquals(class_259.method_1084(core, arms).boxes(), pipe.method_9530(null, world, POS, null).boxes());
        assertEquals(core, pipe.method_9530(null, client, POS, null));
        client.method_18471();
        assertEquals(PIPE, pipe.getConnectionType(client, POS, EAST));
    }

    @Test
    void wrenchTurnsASideOffAtBothEndsAndBackOnAndPassesOnOtherBlocks() {
        place(world, pipe, POS);
        place(world, pipe, EAST_POS);
        place(world, LogisticsCore.KILN, WEST_POS);
        class_1799 wrench = new class_1799(LogisticsCore.WRENCH, 1);

        // Turning off east on POS also makes EAST_POS report NONE toward POS, because
        // ItemPipe.filterConnection checks the neighbour's disabled opposite side.
        assertSame(class_1269.field_5812, use(wrench, POS, EAST));
        assertEquals(List.of(NONE, NONE), List.of(pipe.getConnectionType(world, POS, EAST), pipe.getConnectionType(world, EAST_POS, WEST)));
        use(wrench, POS, EAST);
        assertEquals(PIPE, pipe.getConnectionType(world, EAST_POS, WEST));
        // The kiln at WEST_POS is not a pipe, and there the wrench is expected to give field_5811.
        assertSame(class_1269.field_5811, use(wrench, WEST_POS, EAST));
    }

    @Test
    void emptyHandOpensTheFilterScreenAndAnItemPasses() {
        place(world, pipe, POS);
        class_1799 filtered = new class_1799(LogisticsCore.KILN_ITEM, 1);
        ((PipeBlockEntity) world.method_8321(POS)).getFilter().method_5447(0, filtered);
        // While a stack is held, ItemPipe passes without opening anything, so the player's screen
        // handler stays null.
        assertSame(class_1269.field_5811, use(filtered, POS, UP));
        assertNull(player.field_7512);

        assertSame(class_1269.field_5812, use(class_1799.field_8037, POS, UP));
        ItemFilterScreenHandler handler = assertInstanceOf(ItemFilterScreenHandler.class, player.field_7512);
        // There are 45 slots, the 9 filter slots before the 36 inventory slots, and slot 0 reads
        // the pipe's filter inventory itself, so it yields the very stack stored there.
        assertEquals(9 + 36, handler.field_7761.size());
        assertSame(filtered, handler.field_7761.get(0).method_7677());
    }

    @Test
    void neighborUpdateWritesPoweredOnlyWhenItChangesOnTheServer() {
        List<class_2680> writes = new ArrayList<>();
        // This server subclass records every block-state write, including the placement, while the
        // client level records nothing.
        class_3218 server = new class_3218(new class_9895(Map.of())) {
            @Override
            public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
                writes.add(state);
                return super.method_8652(pos, state, flags);
            }
        };
        class_638 client = new class_638();
        for (class_1937 level : List.of(server, client)) {
            class_2680 state = place(level, pipe, POS);
            pipe.method_9612(state, level, POS, pipe, null, false);
            level.poweredPositions.add(EAST_POS);
            pipe.method_9612(state, level, POS, pipe, null, false);
        }
        // The server makes two writes: the placement and the POWERED change after EAST_POS is
        // powered; the first update, with nothing powered, writes nothing.
        assertEquals(2, writes.size());
        assertTrue(server.method_8320(POS).method_11654(PipeBlock.POWERED));
        assertFalse(client.method_8320(POS).method_11654(PipeBlock.POWERED));
    }

    @Test
    void hooksGoToThePipeAndPickingCopiesComponents() {
        List<PipeContext> ticked = new ArrayList<>();
        // A custom Pipe returns 7 for comparator output and records each random tick, showing that
        // PipeBlock forwards these hooks with a context naming the block entity at the position.
        PipeBlock block = new PipeBlock(class_4970.class_2251.method_9637(), new Pipe() {
            @Override
            public int getComparatorOutput(PipeContext context) {
                return 7;
            }

            @Override
            public void randomTick(PipeContext context, class_5819 random) {
                ticked.add(context);
            }
        });
        world.method_8652(POS, block.method_9564(), class_2248.field_31036);
        block.method_9514(block.method_9564(), world, POS, null);
        assertEquals(7, block.method_9572(block.method_9564(), world, POS, UP));
        assertEquals(world.method_8321(POS), ticked.get(0).blockEntity());

        class_9323 components = new class_9323(Map.of("custom_name", "Sorter"));
        class_2680 state = place(world, pipe, EAST_POS);
        world.method_8321(EAST_POS).method_58683(components);
        // The picked stack is the registered ITEM_PIPE_ITEM and carries components equal to the
        // block entity's.
        class_1799 picked = pipe.method_9574(world, EAST_POS, state, true);
        assertSame(LogisticsCore.ITEM_PIPE_ITEM, picked.method_7909());
        assertEquals(components, picked.method_57353());
    }
}
