// Stand-in for the video player engine's renderers factory: keeps the context and mode; renders nothing.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public final Context context;
    public final int extensionRendererMode;

    public DefaultRenderersFactory(Context context, Object unused, int extensionRendererMode) {
        this.context = context;
        this.extensionRendererMode = extensionRendererMode;
    }
}
