// Stand-in for HammerCore: which renderer draws which part class.
package com.galdario.hammercore.client.renderer;

import com.galdario.hammercore.api.multipart.MultipartSignature;

import java.util.LinkedHashMap;
import java.util.Map;

public class MultipartRenderingRegistry
{
	public static final Map<Class<? extends MultipartSignature>, IMultipartRender<?>> RENDERS = new LinkedHashMap<>();

	public static <T extends MultipartSignature> void bindSpecialMultipartRender(Class<? extends T> type, IMultipartRender<T> render)
	{
		RENDERS.put(type, render);
	}
}
