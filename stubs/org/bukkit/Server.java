// Stands in for the Bukkit API and server.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public Server getPluginManager() {
		return this;
	}

	/**
	 * Registering does nothing in this stub, so no listener receives events, unlike Bukkit's
	 * PluginManager.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
	}

	public static void main(String[] args) throws Exception {
		Map<?, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(new Server(), new File("plugins", (String) description.get("name")));
		plugin.onEnable();
		Player player = new Player(args);
		Scanner input = new Scanner(System.in);
		while (input.hasNext()) {
			String word = input.next();
			if (((Map<?, ?>) description.get("commands")).containsKey(word)) {
				if (!plugin.onCommand(player, new Command(word), word, new String[0])) {
					player.sendMessage("/" + word);
				}
			}
		}
	}
}
