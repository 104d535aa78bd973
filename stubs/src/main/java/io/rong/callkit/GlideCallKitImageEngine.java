// Stand-in for RongCloud CallKit's io.rong.callkit.GlideCallKitImageEngine: the call pages' image loader, Glide
// (served), like the kit's own engine.
package io.rong.callkit;

import io.rong.imkit.GlideKitImageEngine;

public class GlideCallKitImageEngine extends GlideKitImageEngine {
}
