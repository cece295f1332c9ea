/*
 * Builds a 54-slot chest menu filled entirely with blank-named barrier items and shows it to a
 * player. Every click in any inventory with that title is cancelled, and a click on a blank slot
 * tells the player it is unassigned. The menu and its item are static, so all players share one
 * Inventory object, which open refills each time. The click handler finds the menu by its title
 * text, so the title in the constant and in the check must stay identical.
 */
package de.sylevio.mabuild.invs;

import de.sylevio.mabuild.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BlocksInv implements Listener{

	/**
	 * Created once when the class loads; 9 * 6 gives six rows of nine, which are slots 0 to 53.
	 */
	public static Inventory inv = Bukkit.createInventory(null, 9 * 6, "§aDeine Baublöcke");
	
	static ItemStack PlaceHolderItem = new ItemStack(Material.BARRIER);
	/**
	 * Edited in open and then applied back to the item with setItemMeta before the item goes into
	 * the slots.
	 */
	static ItemMeta PlaceHolderItemMETA = PlaceHolderItem.getItemMeta();
	
	public static void open(Player player) {
		
		PlaceHolderItemMETA.setDisplayName(" ");
		PlaceHolderItem.setItemMeta(PlaceHolderItemMETA);
		
			// Every slot from 0 to 53 gets the placeholder, so the whole menu shows blank slots.
			inv.setItem(0, PlaceHolderItem);
			inv.setItem(1, PlaceHolderItem);
			inv.setItem(2, PlaceHolderItem);
			inv.setItem(3, PlaceHolderItem);
			inv.setItem(4, PlaceHolderItem);
			inv.setItem(5, PlaceHolderItem);
			inv.setItem(6, PlaceHolderItem);
			inv.setItem(7, PlaceHolderItem);
			inv.setItem(8, PlaceHolderItem);
			inv.setItem(9, PlaceHolderItem);
			inv.setItem(10, PlaceHolderItem);
			inv.setItem(11, PlaceHolderItem);
			inv.setItem(12, PlaceHolderItem);
			inv.setItem(13, PlaceHolderItem);
			inv.setItem(14, PlaceHolderItem);
			inv.setItem(15, PlaceHolderItem);
			inv.setItem(16, PlaceHolderItem);
			inv.setItem(17, PlaceHolderItem);
			inv.setItem(18, PlaceHolderItem);
			inv.setItem(19, PlaceHolderItem);
			inv.setItem(20, PlaceHolderItem);
			inv.setItem(21, PlaceHolderItem);
			inv.setItem(22, PlaceHolderItem);
			inv.setItem(23, PlaceHolderItem);
			inv.setItem(24, PlaceHolderItem);
			inv.setItem(25, PlaceHolderItem);
			inv.setItem(26, PlaceHolderItem);
			inv.setItem(27, PlaceHolderItem);
			inv.setItem(28, PlaceHolderItem);
			inv.setItem(29, PlaceHolderItem);
			inv.setItem(30, PlaceHolderItem);
			inv.setItem(31, PlaceHolderItem);
			inv.setItem(32, PlaceHolderItem);
			inv.setItem(33, PlaceHolderItem);
			inv.setItem(34, PlaceHolderItem);
			inv.setItem(35, PlaceHolderItem);
			inv.setItem(36, PlaceHolderItem);
			inv.setItem(37, PlaceHolderItem);
			inv.setItem(38, PlaceHolderItem);
			inv.setItem(39, PlaceHolderItem);
			inv.setItem(40, PlaceHolderItem);
			inv.setItem(41, PlaceHolderItem);
			inv.setItem(42, PlaceHolderItem);
			inv.setItem(43, PlaceHolderItem);
			inv.setItem(44, PlaceHolderItem);	
			inv.setItem(45, PlaceHolderItem);
			inv.setItem(46, PlaceHolderItem);
			inv.setItem(47, PlaceHolderItem);
			inv.setItem(48, PlaceHolderItem);
			inv.setItem(49, PlaceHolderItem);
			inv.setItem(50, PlaceHolderItem);
			inv.setItem(51, PlaceHolderItem);
			inv.setItem(52, PlaceHolderItem);
			inv.setItem(53, PlaceHolderItem);
		
		player.openInventory(inv);
	}
	
	@EventHandler
	public static void onClick(InventoryClickEvent e) {
	
		Player p = (Player) e.getWhoClicked();
		
		// Matching is by title only and ignores case, so any inventory carrying this title is
		// treated as this menu.
		if (e.getInventory().getName().equalsIgnoreCase("§aDeine Baublöcke")) {
			
			// Every click while this menu is open is cancelled so nothing can be taken out or put
			// in.
			e.setCancelled(true);
			try {
				// If the item, its meta or its name is missing, the exception is caught.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" ")) {
					// Because the placeholder's name is a single space, a click on any filled slot
					// of this menu produces this message.
					p.sendMessage(main.pre + "§cDieser Slot wurde Nicht Belegt!");
				}
			}catch (Exception e2) {}		
		}
	}
}
