// Stands in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> defaults;
	private final Map<String, Object> values;
	private final File file;

	public FileConfiguration(InputStream defaults, File file) throws IOException {
		this.defaults = new Yaml().load(defaults);
		values = new Yaml().load(file.exists() ? new String(Files.readAllBytes(file.toPath())) : "{}");
		this.file = file;
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		if (value) {
			defaults.forEach(values::putIfAbsent);
		}
	}

	/**
	 * Reads only top-level keys and skips defaults that were not copied, while Bukkit resolves
	 * dotted paths and falls back to defaults.
	 */
	public String getString(String path) {
		return (String) values.get(path);
	}

	public void save() {
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
