/*
 * Game tests for the tube transport blocks, each building its own world inside the arena16
 * template. A test first lays the floor with floor, then places tubes through tube, stations
 * through BlockStation.of, or uses the station item through use. It then checks movement, block
 * states, item mappings, loot drops or recipe counts. The two movement tests record a start
 * coordinate and compare the item's later position with it inside a lambda given to m_177361_. The
 * helper methods keep no shared state; each test works only through the GameTestHelper it
 * receives.
 */
package velraRex.gametest;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

import velraRex.Registration;
import velraRex.block.BlockStation;
import velraRex.block.BlockStationHorizontal;
import velraRex.block.BlockTube;

/**
 * In-game behavior checks. Each test builds a small world in the "arena16" template,
 * runs a few ticks, and asserts the result. The template name is not prefixed with
 * the class name, and every test builds its own floor.
 */
@GameTestHolder("tts")
public class TubeTests {

    /** A one-layer floor across the whole 16x16 arena, at y=0. */
    private static void floor(GameTestHelper helper) {
        // Nested loops cover x and z from 0 to 15, which is 256 positions, all at y=0; every test
        // places its own blocks from y=1 upward, so they sit on this layer.
        for (int x = 0; x < 16; x++)
        for (int z = 0; z < 16; z++) {
            helper.m_177245_(new BlockPos(x, 0, z), Blocks.f_50069_);
        }
    }

    private static BlockState tube(Direction facing) {
        // Starts from the tube's default state and overrides only FACING, so every other property
        // keeps its default value.
        return Registration.TUBE.get().m_49966_().m_61124_(BlockTube.FACING, facing);
    }

    /** An item dropped in an up tube that extends from y=1 to y=7 must rise at least
     *  3 blocks above where it started. */
    @PrefixGameTestTemplate(false)
    @GameTest(m_177046_ = "arena16", m_177042_ = 100)
    public static void up_tube_lifts_entity(GameTestHelper helper) {
        floor(helper);
        // Seven tubes stacked at x=8, z=8 from y=1 to y=7 form one column; the item spawns at
        // y=2.5, inside the second tube, so a rise of 3 ends near y=5.5, still within the column.
        for (int y = 1; y <= 7; y++) {
            helper.m_177252_(new BlockPos(8, y, 8), tube(Direction.UP));
        }
        // The .5 offsets put the item at the centre of the column's x and z.
        ItemEntity item = helper.m_177189_(Items.f_42594_, 8.5f, 2.5f, 8.5f);
        // Captured once, outside the lambda, so every check measures against the spawn height and
        // not against a later position.
        double startY = item.m_20186_();

        helper.m_177361_(() -> {
            // Positive when the item is above its start; at y=6.0 the rise is 3.5 and passes,
            // while at y=4.0 it is 1.5 and the message shows 1.50.
            double rise = item.m_20186_() - startY;
            if (rise < 3.0) {
                helper.m_177284_("item rose " + String.format("%.2f", rise)
                        + " blocks, expected at least 3");
            }
        });
    }

    /** Tube support must zero the fall distance. The item is first given a fall
     *  distance, and then lifted. */
    @PrefixGameTestTemplate(false)
    @GameTest(m_177046_ = "arena16", m_177042_ = 40)
    public static void tube_resets_fall_distance(GameTestHelper helper) {
        floor(helper);
        for (int y = 1; y <= 7; y++) {
            helper.m_177252_(new BlockPos(8, y, 8), tube(Direction.UP));
        }
        // Spawned at y=3.5, inside the third tube, two and a half blocks above the floor's top
        // surface.
        ItemEntity item = helper.m_177189_(Items.f_42594_, 8.5f, 3.5f, 8.5f);
        // The fall distance is set to a nonzero value by hand, so a zero at the check shows that
        // it was cleared, not that it started at zero.
        item.f_19789_ = 10.0f;

        helper.m_177306_(2L, () -> {
            // Touching the ground is reported on its own so that a zero fall distance can't be
            // credited to the tube when the item has landed.
            if (item.m_20096_()) {
                helper.m_177284_("item touched ground before the check");
            }
            // Exact float comparison: any leftover value, even 0.5, fails.
            if (item.f_19789_ != 0.0f) {
                helper.m_177284_("fallDistance is " + item.f_19789_ + ", expected 0");
            }
            helper.m_177412_();
        });
    }

