// No Minecraft server here: these Mockito mocks play its part.
package me.ixlatix.FeatherLauncher;

import static org.mockito.Mockito.*;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.Vector;
import org.junit.Test;

public class FeatherLauncherTest {
	/**
	 * Raw § codes matching what the stub ChatColor gives for GRAY, DARK_AQUA and GRAY.
	 */
	static final String PREFIX = "\u00A77[\u00A73Feather Launcher\u00A77] ";
	FeatherLauncher plugin = new FeatherLauncher();
	/**
	 * Deep stubs return the same nested mock on each call, so the getPluginManager() result
	 * verified later is the one the plugin saw.
	 */
	Server server = mock(Server.class, RETURNS_DEEP_STUBS);
	Command command = mock(Command.class);

	/**
	 * JUnit makes a new instance for each test, so each test gets fresh mocks; the server is set
	 * first so Bukkit.dispatchCommand reaches it.
	 */
	public FeatherLauncherTest() {
		Bukkit.setServer(server);
		plugin.init(server, new File("target/plugins/FeatherLauncher"));
		plugin.onEnable();
		when(command.getName()).thenReturn("launch");
	}

	Player launch(String name, String... permissions) {
		Player player = mock(Player.class, RETURNS_DEEP_STUBS);
		when(player.getName()).thenReturn(name);
		for (String permission : permissions) {
			when(player.hasPermission(permission)).thenReturn(true);
		}
		// A new Vector for each call, since multiply and setY change a vector in place.
		when(player.getLocation().getDirection()).thenAnswer(i -> new Vector(0, 0, 1));
		plugin.onCommand(player, command, "launch", new String[0]);
		return player;
	}

	/**
	 * Prints every call made on a player named Steve who holds the permissions given as arguments.
	 */
	public static void main(String[] args) {
		System.out.println(mockingDetails(new FeatherLauncherTest().launch("Steve", args)).printInvocations());
	}

	@Test
	public void enableAndLaunch() {
		verify(server.getPluginManager()).registerEvents(plugin, plugin);
		Player user = launch("user", "FeatherLauncher.Use");
		// Direction (0,0,1) must become velocity x 0, y 1, z 4.
		verify(user).setVelocity(argThat(v -> v.toString().equals("0.0,1.0,4.0")));
		plugin.onCommand(user, command, "launch", new String[0]);
		verify(user).sendMessage(startsWith(PREFIX + "\u00A7cYou have to wait "));
		Player admin = launch("admin", "FeatherLauncher.Use", "FeatherLauncher.Admin");
		plugin.onCommand(admin, command, "launch", new String[0]);
		// times(2) counts the launch inside launch() and this one, so an admin gets no wait.
		verify(admin, times(2)).sendMessage(PREFIX + "\u00A7aLaunched!");
		verify(launch("guest")).sendMessage(PREFIX + "\u00A7cNo Permission!");
	}

	@Test
	public void featherClick() {
		PlayerInteractEvent event = mock(PlayerInteractEvent.class, RETURNS_DEEP_STUBS);
		when(event.getPlayer().getItemInHand().getType()).thenReturn(Material.FEATHER);
		when(event.getAction()).thenReturn(Action.RIGHT_CLICK_BLOCK);
		plugin.onFeatherClick(event);
		verify(server).dispatchCommand(event.getPlayer(), "launch");
	}
}
