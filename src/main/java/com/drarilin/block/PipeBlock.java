/*
 * Defines a waterloggable pipe block that holds an optional Pipe strategy and a PipeBlockEntity at
 * each position. Interaction, wrench, comparator and random-tick hooks wrap the world, position,
 * state and entity in a PipeContext and delegate to the Pipe, falling back to neutral results when
 * the Pipe or entity is missing. The outline shape is a central cube plus an arm for each side
 * whose connection type isn't NONE. Connections come from the block entity when method_8608() is
 * true, and otherwise from neighbouring pipes and Fabric ItemStorage.SIDED lookups filtered by the
 * Pipe. The POWERED and WATERLOGGED state properties follow redstone input and fluid.
 */
package com.drarilin.block;

import com.drarilin.block.entity.LogisticsBlockEntities;
import com.drarilin.block.entity.PipeBlockEntity;
import com.drarilin.pipe.Pipe;
import com.drarilin.pipe.PipeContext;
import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.minecraft.class_10225;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3542;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class PipeBlock extends class_2237 implements class_3737 {
    /**
     * PipeBlock::new resolves to the one-argument constructor here, so a block built through this
     * codec has a null Pipe and takes every no-Pipe fallback below.
     */
    public static final MapCodec<PipeBlock> CODEC = method_54094(PipeBlock::new);
    public static final class_2746 POWERED = class_2741.field_12484;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    
    /**
     * May be null; every method that consults it checks for null first and then returns
     * field_5811, 0 or false, or skips the delegation.
     */
    private final Pipe pipe;

    // Shape constants
    private static final double PIPE_SIZE = 8.0;
    /**
     * With PIPE_SIZE 8 each axis runs from (16 - 8) / 2 = 4 to (16 + 8) / 2 = 12, an 8-unit cube
     * centred in the 16-unit block.
     */
    private static final class_265 CORE_SHAPE = class_2248.method_9541(
        (16.0 - PIPE_SIZE) / 2, (16.0 - PIPE_SIZE) / 2, (16.0 - PIPE_SIZE) / 2,
        (16.0 + PIPE_SIZE) / 2, (16.0 + PIPE_SIZE) / 2, (16.0 + PIPE_SIZE) / 2
    );

    /**
     * Each arm keeps the core's 4..12 cross-section and spans from a block face to the core face,
     * so NORTH covers z 0..4 and SOUTH covers z 12..16.
     */
    private static final class_265 NORTH_SHAPE = class_2248.method_9541(4.0, 4.0, 0.0, 12.0, 12.0, 4.0);
    private static final class_265 SOUTH_SHAPE = class_2248.method_9541(4.0, 4.0, 12.0, 12.0, 12.0, 16.0);
    private static final class_265 EAST_SHAPE = class_2248.method_9541(12.0, 4.0, 4.0, 16.0, 12.0, 12.0);
    private static final class_265 WEST_SHAPE = class_2248.method_9541(0.0, 4.0, 4.0, 4.0, 12.0, 12.0);
    private static final class_265 UP_SHAPE = class_2248.method_9541(4.0, 12.0, 4.0, 12.0, 16.0, 12.0);
    private static final class_265 DOWN_SHAPE = class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 4.0, 12.0);

    public PipeBlock(class_4970.class_2251 settings) {
        // Delegates with a null Pipe, leaving only shape, state and block-entity behaviour active.
        this(settings, null);
    }
    
    public PipeBlock(class_4970.class_2251 settings, Pipe pipe) {
        super(settings.method_31710(class_3620.field_16008).method_22488().method_9632(0f));
        this.pipe = pipe;
        // Both properties start false; method_9605 sets their real values at placement.
        this.method_9590(this.method_9564()
            .method_11657(POWERED, false)
            .method_11657(WATERLOGGED, false));
    }

    public Pipe getPipe() {
        return pipe;
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWERED, WATERLOGGED);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    @Override
    public class_2498 method_9573(class_2680 state) {
        return class_2498.field_11533;
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Without a Pipe there is nothing to delegate to, so the superclass handler is also
        // skipped.
        if (pipe == null) {
            return class_1269.field_5811;
        }
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof PipeBlockEntity pipeEntity) {
            PipeContext pipeContext = new PipeContext(world, pos, state, pipeEntity);
            class_1269 result = pipe.onUseWithItem(pipeContext, new class_1838(player, hand, hit));
            // Anything other than field_5811 from the Pipe ends the interaction; only field_5811
            // passes control on to the superclass handler.
            if (result != class_1269.field_5811) {
                return result;
            }
            return super.method_55765(stack, state, world, pos, player, hand, hit);
        }
        // With no PipeBlockEntity at pos, neither the Pipe nor the superclass handler runs.
        return class_1269.field_5811;
    }

    public class_1269 onWrenchUse(class_1838 context) {
        // Without a Pipe or a PipeBlockEntity at the clicked position, the result is field_5811.
        if (pipe == null) {
            return class_1269.field_5811;
        }
        // Unlike method_55765, this method gets no state argument, so the state is read fresh from
        // the world for the PipeContext.
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        if (world.method_8321(pos) instanceof PipeBlockEntity pipeEntity) {
            return pipe.onWrenchUse(new PipeContext(world, pos, world.method_8320(pos), pipeEntity), context);
        }
        return class_1269.field_5811;
    }

    @Override
    public boolean method_9498(class_2680 state) {
        // Comparator output is on only when a Pipe exists and reports it; method_9572 then asks
        // that Pipe for the level.
        return pipe != null && pipe.hasComparatorOutput();
    }

    @Override
    protected int method_9572(class_2680 state, class_1937 world, class_2338 pos, class_2350 direction) {
        // Returns level 0 when the Pipe or the PipeBlockEntity is absent.
        if (pipe == null) {
            return 0;
        }
        if (world.method_8321(pos) instanceof PipeBlockEntity blockEntity) {
            return pipe.getComparatorOutput(new PipeContext(world, pos, state, blockEntity));
        }
        return 0;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every pipe position gets a PipeBlockEntity, whatever its Pipe; the Pipe-dependent hooks
        // look it up again by position.
        return new PipeBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Ticking is routed to PipeBlockEntity::tick, checked against the
        // LogisticsBlockEntities.PIPE_BLOCK_ENTITY type.
        return method_31618(type, LogisticsBlockEntities.PIPE_BLOCK_ENTITY, PipeBlockEntity::tick);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The shape is rebuilt on each query from six connection lookups; where the cached
        // block-entity path doesn't apply, each lookup reads the neighbour and may query
        // ItemStorage.SIDED.
        class_265 shape = CORE_SHAPE;

        // Check each direction and add shape only for connected sides
        if (getConnectionType(world, pos, class_2350.field_11043) != ConnectionType.NONE) {
            shape = class_259.method_1084(shape, NORTH_SHAPE);
        }
        if (getConnectionType(world, pos, class_2350.field_11035) != ConnectionType.NONE) {
            shape = class_259.method_1084(shape, SOUTH_SHAPE);
        }
        if (getConnectionType(world, pos, class_2350.field_11034) != ConnectionType.NONE) {
            shape = class_259.method_1084(shape, EAST_SHAPE);
        }
        if (getConnectionType(world, pos, class_2350.field_11039) != ConnectionType.NONE) {
            shape = class_259.method_1084(shape, WEST_SHAPE);
        }
        if (getConnectionType(world, pos, class_2350.field_11036) != ConnectionType.NONE) {
            shape = class_259.method_1084(shape, UP_SHAPE);
        }
        if (getConnectionType(world, pos, class_2350.field_11033) != ConnectionType.NONE) {
            shape = class_259.method_1084(shape, DOWN_SHAPE);
        }

        return shape;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_1922 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        class_3610 fluidState = world.method_8316(pos);
        // POWERED comes from method_49803 at the placement position, and WATERLOGGED is true only
        // when the fluid already there is field_15910.
        return this.method_9564()
            .method_11657(POWERED, ctx.method_8045().method_49803(pos))
            .method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        // A waterlogged pipe schedules a field_15910 tick, with its delay taken from
        // method_15789(world), whenever a neighbour changes; the state itself is returned
        // unchanged, so connections never live in the block state.
        if (state.method_11654(WATERLOGGED)) {
            tickView.method_64312(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return state;
    }

    @Override
    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, @Nullable class_9904 wireOrientation, boolean notify) {
        // Power is only re-evaluated when method_8608() is false.
        if (!world.method_8608()) {
            boolean isPowered = world.method_49803(pos);
            // The state is written only when the stored POWERED value differs, so repeated
            // neighbour updates with unchanged power don't cause redundant method_8652 calls.
            if (isPowered != state.method_11654(POWERED)) {
                world.method_8652(pos, state.method_11657(POWERED, isPowered), class_2248.field_31028);
            }
        }
        super.method_9612(state, world, pos, sourceBlock, wireOrientation, notify);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // Reports a field_15910 fluid state from method_15729(false) while WATERLOGGED, keeping it
        // consistent with the tick scheduled in method_9559.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // The superclass display tick always runs; the Pipe's randomDisplayTick is added only when
        // both the Pipe and the PipeBlockEntity exist.
        super.method_9496(state, world, pos, random);
        if (pipe != null && world.method_8321(pos) instanceof PipeBlockEntity blockEntity) {
            PipeContext context = new PipeContext(world, pos, state, blockEntity);
            pipe.randomDisplayTick(context, random);
        }
    }

    @Override
    protected boolean method_9542(class_2680 state) {
        // Random ticks are enabled per Pipe, so method_9514 is only expected to be reached for
        // pipes whose hasRandomTicks() is true.
        return pipe != null && pipe.hasRandomTicks();
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state, boolean includeData) {
        class_1799 stack = super.method_9574(world, pos, state, includeData);
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof PipeBlockEntity pipeEntity) {
            // Applies pipeEntity.method_57590() onto the stack from the superclass, so
            // block-entity data travels with the picked item; without a PipeBlockEntity the plain
            // stack is returned.
            stack.method_57365(pipeEntity.method_57590());
        }
        return stack;
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        super.method_9514(state, world, pos, random);
        if (pipe != null && world.method_8321(pos) instanceof PipeBlockEntity blockEntity) {
            PipeContext context = new PipeContext(world, pos, state, blockEntity);
            pipe.randomTick(context, random);
        }
    }

    /**
     * Connection kinds used by the shape code and the Pipe's filterConnection, serialised through
     * method_15434 as the lowercase strings "none", "pipe" and "inventory".
     */
    public enum ConnectionType implements class_3542 {
        NONE("none"),
        PIPE("pipe"),
        INVENTORY("inventory");

        private final String name;

        ConnectionType(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return this.name;
        }
    }

    public ConnectionType getConnectionType(class_1922 world, class_2338 pos, class_2350 direction) {
        // When the world is a class_1937 with method_8608() true, the type the PipeBlockEntity
        // stores is used instead of recomputing it; any other world, or a missing entity, falls
        // through to the dynamic computation.
        if (world instanceof class_1937 actualWorld && actualWorld.method_8608()) {
            PipeBlockEntity pipeEntity = actualWorld.method_8321(pos) instanceof PipeBlockEntity blockEntity ? blockEntity : null;
            if (pipeEntity != null) {
                return pipeEntity.getConnectionType(direction);
            }
        }
        return getDynamicConnectionType(world, pos, direction);
    }

    public ConnectionType getDynamicConnectionType(class_1922 world, class_2338 pos, class_2350 direction) {
        // Only the single neighbour at pos offset by direction is examined.
        class_2338 neighborPos = pos.method_10093(direction);
        class_2680 neighborState = world.method_8320(neighborPos);
        class_2248 neighborBlock = neighborState.method_26204();

        // Pipe neighbours are checked before inventories, so a pipe block that also exposed item
        // storage would be reported as PIPE.
        if (neighborBlock instanceof PipeBlock) {
            ConnectionType candidate = ConnectionType.PIPE;
            // Filtering needs a class_1937; with a plain class_1922 or no Pipe, PIPE is returned
            // unfiltered.
            if (pipe != null && world instanceof class_1937 actualWorld) {
                PipeBlockEntity pipeEntity = actualWorld.method_8321(pos) instanceof PipeBlockEntity blockEntity ? blockEntity : null;
                // The context passed to filterConnection is null when this position has no
                // PipeBlockEntity, so Pipe implementations must accept a null context.
                PipeContext context = pipeEntity != null ? new PipeContext(actualWorld, pos, actualWorld.method_8320(pos), pipeEntity) : null;
                return pipe.filterConnection(context, direction, neighborBlock, candidate);
            }
            return candidate;
        } else if (world instanceof class_1937 actualWorld && ItemStorage.SIDED.find(actualWorld, neighborPos, direction.method_10153()) != null) {
            ConnectionType candidate = ConnectionType.INVENTORY;
            if (pipe != null) {
                PipeBlockEntity pipeEntity = actualWorld.method_8321(pos) instanceof PipeBlockEntity blockEntity ? blockEntity : null;
                PipeContext context = pipeEntity != null ? new PipeContext(actualWorld, pos, actualWorld.method_8320(pos), pipeEntity) : null;
                return pipe.filterConnection(context, direction, neighborBlock, candidate);
            }
            return candidate;
        }

        // Reached when the neighbour is neither a PipeBlock nor found by the ItemStorage.SIDED
        // lookup.
        return ConnectionType.NONE;
    }
}
