// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends HashMap<String, Object> {
	private final File file;

	public FileConfiguration(File file) {
		this.file = file;
		try {
			if (file.exists()) {
				putAll(new Yaml().<Map<String, Object>>load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Bukkit only sets a flag here; this stub merges the classpath config.yml now and keeps keys
	 * already set.
	 */
	public void copyDefaults(boolean copy) {
		if (copy) {
			new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/config.yml")).forEach(this::putIfAbsent);
		}
	}

	/**
	 * Top-level keys only, not Bukkit's dotted paths.
	 */
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public void save() {
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), new Yaml().dumpAsMap(this).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
