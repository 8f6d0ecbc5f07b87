// Stands in for the Bukkit API.
package org.bukkit.entity;

import java.util.Arrays;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String[] permissions;
	private boolean flying;

	public Player(String... permissions) {
		this.permissions = permissions;
	}

	/**
	 * Only exact names given to the constructor count, while Bukkit also grants permissions
	 * through defaults and operator status.
	 */
	public boolean hasPermission(String name) {
		return Arrays.asList(permissions).contains(name);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public void setGameMode(GameMode mode) {
		System.out.println(mode);
	}

	public void setAllowFlight(boolean flight) {
		System.out.println("allow flight " + flight);
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean value) {
		flying = value;
		System.out.println("flying " + value);
	}

	public void setFoodLevel(int value) {
		System.out.println("food " + value);
	}

	public void setHealth(double health) {
		System.out.println("health " + health);
	}
}
