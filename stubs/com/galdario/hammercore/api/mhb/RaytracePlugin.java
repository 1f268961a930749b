// Stand-in for HammerCore: marks a class that binds cube managers at start.
package com.galdario.hammercore.api.mhb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RaytracePlugin
{
}
