// Stand-in for Forge: entries held in memory, readable once the spec is registered.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
	private boolean loaded;

	public void setLoaded() {
		loaded = true;
	}

	public static class Builder {
		private final List<String> section = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String name) {
			section.add(name);
			return this;
		}

		/**
		 * Ignores the comment; Forge attaches it to the next defined entry.
		 */
		public Builder comment(String comment) {
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> path = new ArrayList<>(section);
			path.add(name);
			ConfigValue<T> value = new ConfigValue<>(path, defaultValue);
			values.add(value);
			return value;
		}

		public Builder pop() {
			section.remove(section.size() - 1);
			return this;
		}

		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec();
			values.forEach(value -> value.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private T value;
		private ForgeConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.value = defaultValue;
		}

		public List<String> getPath() {
			return path;
		}

		public T get() {
			if (spec == null || !spec.loaded) {
				throw new IllegalStateException("Cannot get config value before config is loaded");
			}
			return value;
		}

		/**
		 * Only stores the value in memory, with no check, whereas Forge writes it into the
		 * attached config.
		 */
		public void set(T value) {
			this.value = value;
		}
	}
}
