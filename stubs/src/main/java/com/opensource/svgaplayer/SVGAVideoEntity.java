// Replacement for SVGAPlayer (com.opensource.svgaplayer): a decoded movie. Only its timing (fps, frames) is
// read from the file; the SVGA renderer itself is not rebuilt.
package com.opensource.svgaplayer;

import java.io.ByteArrayOutputStream;
import java.util.zip.Inflater;

/**
 * Keeps only the timing: the zlib data is inflated and its protobuf fields are walked by hand for
 * the movie params' fps and frame count, whereas SVGAPlayer also decodes sprites, images and
 * audio.
 */
public class SVGAVideoEntity {
    private final int fps;
    private final int frames;

    SVGAVideoEntity(int fps, int frames) {
        this.fps = fps;
        this.frames = frames;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    /** Reads MovieEntity.params (fps = field 3, frames = field 4) from a zlib-deflated SVGA 2.x file. */
    static SVGAVideoEntity decode(byte[] bytes) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
            out.write(buf, 0, n);
        }
        inflater.end();
        byte[] movie = out.toByteArray();
        int[] params = findMessage(movie, 0, movie.length, 2);
        if (params == null) throw new IllegalArgumentException("no movie params");
        int fps = (int) readVarintField(movie, params[0], params[1], 3);
        int frames = (int) readVarintField(movie, params[0], params[1], 4);
        // A missing or zero fps becomes 20, and a negative frame count becomes 0.
        return new SVGAVideoEntity(fps > 0 ? fps : 20, Math.max(frames, 0));
    }

    private static int[] findMessage(byte[] b, int from, int to, int field) {
        int[] p = {from};
        while (p[0] < to) {
            long key = varint(b, p);
            int type = (int) (key & 7);
            if (type == 2) {
                int len = (int) varint(b, p);
                if ((key >>> 3) == field) return new int[]{p[0], p[0] + len};
                p[0] += len;
            } else if (!skip(b, p, type)) {
                return null;
            }
        }
        return null;
    }

    private static long readVarintField(byte[] b, int from, int to, int field) {
        int[] p = {from};
        while (p[0] < to) {
            long key = varint(b, p);
            int type = (int) (key & 7);
            if (type == 0 && (key >>> 3) == field) return varint(b, p);
            if (type == 2) p[0] += (int) varint(b, p);
            else if (!skip(b, p, type)) return 0;
        }
        return 0;
    }

    private static boolean skip(byte[] b, int[] p, int type) {
        switch (type) {
            case 0: varint(b, p); return true;
            case 1: p[0] += 8; return true;
            case 5: p[0] += 4; return true;
            default: return false;
        }
    }

    private static long varint(byte[] b, int[] p) {
        long v = 0;
        for (int shift = 0; p[0] < b.length && shift < 64; shift += 7) {
            byte x = b[p[0]++];
            v |= (long) (x & 0x7f) << shift;
            if ((x & 0x80) == 0) break;
        }
        return v;
    }
}
