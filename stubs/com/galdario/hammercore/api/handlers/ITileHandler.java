// Stand-in for HammerCore: marker for handlers a tile hands out.
package com.galdario.hammercore.api.handlers;

public interface ITileHandler
{
}
