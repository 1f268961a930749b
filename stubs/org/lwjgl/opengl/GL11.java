// Stand-in for OpenGL: the calls the mod makes, all doing nothing.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_BLEND = 3042;

	public static void glEnable(int cap) {}

	public static void glPushMatrix() {}

	public static void glPopMatrix() {}

	public static void glTranslated(double x, double y, double z) {}

	public static void glScaled(double x, double y, double z) {}

	public static void glRotated(double angle, double x, double y, double z) {}

	public static void glColor4d(double r, double g, double b, double a) {}
}
