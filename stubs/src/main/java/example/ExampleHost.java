// Example host: does the game's and Fabric Loader's part for the mod, and no more.
package example;

import com.drarilin.block.PipeBlock;

import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.class_9895;

public final class ExampleHost {
    public static void main(String[] args) throws Exception {
        // Only the first class named under "main" is created and initialized, whereas Fabric
        // Loader runs every main entrypoint listed.
        String main = new String(ExampleHost.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
                .replaceAll("(?s).*\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();

        class_1792 coal = new class_1792(new class_1792.class_1793());
        class_3218 world = new class_3218(new class_9895(Map.of(coal, 2)));
        class_1657 player = new class_1657(world);
        class_2338 first = new class_2338(0, 64, 0);
        class_2338 second = first.method_10093(class_2350.field_11034);
        class_2338 kiln = first.method_10093(class_2350.field_11039);
        place(world, player, "item_pipe", first);
        place(world, player, "item_pipe", second);
        place(world, player, "kiln", kiln);
        world.method_18471();
        printPipes(world, first, second);

        player.method_6122(class_1268.field_5808, new class_1799(class_7923.field_41178.method_63535(class_2960.method_60655("logistics", "wrench")), 1));
        player.method_5998(class_1268.field_5808).method_7909().method_7884(new class_1838(player, class_1268.field_5808, new class_3965(first, class_2350.field_11034)));
        System.out.println("wrench used on the east side of " + first);
        world.method_18471();
        printPipes(world, first, second);

        ((class_1263) world.method_8321(kiln)).method_5447(0, new class_1799(coal, 1));
        for (int tick = 1; tick <= 3; tick++) {
            world.method_18471();
            System.out.println("kiln tick " + tick + ": lit=" + world.method_8320(kiln).method_11654(class_2741.field_12548));
        }
    }

    private static void place(class_3218 world, class_1657 player, String block, class_2338 pos) {
        world.method_8652(pos, class_7923.field_41175.method_63535(class_2960.method_60655("logistics", block))
                .method_9605(new class_1750(player, class_1268.field_5808, new class_3965(pos, class_2350.field_11036))), class_2248.field_31036);
    }

    private static void printPipes(class_3218 world, class_2338... pipes) {
        for (class_2338 pos : pipes) {
            StringBuilder line = new StringBuilder("pipe " + pos + ":");
            for (class_2350 side : class_2350.values()) {
                PipeBlock block = (PipeBlock) world.method_8320(pos).method_26204();
                line.append(' ').append(side).append('=').append(block.getConnectionType(world, pos, side).method_15434());
            }
            System.out.println(line);
        }
    }
}
