/*
 * Runs the plugin through the stub server with a space-separated command script on standard input,
 * then checks the captured output. Section signs in that output become ampersands, so expected
 * color codes read as &a or &c. The tests cover saving the bundled defaults, every effect under
 * full permissions, and denial without them.
 */
package com.garvibex.freespigotplugin;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class MainTest {
	private static final File CONFIG = new File("plugins/FreeSpigotPlugin/config.yml");

	private static String run(String commands, String... permissions) throws Exception {
		// Removing the saved file makes each run start again from the bundled defaults.
		CONFIG.delete();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(commands.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(permissions);
		return out.toString("UTF-8").replace('\u00a7', '&');
	}

	@Test
	public void enablingSavesTheDefaults() throws Exception {
		run("");
		assertEquals((Object) new Yaml().load(Main.class.getResourceAsStream("/config.yml")), new Yaml().load(new FileInputStream(CONFIG)));
	}

	@Test
	public void permittedPlayerSeesEachChange() throws Exception {
		assertEquals("CREATIVE\n&aCreative\nSURVIVAL\n&aSurvival\nallow flight true\nflying true\n&aFlying\n"
				+ "allow flight false\nflying false\n&cLanded\nfood 20\n&aFed\nhealth 20.0\n&aHealed\n",
				run("gmc gms fly fly feed heal", "freespigot.gmc", "freespigot.gms", "freespigot.fly", "freespigot.feed", "freespigot.heal"));
	}

	@Test
	public void unpermittedPlayerIsDenied() throws Exception {
		assertEquals("&cDenied\n&cDenied\n&cDenied\n&cDenied\n&cDenied\n", run("gmc gms fly feed heal"));
		// A sender that is not a Player must still get true, because a false result would make the
		// stub server print the usage line.
		assertEquals(true, new Main().onCommand(System.out::println, null, "gmc", null));
	}
}
