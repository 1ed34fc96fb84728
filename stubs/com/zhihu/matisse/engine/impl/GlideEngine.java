/*
 * Stand-in for Matisse's GlideEngine, the gallery's image loader; the system's picker loads its own
 * thumbnails, so it has nothing to do.
 */
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
