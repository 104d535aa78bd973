// Replacement for SVGAPlayer (com.opensource.svgaplayer): playback events of SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
