/*
 * The mod's jobs, loaded through the stand-in host's loader.
 */
package velraRex;

import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionResult.*;
import static net.neoforged.fml.ModLoader.*;
import static org.junit.jupiter.api.Assertions.*;
import static velraRex.Registration.*;

import java.util.List;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.client.model.data.ModelData;
import org.junit.jupiter.api.*;
import velraRex.block.*;

/**
 * JUnit makes a new instance per test, so each starts with an empty level and a fresh player;
 * load() runs once before all tests.
 */
class ModTest {
	final Level level = new Level();
	final Player player = new Player();

	@BeforeAll
	static void start() throws Exception {
		load();
	}

	static BlockState tube(Direction facing) {
		return TUBE.get().defaultBlockState().setValue(BlockTube.FACING, facing);
	}

	BlockState at(int x, int y) {
		return level.getBlockState(new BlockPos(x, y, 0));
	}

	/**
	 * Fills a row at y 0, one state per x, starting at x.
	 */
	void set(int x, BlockState... states) {
		for (BlockState state : states) level.setBlock(new BlockPos(x++, 0, 0), state, 3);
	}

	Object use(ItemStack stack, int x, Direction face) {
		return stack.useOn(new UseOnContext(level, player, stack, new BlockHitResult(face, new BlockPos(x, 0, 0))));
	}

	// The closed sides drawn, by Direction ordinal.
	String faces(int x) {
		var model = MODELS.get(at(x, 0).getBlock());
		return model.getQuads(null, null, model.getModelData(level, new BlockPos(x, 0, 0), at(x, 0), ModelData.EMPTY), null).stream()
				.map(quad -> quad.direction().ordinal() + "").reduce(" ", String::concat);
	}

	@Test
	void loadsBlocksItemsRenderLayersModelsAndConfigScreen() {
		assertEquals(5, REGISTRY.size());
		MODELS.keySet().forEach(b -> assertEquals(RenderType.cutoutMipped(), ItemBlockRenderTypes.getChunkRenderType(b.defaultBlockState())));
		var mod = MODS.get("tts");
		assertEquals("tubeSpeed = 0.2", mod.getCustomExtension(IConfigScreenFactory.class).get().createScreen(mod, null).toString());
	}

	@Test
	void modelsOpenWhereTheBlockConnects() {
		set(0, tube(WEST), tube(WEST), tube(UP), tube(UP), BlockStation.of(NORTH, false), BlockStationHorizontal.of(EAST, true));
		// Tubes at x 0 and 1 join only where they face each other, EAST of 0 and WEST of 1; the
		// EAST neighbour of 1 is an UP tube, not open back. The UP tubes have air at both ends, so
		// all six faces close. Stations ignore neighbours: upright opens 0 and 1, lying EAST opens
		// 4 and 5.
		assertEquals(" 01234 01235 012345 012345 2345 0123", faces(0) + faces(1) + faces(2) + faces(3) + faces(4) + faces(5));
	}

	@Test
	void tubesMoveEntitiesAtTubeSpeedAndClearFallDistance() {
		set(0, tube(EAST), tube(UP));
		// At speed 0.5 the UP tube lifts the player to (1.5, 0.5); cell 1 then becomes an EAST
		// tube, which flows WEST, taking x to 1.0, still cell 1, and then to 0.5.
		player.setPos(new Vec3(1.5, 0, 0));
		player.fallDistance = 10;
		level.addFreshEntity(player);
		VelraRex.TUBE_SPEED.set(0.5);
		level.tick();
		set(1, tube(EAST));
		level.tick();
		level.tick();
		// Reset before asserting, so a failing assert cannot leave the shared config at 0.5 for
		// other tests.
		VelraRex.TUBE_SPEED.set(0.2);
		assertEquals(new Vec3(0.5, 0.5, 0), player.position());
		assertEquals(0, player.fallDistance);
	}

	@Test
	void placedTubeFlowsTheWayThePlayerLooks() {
		ItemStack stack = new ItemStack(TUBE_ITEM.get(), 2);
		// Yaw -90 looks EAST, which a horizontal tube flips to WEST; adding pitch -90 looks UP,
		// which stays UP.
		player.setYRot(-90);
		use(stack, 0, UP);
		player.setXRot(-90);
		use(stack, 1, UP);
		assertEquals(List.of(tube(WEST), tube(UP)), List.of(at(0, 1), at(1, 1)));
	}

	@Test
	void stationItemPlacesUprightOrLyingStationsWhereThereIsRoom() {
		ItemStack stack = new ItemStack(STATION_ITEM.get(), 3);
		level.setBlock(new BlockPos(9, 2, 0), tube(UP), 3);
		// The FAIL at x 9, where the tube at y 2 blocks the second cell, and the PASS spend
		// nothing, so two placements leave 1. Unrotated, the player looks SOUTH, so the upright
		// station faces NORTH.
		assertEquals(List.of(FAIL, PASS, SUCCESS, SUCCESS), List.of(use(stack, 9, UP), use(stack, 9, DOWN), use(stack, 0, UP), use(stack, 4, EAST)));
		assertEquals(List.of(1, true, BlockStation.of(NORTH, false), BlockStation.of(NORTH, true), BlockStationHorizontal.of(EAST, true), BlockStationHorizontal.of(EAST, false)),
				List.of(stack.getCount(), at(9, 1).canBeReplaced(), at(0, 1), at(0, 2), at(5, 0), at(6, 0)));
	}

	@Test
	void removingEitherHalfOfAStationRemovesTheOther() {
		ItemStack stack = new ItemStack(STATION_ITEM.get(), 4);
		// Stations stand upright at x 0 and 1 and lying at x 3 to 4 and 7 to 8. Removing a bottom,
		// replacing a top with a tube, replacing a front and removing a back each clear the
		// partner.
		for (int x : new int[] {0, 1}) use(stack, x, UP);
		for (int x : new int[] {2, 6}) use(stack, x, EAST);
		level.removeBlock(new BlockPos(0, 1, 0), false);
		level.setBlock(new BlockPos(1, 2, 0), tube(UP), 3);
		set(3, tube(UP));
		level.removeBlock(new BlockPos(8, 0, 0), false);
		assertTrue(at(0, 2).canBeReplaced() && at(1, 1).canBeReplaced() && at(4, 0).canBeReplaced() && at(7, 0).canBeReplaced());
	}
}
