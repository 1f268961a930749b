// Stand-in for HammerCore: a multipart part that hands out handlers.
package com.galdario.hammercore.api.multipart;

import com.galdario.hammercore.api.handlers.IHandlerProvider;

public interface IMultipartHandlerProvider extends IHandlerProvider
{
}
