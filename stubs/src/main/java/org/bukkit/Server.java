// Stand-in for a Minecraft server: enables the plug-in that plugin.yml names, puts one player online
// and reads that player's commands and menu clicks from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	/** What was sent to the console. */
	public final List<String> console = new ArrayList<>();
	public final JavaPlugin plugin;
	public final Player player;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();

	@SuppressWarnings("unchecked")
	public Server(String playerName, String... permissions) throws ReflectiveOperationException {
		// Each new Server replaces the server Bukkit returns, whereas Bukkit itself lets its
		// server be set only once.
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new Command());
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		player = new Player(playerName, Arrays.asList(permissions));
	}

	/** Arguments: the player's name, then the permissions to grant. End of input disables the plug-in. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(args[0], Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.run(line);
		}
		server.plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	/** Handles one line: "/label args...", "click N", "fly" or "state". */
	public void run(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" ");
		Inventory menu = player.getOpenInventory();
		if (line.startsWith("/")) {
			String label = words[0].substring(1);
			Command command = getPluginCommand(label.toLowerCase());
			if (command == null) {
				System.out.println("Unknown command: " + label);
			} else {
				command.getExecutor().onCommand(player, command, label, Arrays.copyOfRange(words, 1, words.length));
			}
		} else if (line.matches("click \\d+") && menu != null && Integer.parseInt(words[1]) < menu.getSize()) {
			int slot = Integer.parseInt(words[1]);
			InventoryClickEvent event = new InventoryClickEvent(player, menu, slot);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				// An uncancelled click here only empties the slot, while the game would move the
				// item onto the cursor.
				menu.setItem(slot, null);
			}
		} else if (line.equals("fly") && player.getAllowFlight()) {
			player.setFlying(!player.isFlying());
		} else if (line.equals("state")) {
			System.out.println(player.getGameMode() + " allowFlight=" + player.getAllowFlight() + " flying=" + player.isFlying());
		} else {
			System.out.println("Not possible now: " + line);
		}
	}
}
