/*
 * Drives the plug-in through Server, which reads plugin.yml, enables its main class and puts one
 * named player online. Tests feed Server lines such as "/build", "click 3" or "fly", then check
 * the player's messages, game mode and open menu, and the build flag read back from player.yml.
 * Each new Server also becomes the one Bukkit returns, so console output goes to the latest test's
 * list.
 */
package de.sylevio.mabuild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

/**
 * Each test starts the stand-in server as the start does; player.yml is shared, so each has a
 * player of its own.
 */
class MasterBuildTest {

	/**
	 * The path is relative to the working directory, and tests read the saved flags back from it
	 * by player name.
	 */
	static final File PLAYER_YML = new File("plugins/MasterBuild/temp/player.yml");
	/**
	 * These are the commands plugin.yml must declare, and the permission test runs each without
	 * arguments.
	 */
	static final String[] COMMANDS = {"build", "blocks", "gm"};

	static {
		// A rerun starts without the flags of the last one.
		PLAYER_YML.delete();
	}

	/**
	 * This throws on an empty list, so it is called only after a message is expected.
	 */
	static String last(List<String> messages) {
		return messages.get(messages.size() - 1);
	}

	@Test
	void enableRegistersCommandsAndSavesPlayerInfo() throws Exception {
		Server s = new Server("Alex");
		for (String name : COMMANDS) {
			assertNotNull(s.plugin.getCommand(name).getExecutor(), name);
		}
		assertEquals(main.pre + "§aPlugin Enabled", last(s.console));
		assertTrue(PLAYER_YML.exists());
		s.plugin.onDisable();
		assertEquals(main.pre + "§cPlugin Disabled", last(s.console));
	}

	@Test
	void buildTogglesAndSavesTheFlag() throws Exception {
		// The first /build turns build mode off and saves false, so a new player starts with build
		// mode on.
		Server s = new Server("Bob", "mabuild.cmd.build");
		s.run("/build");
		assertEquals(main.pre + "§cBau Modus Deaktiviert!", last(s.player.messages));
		assertEquals(false, YamlConfiguration.loadConfiguration(PLAYER_YML).get("Bob", null));
		s.run("/build");
		assertEquals(main.pre + "§aBau Modus Aktiviert!", last(s.player.messages));
		assertEquals(true, YamlConfiguration.loadConfiguration(PLAYER_YML).get("Bob", null));
	}

	@Test
	void blocksNeedsBuildMode() throws Exception {
		Server s = new Server("Cleo", "mabuild.cmd.build", "mabuild.cmd.blocks");
		// Build mode is on from the start, so /blocks gives the notice; once /build turns it off,
		// /blocks is refused.
		s.run("/blocks");
		assertEquals(main.pre + "§4Dieses Feature ist noch in der Entwicklung!", last(s.player.messages));
		s.run("/build");
		s.run("/blocks");
		assertEquals(main.BuildError, last(s.player.messages));
	}

	@Test
	void gmOpensTheMenuSetsModesAndKeepsFlight() throws Exception {
		Server s = new Server("Dana", "mabuild.cmd.build", "mabuild.cmd.gm");
		s.run("/gm");
		assertEquals("§bGamemode Menü", s.player.getOpenInventory().getName());
		GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
		// Argument i selects modes[i], so "/gm 1" gives CREATIVE, and the message embeds that enum
		// name.
		for (int i = 0; i < modes.length; i++) {
			s.run("/gm " + i);
			assertEquals(modes[i], s.player.getGameMode());
			assertEquals(main.pre + "§aDu bist jetzt im§6 " + modes[i] + "§a Mode", last(s.player.messages));
		}
		// After "/gm 3" the player is in spectator, which allows flight, so "fly" starts flying.
		// Player.setGameMode alone would clear flying on survival or adventure, so these checks
		// expect /gm to set flight back.
		s.run("fly");
		s.run("/gm 0");
		assertTrue(s.player.isFlying());
		s.run("/gm 2");
		assertTrue(s.player.isFlying());
		// Build mode is now off, so "/gm 1" is refused and the mode stays adventure.
		s.run("/build");
		s.run("/gm 1");
		assertEquals(main.BuildError, last(s.player.messages));
		assertEquals(GameMode.ADVENTURE, s.player.getGameMode());
	}