    /** An east tube pushes toward -X, so an item dropped on the east end must drift
     *  west. */
    @PrefixGameTestTemplate(false)
    @GameTest(m_177046_ = "arena16", m_177042_ = 100)
    public static void east_tube_pushes_negative_x(GameTestHelper helper) {
        floor(helper);
        // Twelve EAST tubes run from x=2 to x=13 along z=8; the item starts at x=12.5, so 3 blocks
        // toward -X reaches x=9.5, well inside the run.
        for (int x = 2; x <= 13; x++) {
            helper.m_177252_(new BlockPos(x, 1, 8), tube(Direction.EAST));
        }
        ItemEntity item = helper.m_177189_(Items.f_42594_, 12.5f, 1.5f, 8.5f);
        double startX = item.m_20185_();

        helper.m_177361_(() -> {
            // Start minus current, so movement toward -X is positive; drift toward +X gives a
            // negative value and fails.
            double moved = startX - item.m_20185_();
            if (moved < 3.0) {
                helper.m_177284_("item moved " + String.format("%.2f", moved)
                        + " blocks toward -X, expected at least 3");
            }
        });
    }

    /** Use the station item on the top face of the floor and check both halves become
     *  stations, with TOP set on the upper one only. */
    @PrefixGameTestTemplate(false)
    @GameTest(m_177046_ = "arena16")
    public static void station_item_places_vertical(GameTestHelper helper) {
        floor(helper);
        // The clicked block is part of the floor, so the expected station halves are the two air
        // positions directly above it, at y=1 and y=2.
        BlockPos ground = new BlockPos(4, 0, 4);
        use(helper, Registration.STATION_ITEM.get().m_7968_(), ground, Direction.UP);

        // Both positions must hold the station block before its TOP flags are read.
        helper.m_177208_(Registration.STATION.get(), ground.m_7494_());
        helper.m_177208_(Registration.STATION.get(), ground.m_6630_(2));

        BlockState lower = helper.m_177232_(ground.m_7494_());
        BlockState upper = helper.m_177232_(ground.m_6630_(2));
        // The lower half must have TOP false and the upper half TOP true; either mismatch fails,
        // and the message prints both full states.
        if (lower.m_61143_(BlockStation.TOP) || !upper.m_61143_(BlockStation.TOP)) {
            helper.m_177284_("station halves have the wrong TOP flags: lower="
                    + lower + " upper=" + upper);
        }
        helper.m_177412_();
    }

    /** Against a side face, the horizontal station is used: front block next to the
     *  clicked face, back block one further out. */
    @PrefixGameTestTemplate(false)
    @GameTest(m_177046_ = "arena16")
    public static void station_item_places_horizontal(GameTestHelper helper) {
        floor(helper);
        // The wall stands on the floor at y=1, so the space on its NORTH side is open and level
        // with it.
        BlockPos wall = new BlockPos(10, 1, 10);
        helper.m_177245_(wall, Blocks.f_50069_);
        use(helper, Registration.STATION_ITEM.get().m_7968_(), wall, Direction.NORTH);

        // The same step is chained twice: front is the block touching the clicked face, and back
        // is the next one out in the same direction.
        BlockPos front = wall.m_122012_();
        BlockPos back = front.m_122012_();
        helper.m_177208_(Registration.STATION_HORIZONTAL.get(), front);
        helper.m_177208_(Registration.STATION_HORIZONTAL.get(), back);

        // Front must have FRONT true and back must have FRONT false; either mismatch fails.
        if (!helper.m_177232_(front).m_61143_(BlockStationHorizontal.FRONT)
                || helper.m_177232_(back).m_61143_(BlockStationHorizontal.FRONT)) {
            helper.m_177284_("horizontal station halves have the wrong FRONT flags");
        }
        helper.m_177412_();
    }

