// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public interface Location {
	Vector getDirection();
}