	@Test
	void gmMenuClickSetsTheModeClosesAndIsCancelled() throws Exception {
		Server s = new Server("Emil", "mabuild.cmd.gm");
		s.run("/gm");
		Inventory menu = s.player.getOpenInventory();
		// After an uncancelled click, Server empties the slot, so the item still in slot 3 shows
		// that the click was cancelled.
		s.run("click 3");
		assertEquals(GameMode.CREATIVE, s.player.getGameMode());
		assertNull(s.player.getOpenInventory());
		assertNotNull(menu.getItem(3));
	}

	@Test
	void playerWithoutPermissionAndConsoleGetNothing() throws Exception {
		Server s = new Server("Hans");
		for (String name : COMMANDS) {
			s.run("/" + name);
			Command command = s.plugin.getCommand(name);
			assertTrue(command.getExecutor().onCommand(Bukkit.getConsoleSender(), command, name, new String[0]));
		}
		assertTrue(s.player.messages.isEmpty());
		assertNull(s.player.getOpenInventory());
		assertNull(YamlConfiguration.loadConfiguration(PLAYER_YML).get("Hans", null));
		assertEquals(1, s.console.size());
	}

	@Test
	void unknownGmArgumentSendsNothing() throws Exception {
		Server s = new Server("Ida", "mabuild.cmd.gm");
		// Argument 4 lies past the four modes, so the player keeps the default survival.
		s.run("/gm 4");
		assertTrue(s.player.messages.isEmpty());
		assertEquals(GameMode.SURVIVAL, s.player.getGameMode());
	}

	// The options menu (OptionsInv) and the project and block menus it opens

	@Test
	void buildOptionsOpensTheMenuInBuildModeOnly() throws Exception {
		Server s = new Server("Karl", "mabuild.cmd.build", "mabuild.cmd.build.options");
		s.run("/build options");
		assertEquals(main.pre + "§aEinstellungs Menü Geöffnet!", last(s.player.messages));
		assertEquals("§bEinstellungs Menü", s.player.getOpenInventory().getName());
		// The menu is cleared here so that the later assertNull proves the refused command opened
		// nothing.
		s.player.closeInventory();
		s.run("/build");
		s.run("/build options");
		assertEquals(main.BuildError, last(s.player.messages));
		assertNull(s.player.getOpenInventory());
	}

	@Test
	void buildOptionsNeedsItsPermission() throws Exception {
		// The build permission alone is not enough; /build options needs its own permission.
		Server s = new Server("Lena", "mabuild.cmd.build");
		s.run("/build options");
		assertTrue(s.player.messages.isEmpty());
		assertNull(s.player.getOpenInventory());
	}

	@Test
	void blocksMenuOpensFromOptionsPlaceholderIsReportedAndStays() throws Exception {
		Server s = new Server("Finn", "mabuild.cmd.build", "mabuild.cmd.build.options");
		s.run("/build options");
		Inventory options = s.player.getOpenInventory();
		// Grass in slot 5 opens the block menu, and the item still in the options menu shows the
		// click was cancelled.
		s.run("click 5");
		Inventory menu = s.player.getOpenInventory();
		assertEquals("§aDeine Baublöcke", menu.getName());
		assertNotNull(options.getItem(5));
		s.run("click 0");
		assertEquals(main.pre + "§cDieser Slot wurde Nicht Belegt!", last(s.player.messages));
		assertNotNull(menu.getItem(0));
	}

	@Test
	void projectMenuOpensFromOptionsNameTagReopensWithNotice() throws Exception {
		Server s = new Server("Gina", "mabuild.cmd.build", "mabuild.cmd.build.options");
		s.run("/build options");
		Inventory options = s.player.getOpenInventory();
		s.run("click 3");
		// The expected title must match the plug-in's string letter for letter.
		assertEquals("§bProjekt Einstellunegn", s.player.getOpenInventory().getName());
		assertNotNull(options.getItem(3));
		// The name tag in slot 0 reopens the same project menu and sends the in-development
		// notice.
		s.run("click 0");
		assertEquals("§bProjekt Einstellunegn", s.player.getOpenInventory().getName());
		assertEquals(main.pre + "§4Dieses Feature ist noch in der Entwicklung!", last(s.player.messages));
		assertNotNull(s.player.getOpenInventory().getItem(0));
	}
}