    /** Breaking either half of a station must remove its partner. */
    @PrefixGameTestTemplate(false)
    @GameTest(m_177046_ = "arena16")
    public static void station_break_removes_partner(GameTestHelper helper) {
        floor(helper);

        // Two separate stations six blocks apart on x, each a lower half with TOP false and an
        // upper half with TOP true above it, so each break can be tested on its own.
        BlockPos lowerA = new BlockPos(4, 1, 4);
        helper.m_177252_(lowerA, BlockStation.of(Direction.NORTH, false));
        helper.m_177252_(lowerA.m_7494_(), BlockStation.of(Direction.NORTH, true));

        BlockPos lowerB = new BlockPos(10, 1, 4);
        helper.m_177252_(lowerB, BlockStation.of(Direction.NORTH, false));
        helper.m_177252_(lowerB.m_7494_(), BlockStation.of(Direction.NORTH, true));

        // The two breaks hit opposite halves, so removal is checked from both directions.
        helper.m_177434_(lowerA);                  // break the lower half -> upper goes with it
        helper.m_177434_(lowerB.m_7494_());        // break the upper half -> lower goes with it

        // Checks the partner of each broken block, not the broken block itself: the upper half of
        // A and the lower half of B.
        helper.m_177208_(Blocks.f_50016_, lowerA.m_7494_());
        helper.m_177208_(Blocks.f_50016_, lowerB);
        helper.m_177412_();
    }

    /** The tube and the station resolve to their own items; the horizontal station
     *  resolves to no item. */
    @PrefixGameTestTemplate(false)
    @GameTest(m_177046_ = "arena16")
    public static void tube_block_resolves_to_undirected_item(GameTestHelper helper) {
        // Identity comparison against the registered item objects; no blocks are placed, so this
        // test needs no floor.
        if (Registration.TUBE.get().m_5456_() != Registration.TUBE_ITEM.get()) {
            helper.m_177284_("tube asItem() is " + Registration.TUBE.get().m_5456_()
                    + ", expected tts:tube");
        }
        if (Registration.STATION.get().m_5456_() != Registration.STATION_ITEM.get()) {
            helper.m_177284_("station block does not resolve to tts:station");
        }
        if (Registration.STATION_HORIZONTAL.get().m_5456_() != Items.f_41852_) {
            helper.m_177284_("station_horizontal resolves to "
                    + Registration.STATION_HORIZONTAL.get().m_5456_()
                    + ", expected none");
        }
        helper.m_177412_();
    }

    // ================================================================================
    //  Mining: tags, correct tool, drops.
    // ================================================================================

    /** The tube and stations must be mineable with a pickaxe, need the correct tool to
     *  drop anything, and pickaxes must mine them faster than the base speed. */
    @PrefixGameTestTemplate(false)
    @GameTest(m_177046_ = "arena16")
    public static void blocks_need_pickaxe(GameTestHelper helper) {
        ItemStack pickaxe = new ItemStack(Items.f_42422_);
        ItemStack stick = new ItemStack(Items.f_42398_);
        // The same four checks run on the default state of each of the three blocks, and each
        // failure message names the block.
        for (Block block : List.of(
                Registration.TUBE.get(),
                Registration.STATION.get(),
                Registration.STATION_HORIZONTAL.get())) {
            BlockState state = block.m_49966_();
            if (!state.m_204336_(BlockTags.f_144282_)) {
                helper.m_177284_(block + " is not in minecraft:mineable/pickaxe");
            }
            if (!state.m_60834_()) {
                helper.m_177284_(block + " drops without the correct tool");
            }
            // The pickaxe must count as the correct tool and the stick must not; a wrong answer
            // for either fails.
            if (!pickaxe.m_41735_(state) || stick.m_41735_(state)) {
                helper.m_177284_(block + " has the wrong correct-tool result");
            }
            // A speed of exactly 1f counts as no faster and fails.
            if (pickaxe.m_41691_(state) <= 1f) {
                helper.m_177284_(block + " is not mined faster by a pickaxe");
            }
        }
        helper.m_177412_();
    }

