// Stand-in for Bukkit's configuration: config.yml in the data folder, then the plug-in's own for missing keys.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new HashMap<>();

	public FileConfiguration(File file, URL defaults) {
		try {
			if (defaults != null) {
				read(defaults.openStream());
			}
			if (file.exists()) {
				read(new FileInputStream(file));
			}
		} catch (IOException e) {
			throw new IllegalStateException("Could not read " + file, e);
		}
	}

	private void read(InputStream stream) throws IOException {
		try (InputStream in = stream) {
			Map<String, Object> map = new Yaml().load(in);
			if (map != null) {
				values.putAll(map);
			}
		}
	}

	/**
	 * Keys are looked up flat in the top-level map; Bukkit's getInt also follows dotted paths into
	 * nested sections.
	 */
	public int getInt(String path) {
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
}
