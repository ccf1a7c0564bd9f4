// Stand-in for libPAG's PAGFile (org.libpag): an animation loaded from a .pag file. libPAG's decoder
// is not served: a file that exists loads as an empty composition (no size, no duration) whose
// replaceable texts and images are kept by index.
package org.libpag;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PAGFile extends PAGComposition {
    private final String path;
    private final Map<Integer, PAGText> texts = new HashMap<>();
    private final Map<Integer, PAGImage> images = new HashMap<>();

    private PAGFile(String path) {
        super(0, 0);
        this.path = path;
    }

    /** Returns null when there is no file at the path. */
    public static PAGFile Load(String path) {
        return path != null && new File(path).isFile() ? new PAGFile(path) : null;
    }

    public String path() {
        return path;
    }

    public PAGFile copyOriginal() {
        return new PAGFile(path);
    }

    public PAGText getTextData(int index) {
        PAGText text = texts.get(index);
        return text == null ? new PAGText() : text;
    }

    public void replaceText(int index, PAGText text) {
        texts.put(index, text);
    }

    public void replaceImage(int index, PAGImage image) {
        images.put(index, image);
    }
}