    /** Drops computed from the loot tables: one tube, one station from the lower half
     *  only, and nothing from the horizontal station. */
    @PrefixGameTestTemplate(false)
    @GameTest(m_177046_ = "arena16")
    public static void loot_tables_drop_items(GameTestHelper helper) {
        // Converted to an absolute position for the drop lookups; nothing is placed there, since
        // drops are computed from the given states.
        BlockPos pos = helper.m_177449_(new BlockPos(1, 1, 1));
        ItemStack pickaxe = new ItemStack(Items.f_42385_);

        List<ItemStack> tube = Block.m_49874_(tube(Direction.UP), helper.m_177100_(), pos,
                null, null, pickaxe);
        if (tube.size() != 1 || !tube.get(0).m_150930_(Registration.TUBE_ITEM.get())) {
            helper.m_177284_("tube drops " + tube + ", expected one tts:tube");
        }

        List<ItemStack> lower = Block.m_49874_(BlockStation.of(Direction.NORTH, false),
                helper.m_177100_(), pos, null, null, pickaxe);
        // The same station in both TOP states; only the lower state, TOP false, may yield the
        // station item, and the upper must yield an empty list.
        List<ItemStack> upper = Block.m_49874_(BlockStation.of(Direction.NORTH, true),
                helper.m_177100_(), pos, null, null, pickaxe);
        if (lower.size() != 1 || !lower.get(0).m_150930_(Registration.STATION_ITEM.get())
                || !upper.isEmpty()) {
            helper.m_177284_("station drops lower=" + lower + " upper=" + upper
                    + ", expected one tts:station from the lower half");
        }

        // Only the horizontal half with FRONT true is checked here, and it must yield an empty
        // list.
        List<ItemStack> horizontal = Block.m_49874_(
                BlockStationHorizontal.of(Direction.NORTH, true),
                helper.m_177100_(), pos, null, null, pickaxe);
        if (!horizontal.isEmpty()) {
            helper.m_177284_("station_horizontal drops " + horizontal + ", expected nothing");
        }
        helper.m_177412_();
    }

    // ================================================================================
    //  Recipes.
    // ================================================================================

    /** A sample of recipes must have loaded, and exactly 23 recipes in the tts
     *  namespace. */
    @PrefixGameTestTemplate(false)
    @GameTest(m_177046_ = "arena16")
    public static void recipes_load(GameTestHelper helper) {
        // A sample of recipe ids in the tts namespace; each one must be found, and a miss names
        // the id.
        String[] ids = { "tube", "station", "tube_to_tube_down_1",
                "tube_down_to_tube_up_4", "tube_west_to_tube_9" };
        for (String id : ids) {
            if (helper.m_177100_().m_7465_().m_44043_(new ResourceLocation("tts", id)).isEmpty()) {
                helper.m_177284_("recipe tts:" + id + " did not load");
            }
        }
        // Counts every loaded recipe whose id namespace is tts; both fewer and more than 23 fail,
        // so adding or removing a recipe file means changing this number.
        long count = helper.m_177100_().m_7465_().m_44051_().stream()
                .filter(r -> r.m_6423_().m_135827_().equals("tts"))
                .count();
        if (count != 23) {
            helper.m_177284_(count + " tts recipes loaded, expected 23");
        }
        helper.m_177412_();
    }

    /** Use an item like the player does: a mock player clicks {@code face} of the
     *  block at the relative position {@code target}. */
    private static void use(GameTestHelper helper, ItemStack stack, BlockPos target, Direction face) {
        Player player = helper.m_177368_();
        // Sets a fixed 0f on the mock player before every use, so each placement starts from the
        // same player state.
        player.m_146922_(0f);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);

        // target is relative to the test structure, while the hit result needs the absolute world
        // position.
        BlockPos abs = helper.m_177449_(target);
        // The block centre moved 0.5 toward face lands on the middle of the clicked face; for UP
        // that is the centre of the top surface.
        Vec3 hit = Vec3.m_82512_(abs).m_231075_(face, 0.5);
        // The final false marks the hit as not inside the block.
        stack.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(hit, face, abs, false)));
    }
}
