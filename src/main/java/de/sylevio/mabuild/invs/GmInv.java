/*
 * Provides a one-row game-mode menu with four named items and applies the mode a player clicks.
 * open sets the display names, puts the items into one static Inventory and shows it. The click
 * handler recognises the menu by its title and each button by its display name, so those strings
 * in open and onClick must match. A chosen mode closes the menu, switches the mode and sends the
 * same confirmation the gm command sends.
 */
package de.sylevio.mabuild.invs;

import de.sylevio.mabuild.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GmInv implements Listener{

	/**
	 * A single Inventory is shared by every player who opens the menu; its nine slots form one
	 * row.
	 */
	static Inventory inv = Bukkit.createInventory(null, 9, "§bGamemode Menü");
	
	static ItemStack Gm0Item = new ItemStack(Material.GRASS);
	static ItemMeta Gm0ItemMeta = Gm0Item.getItemMeta();
	
	static ItemStack Gm1Item = new ItemStack(Material.WOOD);
	static ItemMeta Gm1ItemMeta = Gm1Item.getItemMeta();
	
	static ItemStack Gm2Item = new ItemStack(Material.MAP);
	static ItemMeta Gm2ItemMeta = Gm2Item.getItemMeta();
	
	static ItemStack Gm3Item = new ItemStack(Material.GLASS);
	static ItemMeta Gm3ItemMeta = Gm3Item.getItemMeta();
	
		public static void open(Player player) {
		
			Gm0ItemMeta.setDisplayName("§bGamemode 0");
			Gm1ItemMeta.setDisplayName("§bGamemode 1");
			Gm2ItemMeta.setDisplayName("§bGamemode 2");
			Gm3ItemMeta.setDisplayName("§bGamemode 3");
			
			Gm0Item.setItemMeta(Gm0ItemMeta);
			Gm1Item.setItemMeta(Gm1ItemMeta);
			Gm2Item.setItemMeta(Gm2ItemMeta);
			Gm3Item.setItemMeta(Gm3ItemMeta);
			
			// Slots 0, 1, 4, 7 and 8 stay empty, which splits the buttons into two pairs around
			// the centre slot.
			inv.setItem(2, Gm0Item);
			inv.setItem(3, Gm1Item);
			inv.setItem(5, Gm2Item);
			inv.setItem(6, Gm3Item);
			
			player.openInventory(inv);
		}
		
		@EventHandler
		public void onClick(InventoryClickEvent e) {

			Player p = (Player) e.getWhoClicked();
			
			if (e.getInventory().getName().equalsIgnoreCase("§bGamemode Menü")) {
				
				// Every click while the menu is open is cancelled, so the items stay in the menu.
				e.setCancelled(true);
				try {
					// A missing item, meta or name makes this call chain throw; the empty catch
					// ignores that, and the click has already been cancelled.
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bGamemode 0")) {					
						p.closeInventory();
						// Flight is kept only for a player who is in the air when clicking, and
						// this check runs after the menu has closed.
						if (p.isFlying()) {
							p.setGameMode(GameMode.SURVIVAL);
							p.setAllowFlight(true);
							p.setFlying(true);
							p.sendMessage(main.pre + "§aDu bist jetzt im§6 " +  GameMode.SURVIVAL +  "§a Mode");
						}else {
							p.setGameMode(GameMode.SURVIVAL);
							p.setAllowFlight(false);
							p.setFlying(false);
							p.sendMessage(main.pre + "§aDu bist jetzt im§6 " +  GameMode.SURVIVAL +  "§a Mode");
						}
					}
					
					
					// The four name checks are separate ifs, but a clicked item has only one name,
					// so at most one branch runs.
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bGamemode 1")) {
						
						p.closeInventory();
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(main.pre + "§aDu bist jetzt im§6 " +  GameMode.CREATIVE +  "§a Mode");
						
					}
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bGamemode 2")) {
						
						p.closeInventory();
						if (p.isFlying()) {
							p.setGameMode(GameMode.ADVENTURE);
							p.setAllowFlight(true);
							p.setFlying(true);
							p.sendMessage(main.pre + "§aDu bist jetzt im§6 " +  GameMode.ADVENTURE +  "§a Mode");
						}else {
							p.setGameMode(GameMode.ADVENTURE);
							p.setAllowFlight(false);
							p.setFlying(false);
							p.sendMessage(main.pre + "§aDu bist jetzt im§6 " +  GameMode.ADVENTURE +  "§a Mode");
						}
							
					}
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bGamemode 3")) {
						p.closeInventory();
						p.setGameMode(GameMode.SPECTATOR);
						p.sendMessage(main.pre + "§aDu bist jetzt im§6 " +  GameMode.SPECTATOR +  "§a Mode");
							
					}
				}catch (Exception e2) {}
			}
		}
}
