// Stand-in for the Bukkit API's Player: the one online player, keeping what the server and the plug-in set on it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final Collection<String> permissions;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private boolean flying;
	private Inventory openInventory;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(message);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	/** As in the game, creative and spectator allow flight and the other modes don't. */
	public void setGameMode(GameMode mode) {
		gameMode = mode;
		setAllowFlight(mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		flying &= flight;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean value) {
		flying = value;
	}

	/**
	 * This stub returns null when no menu is open, unlike Bukkit, whose getOpenInventory gives an
	 * InventoryView.
	 */
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println("Menu: " + inventory.getName());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				System.out.println("  " + slot + " " + item.getType() + " " + item.getItemMeta().getDisplayName());
			}
		}
	}

	public void closeInventory() {
		openInventory = null;
	}
}
