// Stand-in for the Bukkit API's FileConfiguration: values by key, written to a file by the subclass.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {

	protected final Map<String, Object> values = new LinkedHashMap<>();

	public Object get(String path, Object def) {
		return values.getOrDefault(path, def);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public abstract void save(File file) throws IOException;
}
