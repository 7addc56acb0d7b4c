/*
 * Launches a player forward and upward, either with the launch command or by right-clicking while
 * holding a feather, which runs that same command. onEnable registers this class as its own event
 * listener and writes default config keys. onCommand checks permissions, applies a per-name
 * cooldown read from config to non-admins, and sets the player's velocity.
 */
package me.ixlatix.FeatherLauncher;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class FeatherLauncher extends JavaPlugin implements Listener {

	/**
	 * Maps a sender name to that sender's last launch time in milliseconds; only the non-admin
	 * path reads or writes it.
	 */
	public HashMap<String, Long> cooldowns = new HashMap<String, Long>();

	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(this, this);
		super.onEnable();
		// Copying defaults before saving writes any missing bundled keys, such as the cooldown
		// value, into the config file.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public void onDisable() {
		super.onDisable();
	}

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String cL,
			String[] args) {
		Player player = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("launch")) {
			if (player.hasPermission("FeatherLauncher.Use")) {
				if (player.hasPermission("FeatherLauncher.Admin")) {
					// same as non admin except no cooldown and admin messages
					Vector direction = player.getLocation().getDirection();
					// The look direction is a unit vector, so looking level along +Z gives
					// (0,0,1), which becomes (0,1,4) after these two steps.
					direction.multiply(4);
					direction.setY(direction.getY() + 1D);
					player.setVelocity(direction);
					// Fall distance starts at -100, so that much descent must build up before any
					// landing damage.
					player.setFallDistance(-100.0f);
					if (!(getConfig().getBoolean("Disable admin messages"))) {
						player.sendMessage(ChatColor.GRAY + "["
								+ ChatColor.DARK_AQUA + "Feather Launcher"
								+ ChatColor.GRAY + "] " + ChatColor.GREEN
								+ "Launched!");
					}
					return false;
				} else {
					// A config value that is not a whole number makes parseInt throw here.
					int cooldownTime = Integer.parseInt(getConfig().getString(
							"FeatherLauncher command cooldown"));
					if (cooldowns.containsKey(sender.getName())) {
						// Example: last launch at 10,500 ms, cooldown 5 and now 12,900 ms gives
						// (10 + 5) - 12 = 3 seconds left.
						long secondsLeft = ((cooldowns.get(sender.getName())
								/ 1000) + cooldownTime)
								- (System.currentTimeMillis() / 1000);
						if (secondsLeft > 0) {
							sender.sendMessage(ChatColor.GRAY + "["
									+ ChatColor.DARK_AQUA + "Feather Launcher"
									+ ChatColor.GRAY + "] " + ChatColor.RED
									+ "You have to wait " + secondsLeft
									+ " more seconds!");
							return true;
						}
					}
					// The time is stored only after the check passes, so a refused attempt does
					// not restart the wait.
					cooldowns.put(sender.getName(), System.currentTimeMillis());
					// Actual launch code!
					Vector direction = player.getLocation().getDirection();
					direction.multiply(4);
					direction.setY(direction.getY() + 1D);
					player.setVelocity(direction);
					player.setFallDistance(-100.0f);
					player.sendMessage(ChatColor.GRAY + "["
							+ ChatColor.DARK_AQUA + "Feather Launcher"
							+ ChatColor.GRAY + "] " + ChatColor.GREEN
							+ "Launched!");
					// end actual launch code

				}
			} else {
				// permission error
				player.sendMessage(ChatColor.GRAY + "["
						+ ChatColor.DARK_AQUA + "Feather Launcher"
						+ ChatColor.GRAY + "] " + ChatColor.RED
						+ "No Permission!");
			}
		}
		return false;
	}

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onFeatherClick(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		// Dispatching the command sends feather clicks through onCommand, so they get the same
		// permission and cooldown checks.
		if ((player.getItemInHand().getType() == Material.FEATHER)
				&& ((event.getAction() == Action.RIGHT_CLICK_AIR) || (event
						.getAction() == Action.RIGHT_CLICK_BLOCK))) {// checks
																		// that
																		// the
																		// item
																		// in
																		// the
																		// player's
																		// hand
																		// is a
																		// Feather
																		// and
																		// that
																		// they
																		// right
																		// clicked
			Bukkit.dispatchCommand(player, "launch");
		}
	}

}
