// Stand-in for the Bukkit API's Material: the item types the menus use.
package org.bukkit;

public enum Material {
	BARRIER, BOOK, GLASS, GRASS, MAP, NAME_TAG, WOOD
}
