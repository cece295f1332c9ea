/*
 * Shows a four-row project-settings menu whose only item, in slot 0, is a rename button. A click
 * on that button reopens the menu and says the feature is still in development. Clicks in any
 * inventory with this title are cancelled.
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

public class ProjectInv implements Listener{

	static Inventory inv = Bukkit.createInventory(null, 9 * 4, "§bProjekt Einstellunegn");
	
	static ItemStack ProNameItem = new ItemStack(Material.NAME_TAG);
	static ItemMeta ProNameItemMeta = ProNameItem.getItemMeta();

	public static void open(Player player) {

		ProNameItemMeta.setDisplayName("§aProjekt Name Ändern");
		ProNameItem.setItemMeta(ProNameItemMeta);

		inv.setItem(0, ProNameItem);

		player.openInventory(inv);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {

		Player p = (Player) e.getWhoClicked();

		if (e.getInventory().getName().equalsIgnoreCase("§bProjekt Einstellunegn")) {

			e.setCancelled(true);
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aProjekt Name Ändern")) {
					// Reopening shows the same shared static inventory again, so the menu stays on
					// screen while the message appears.
					open(p);
					p.sendMessage(main.pre + "§4Dieses Feature ist noch in der Entwicklung!");
				}
			}catch(Exception e2) {}
		}
	}
}
