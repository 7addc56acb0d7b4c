// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public interface Player extends CommandSender {
	boolean hasPermission(String permission);
	Location getLocation();
	ItemStack getItemInHand();
	void setVelocity(Vector velocity);
	void setFallDistance(float distance);
}
