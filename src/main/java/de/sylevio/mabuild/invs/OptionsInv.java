/*
 * Builds a nine-slot menu with a book in slot 3 and grass in slot 5. A click in any inventory with
 * this title is cancelled and opens the project or block menu, chosen by the clicked item's
 * display name. The inventory and items are static, so every player opens the same Inventory
 * object.
 */
package de.sylevio.mabuild.invs;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Options menu opened by /build options; the book opens the project settings menu, the grass the
 * block menu.
 */
public class OptionsInv implements Listener{

	/**
	 * The title is also the only thing onClick checks to recognise this menu.
	 */
	static Inventory inv = Bukkit.createInventory(null, 9, "§bEinstellungs Menü");
	
	static ItemStack ProjectItem = new ItemStack(Material.BOOK);
	static ItemMeta ProjectItemMeta = ProjectItem.getItemMeta();
	
	static ItemStack BlocksItem = new ItemStack(Material.GRASS);
	static ItemMeta BlocksItemMeta = BlocksItem.getItemMeta();

	public static void open(Player player) {

		ProjectItemMeta.setDisplayName("§bProjekt Einstellungen");
		BlocksItemMeta.setDisplayName("§aDeine Baublöcke");
		
		// The meta must be set back because getItemMeta hands out a copy, and name changes reach
		// the item only through setItemMeta.
		ProjectItem.setItemMeta(ProjectItemMeta);
		BlocksItem.setItemMeta(BlocksItemMeta);

		inv.setItem(3, ProjectItem);
		inv.setItem(5, BlocksItem);

		player.openInventory(inv);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {

		Player p = (Player) e.getWhoClicked();

		if (e.getInventory().getName().equalsIgnoreCase("§bEinstellungs Menü")) {

			// Cancelled so the items stay in the menu.
			e.setCancelled(true);
			// An empty slot gives no item or no meta, and the exception this throws is caught, so
			// such a click does nothing.
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bProjekt Einstellungen")) {
					ProjectInv.open(p);
				}
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aDeine Baublöcke")) {
					BlocksInv.open(p);
				}
			}catch(Exception e2) {}
		}
	}
}
