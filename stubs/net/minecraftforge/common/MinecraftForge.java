// Stand-in for Forge: EVENT_BUS calls the static @SubscribeEvent methods of the registered classes.
package net.minecraftforge.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();

	public static class EventBus {
		private final Set<Object> targets = new HashSet<>();
		private final List<Method> listeners = new ArrayList<>();

		public void register(Object target) {
			if (!targets.add(target)) {
				return;
			}
			// An instance passed here fails the cast; Forge registers an object's instance
			// handlers instead.
			for (Method method : ((Class<?>) target).getMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
						&& method.getParameterCount() == 1) {
					listeners.add(method);
				}
			}
		}

		public boolean post(Event event) {
			// Handlers run in registration order; Forge orders them by priority.
			for (Method listener : listeners) {
				if (listener.getParameterTypes()[0].isInstance(event)) {
					try {
						listener.invoke(null, event);
					} catch (InvocationTargetException e) {
						if (e.getCause() instanceof RuntimeException cause) {
							throw cause;
						}
						throw new IllegalStateException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
			return event.isCanceled();
		}
	}
}
