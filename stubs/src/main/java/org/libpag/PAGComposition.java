// Stand-in for libPAG's PAGComposition (org.libpag): a sized container of layers. Its duration is
// the end of its last-ending layer.
package org.libpag;

import java.util.ArrayList;
import java.util.List;

public class PAGComposition extends PAGLayer {
    private final int width;
    private final int height;
    private final List<PAGLayer> layers = new ArrayList<>();

    PAGComposition(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static PAGComposition Make(int width, int height) {
        return new PAGComposition(width, height);
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public int numChildren() {
        return layers.size();
    }

    public PAGLayer getLayerAt(int index) {
        return index >= 0 && index < layers.size() ? layers.get(index) : null;
    }

    public PAGLayer removeLayerAt(int index) {
        PAGLayer layer = layers.remove(index);
        layer.parent = null;
        updateDuration();
        return layer;
    }

    public boolean addLayer(PAGLayer layer) {
        layers.add(layer);
        layer.parent = this;
        updateDuration();
        return true;
    }

    private void updateDuration() {
        long end = 0;
        for (PAGLayer layer : layers) {
            end = Math.max(end, layer.startTime() + layer.duration());
        }
        duration = end;
    }
}
