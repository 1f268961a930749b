// Stand-in for Forge: the event bus; registered objects' @SubscribeEvent methods get each posted event of their type.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
	private final Map<Method, Object> listeners = new LinkedHashMap<>();

	public void register(Object target) {
		for(Method m : target.getClass().getMethods())
			if(m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1)
				listeners.put(m, target);
	}

	public void post(Object event) {
		listeners.forEach((m, target) -> {
			if(m.getParameterTypes()[0].isInstance(event))
				try {
					m.invoke(target, event);
				} catch(InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch(IllegalAccessException e) { throw new RuntimeException(e); }
		});
	}
}
